/*
 * Passes the caller's map unchanged to RetrofitManager.query under the name given at construction,
 * and the reply reaches the callback as text.
 */
package com.albeza.albeza_v2.callback.servicequery;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestView;

import java.util.Map;

/**
 * Sends an SMS code: imageUuid, imageCode, mobilePhone and type (LOGIN, REGISTER, ...).
 */
public class ServiceQueryService {

    /**
     * Request tag, set once in the constructor and sent with every query from this instance.
     */
    private final String name;

    public ServiceQueryService(String name, ServiceRequestView view) {
        this.name = name;
    }

    /**
     * The map must already hold the keys listed above; nothing here adds or checks them.
     */
    public void query(Map<String, Object> map, ApiCallbacks.DataCallback<String> callback) {
        RetrofitManager.getInstance().query(name, "common/sendSmsCode", map, callback);
    }
}
