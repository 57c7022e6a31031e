/*
 * Submits an organisation id and two comment strings through SubmitAltService for an attached
 * SubmitAltView, with loading shown while it runs. On success it shows the server's text, or a
 * fixed fallback message when that text is null. On failure it shows the error message.
 */
package com.albeza.albeza_v2.mvp.submit;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.submit.SubmitAltService;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.mvp.Contracts.SubmitAltContract;

public class SubmitAltPresenter extends BasePresenter<SubmitAltView> implements SubmitAltContract {
    /**
     * Passed to SubmitAltService as its tag on every submit.
     */
    private static final String tag = "e";

    private SubmitAltService submitService;

    @Override
    public void submit(@NonNull String orgId, @NonNull String switchComments, @NonNull String comments) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        submitService = new SubmitAltService(tag, view);
        submitService.submit(orgId, switchComments, comments, new ApiCallbacks.DataCallback<String>() {
            @Override
            public void onSuccess(String method, String data) {
                handleResult(method, data);
            }

            public void handleResult(String method, String data) {
                view.hideLoading();
                // Only null triggers the fallback; an empty string still reaches showSuccess as it
                // is.
                if (data != null) {
                    view.showSuccess(data);
                } else {
                    view.showSuccess("操作成功");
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
