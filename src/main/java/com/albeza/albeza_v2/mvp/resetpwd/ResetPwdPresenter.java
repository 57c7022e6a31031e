/*
 * Builds the reset parameters, posts them through RetrofitManager.query under the tag resetPwd and
 * reports to ResetPwdView. Loading is shown before the call and hidden on either outcome.
 */
package com.albeza.albeza_v2.mvp.resetpwd;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.api.ApiCallbacks.DataCallback;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets a new login password with the pass that the SMS code check gave.
 */
public class ResetPwdPresenter extends BasePresenter<ResetPwdView> {

    public void resetPwd(String mobileNo, String encryptedPwd, String captcha) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The password goes under loginPwd exactly as the caller passed it; nothing here encodes
        // it.
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("loginPwd", encryptedPwd);
        params.put("captcha", captcha);
        RetrofitManager.getInstance().query("resetPwd", "user/resetLoginPwd", params, new DataCallback<String>() {
            @Override
            public void onSuccess(String method, String data) {
                if (isViewAttached()) {
                    view.hideLoading();
                    view.onResetSuccess(data);
                }
            }

            @Override
            public void onFailure(String method, String message) {
                if (isViewAttached()) {
                    view.hideLoading();
                    // showError comes from BaseView and gets the failure text exactly as the
                    // callback passed it.
                    view.showError(message);
                }
            }
        });
    }
}
