/*
 * Wraps content in a one-key map and sends it through RetrofitManager.query, under the tag fixed
 * at construction, to the submit/submit path.
 */
package com.albeza.albeza_v2.callback.submit;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.api.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.mvp.submit.SubmitView;

import java.util.HashMap;
import java.util.Map;

/**
 * One content text, sent under the caller's tag; the server keeps
 * it and answers with its text.
 */
public class SubmitService {

    private final String tag;

    public SubmitService(String tag, SubmitView view) {
        this.tag = tag;
    }

    public void submit(String content, DataCallback<String> callback) {
        // A new map is made on each call; a null content is stored as a null value, since HashMap
        // accepts it.
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        RetrofitManager.getInstance().query(tag, "submit/submit", params, callback);
    }
}
