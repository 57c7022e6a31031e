/*
 * Submits a key id, a remark and a key value through SubmitWithParamsService for an attached
 * SubmitWithParamsView. Loading is shown first. On success the view gets the reply text, or a
 * fixed fallback for a null reply; on failure it gets the error message.
 */
package com.albeza.albeza_v2.mvp.submit;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.submit.SubmitWithParamsService;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.mvp.Contracts.SubmitWithParamsContract;

public class SubmitWithParamsPresenter extends BasePresenter<SubmitWithParamsView> implements SubmitWithParamsContract {
    private static final String tag = "c";

    private SubmitWithParamsService submitService;

    @Override
    public void submit(@NonNull String keyId, @NonNull String remark, @NonNull String keyValue) {
        // Without an attached view nothing is sent and no loading is shown.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        submitService = new SubmitWithParamsService(tag, view);
        submitService.submit(keyId, remark, keyValue, new ApiCallbacks.DataCallback<String>() {
            @Override
            public void onSuccess(String method, String data) {
                handleResult(method, data);
            }

            public void handleResult(String method, String data) {
                view.hideLoading();
                // Empty replies are passed through unchanged; only null gets the fallback text.
                if (data != null) {
                    view.showSuccess(data);
                } else {
                    view.showSuccess("操作成功！");
                }
            }

            @Override
            public void onFailure(String method, String message) {
                view.hideLoading();
                view.showFailure(message);
            }
        });
    }
}
