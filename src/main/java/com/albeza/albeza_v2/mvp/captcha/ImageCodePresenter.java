package com.albeza.albeza_v2.mvp.captcha;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

/**
 * Loads the image captcha that the server keeps under the given uuid.
 */
public class ImageCodePresenter extends BasePresenter<SmsCallback> {

    public void requestCaptcha(String uuid) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().imageCode(uuid, new ResultCallback<byte[]>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, byte[] data, int position) {
                if (!isViewAttached()) {
                    return;
                }
                if (data.length == 0) {
                    view.onLoadEmpty();
                } else {
                    view.showCaptchaImage(data);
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
