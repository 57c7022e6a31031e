/*
 * The caller builds the parameter map, id included, and it is posted unchanged under the tag "a".
 * ApiCallbacks.data reduces the answer to the parsed AddressInfo.DataBean or the refusal text.
 */
package com.albeza.albeza_v2.callback.address;

import com.albeza.albeza_v2.address.AddressDetailView;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;

import java.util.Map;

/**
 * Fetches one of the login user's addresses by the id in the caller's parameters.
 */
public class AddressDetailRequest {

    public AddressDetailRequest(AddressDetailView view) {
    }

    public void requestAddressDetail(Map<String, Object> params, DataCallback<AddressInfo.DataBean> callback) {
        // The adapter drops the reply's code and count, so the view cannot tell failures apart by
        // code, only by their text.
        RetrofitManager.getInstance().post("a", "address/getAddressDetail", params, AddressInfo.DataBean.class,
                ApiCallbacks.data(callback));
    }
}
