/*
 * Stores nothing: query hands the caller's map to RetrofitManager.query under the tag "register",
 * and RetrofitManager answers the callback.api DataCallback with text.
 */
package com.albeza.albeza_v2.callback.mapquery;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.mvp.maprequest.MapRequestView;

import java.util.Map;

/**
 * Registers a user: mobilePhone, inviteCode, loginPwd (encrypted) and smsCode; the reply is the phone.
 */
public class MapQueryService {

    public MapQueryService(MapRequestView view) {
    }

    public void query(Map<String, Object> map, ApiCallbacks.DataCallback<String> callback) {
        RetrofitManager.getInstance().query("register", "user/register", map, callback);
    }
}
