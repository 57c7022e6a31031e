/*
 * Posts an empty map under the tag "a" and passes the rows, parsed as AddressInfo.DataBean, to a
 * DataCallback through ApiCallbacks.data. The view given to the constructor is not stored.
 */
package com.albeza.albeza_v2.callback.address;

import com.albeza.albeza_v2.address.AddressView;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Fetches the login user's receiving addresses.
 */
public class AddressRequest {

    public AddressRequest(AddressView view) {
    }

    public void requestAddresses(DataCallback<List<AddressInfo.DataBean>> callback) {
        // The anonymous TypeToken subclass carries List<AddressInfo.DataBean> past erasure, so the
        // rows are built as beans rather than generic maps.
        RetrofitManager.getInstance().post("a", "address/queryAddressList", new HashMap<String, Object>(),
                new TypeToken<List<AddressInfo.DataBean>>() {
                }.getType(), ApiCallbacks.data(callback));
    }
}
