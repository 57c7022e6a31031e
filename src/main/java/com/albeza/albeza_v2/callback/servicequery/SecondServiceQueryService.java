/*
 * Stores the tag given at construction and uses it for every query. query sends the caller's map
 * unchanged to RetrofitManager.query, and the answer comes as text through the callback.api
 * DataCallback.
 */
package com.albeza.albeza_v2.callback.servicequery;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.mvp.servicerequest.SecondServiceRequestView;

import java.util.Map;

/**
 * Checks an SMS code (mobilePhone, type, smsCode); the reply is the pass for the next step.
 */
public class SecondServiceQueryService {

    /**
     * Reused by every call of one instance, so the callback sees the same tag each time.
     */
    private final String name;

    public SecondServiceQueryService(String name, SecondServiceRequestView view) {
        this.name = name;
    }

    public void query(Map<String, Object> map, ApiCallbacks.DataCallback<String> callback) {
        RetrofitManager.getInstance().query(name, "common/checkSmsCode", map, callback);
    }
}
