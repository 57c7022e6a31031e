/*
 * Packs keyId, remark and keyValue into a new map on each submit and sends it through
 * RetrofitManager.query to the submitWithParams path, under the tag given at construction.
 */
package com.albeza.albeza_v2.callback.submit;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.api.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.mvp.submit.SubmitWithParamsView;

import java.util.HashMap;
import java.util.Map;

/**
 * A key id with its remark and value, sent under the caller's tag; the server keeps
 * it and answers with its text.
 */
public class SubmitWithParamsService {

    /**
     * Request tag shared by every submit of this instance; it is set once and never changed.
     */
    private final String tag;

    public SubmitWithParamsService(String tag, SubmitWithParamsView view) {
        this.tag = tag;
    }

    public void submit(String keyId, String remark, String keyValue, DataCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyId", keyId);
        params.put("remark", remark);
        params.put("keyValue", keyValue);
        RetrofitManager.getInstance().query(tag, "submit/submitWithParams", params, callback);
    }
}
