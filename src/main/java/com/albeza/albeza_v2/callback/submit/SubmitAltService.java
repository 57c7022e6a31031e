/*
 * Builds a three-key parameter map from submit's arguments and hands it to RetrofitManager.query
 * under the tag given at construction, so every submit from one instance carries the same tag.
 */
package com.albeza.albeza_v2.callback.submit;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.api.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.mvp.submit.SubmitAltView;

import java.util.HashMap;
import java.util.Map;

/**
 * An org id with its switch comments and comments, sent under the caller's tag; the server keeps
 * it and answers with its text.
 */
public class SubmitAltService {

    private final String tag;

    public SubmitAltService(String tag, SubmitAltView view) {
        this.tag = tag;
    }

    public void submit(String orgId, String switchComments, String comments, DataCallback<String> callback) {
        // A fresh map is made on each call, so submits never share parameters; a null argument
        // goes in as a null value, which HashMap accepts.
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("switchComments", switchComments);
        params.put("comments", comments);
        RetrofitManager.getInstance().query(tag, "submit/submitAlt", params, callback);
    }
}
