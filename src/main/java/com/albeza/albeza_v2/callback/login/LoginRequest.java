/*
 * One login call serves both modes, and every parameter is always sent. The password mode
 * therefore also carries the code field, and the SMS mode the password field, with whatever the
 * caller passes, including null. The tag given at construction is stored and reported back with
 * the answer.
 */
package com.albeza.albeza_v2.callback.login;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.login.LoginView;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in by password (PASSWORD_LOGIN, the encrypted password) or by SMS code (SMS_CODE_LOGIN).
 */
public class LoginRequest {

    /**
     * Fixed for each instance and reused by every login, so a callback cannot tell two logins of
     * one instance apart by tag.
     */
    private final String requestTag;

    public LoginRequest(String requestTag, LoginView view) {
        this.requestTag = requestTag;
    }

    public void login(String loginType, String telephone, String encPassword, String captcha,
                      ResultCallback<LoginInfo.DataBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginType", loginType);
        // The telephone argument goes out under the key mobilePhone.
        params.put("mobilePhone", telephone);
        params.put("loginPwd", encPassword);
        params.put("smsCode", captcha);
        RetrofitManager.getInstance().post(requestTag, "user/login", params, LoginInfo.DataBean.class, callback);
    }
}
