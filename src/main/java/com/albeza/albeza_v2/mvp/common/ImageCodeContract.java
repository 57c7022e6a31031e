/*
 * Both public calls share load and differ only in a flag, captured by the callback, that picks
 * which view method receives the image bytes. Nothing is sent while the view is detached, a reply
 * after detaching is dropped, and failures of any status go to showError.
 */
package com.albeza.albeza_v2.mvp.common;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

/**
 * Loads the image captcha kept under a uuid for the login and register forms.
 */
public class ImageCodeContract extends BasePresenter<SmsCallback> {

    public void requestImageCode(String uuid) {
        load(uuid, false);
    }

    public void getImageCode(String uuid) {
        load(uuid, true);
    }

    /**
     * true delivers to showCaptchaImage and false to showImageCode; both default to empty bodies,
     * so a view that overrides only one of them ignores the other kind of answer.
     */
    private void load(String uuid, final boolean captchaImage) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().imageCode(uuid, new ResultCallback<byte[]>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, byte[] data, int count) {
                if (!isViewAttached()) {
                    return;
                }
                if (captchaImage) {
                    view.showCaptchaImage(data);
                } else {
                    view.showImageCode(data);
                }
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                if (isViewAttached()) {
                    view.showError(resultDesc);
                }
            }
        });
    }
}
