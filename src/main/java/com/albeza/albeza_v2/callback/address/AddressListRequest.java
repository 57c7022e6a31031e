/*
 * Posts to the same path as AddressRequest but parses each row as ListAddressInfo.DataBean instead
 * of AddressInfo.DataBean. The anonymous TypeToken subclass keeps the List's element type at run
 * time, which a plain List class literal could not.
 */
package com.albeza.albeza_v2.callback.address;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Fetches the login user's addresses as list rows. Its one caller passes true; nothing tells what
 * the flag chooses, so it is not sent.
 */
public class AddressListRequest {

    public AddressListRequest(boolean flag) {
    }

    public void requestAddressList(DataCallback<List<ListAddressInfo.DataBean>> callback) {
        // The empty map sends no filters. ApiCallbacks.data drops the code and count, so only the
        // rows or the refusal text reach the caller.
        RetrofitManager.getInstance().post("a", "address/queryAddressList", new HashMap<String, Object>(),
                new TypeToken<List<ListAddressInfo.DataBean>>() {
                }.getType(), ApiCallbacks.data(callback));
    }
}
