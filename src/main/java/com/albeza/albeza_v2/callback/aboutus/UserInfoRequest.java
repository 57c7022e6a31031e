/*
 * Works the same way as AboutUsRequest: the view is not stored, and requestUserInfo posts with no
 * parameters under the tag "c". The reply is parsed as LoginInfo.DataBean, the same bean the login
 * reply uses.
 */
package com.albeza.albeza_v2.callback.aboutus;

import com.albeza.albeza_v2.aboutus.UserInfoView;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;

import java.util.HashMap;

/**
 * Fetches the logged-in user's profile.
 */
public class UserInfoRequest {

    /** The view is the screen that asks; answers go to the callback. */
    public UserInfoRequest(UserInfoView view) {
    }

    public void requestUserInfo(ResultCallback<LoginInfo.DataBean> callback) {
        RetrofitManager.getInstance().post("c", "user/getUserInfo", new HashMap<String, Object>(), LoginInfo.DataBean.class, callback);
    }
}
