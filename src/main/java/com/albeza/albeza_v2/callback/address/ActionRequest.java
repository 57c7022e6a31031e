/*
 * Each submit puts the id into a fresh map and posts it under the tag "a". The answer is narrowed
 * to a DataCallback through ApiCallbacks.data, which drops the code and count.
 */
package com.albeza.albeza_v2.callback.address;

import com.albeza.albeza_v2.address.ActionView;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.common.ApiCallbacks;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The take-goods action on one take-goods id; the server's text comes back as the data.
 */
public class ActionRequest {

    public ActionRequest(ActionView view) {
    }

    /**
     * The callback parameter is a raw DataCallback, and handing it to the generic
     * ApiCallbacks.data is an unchecked conversion, which this silences.
     */
    @SuppressWarnings("unchecked")
    public void submit(String takeGoodsId, DataCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("takeGoodsId", takeGoodsId);
        RetrofitManager.getInstance().post("a", "address/takeGoods", params, String.class, ApiCallbacks.data(callback));
    }
}
