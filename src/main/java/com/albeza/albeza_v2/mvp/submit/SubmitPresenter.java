/*
 * Submits one content string through SubmitService for an attached SubmitView, with loading shown
 * while it runs. On success it shows the returned text, or a fixed fallback when the reply is
 * null. On failure it shows the error message.
 */
package com.albeza.albeza_v2.mvp.submit;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.submit.SubmitService;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.mvp.Contracts.SubmitContract;

public class SubmitPresenter extends BasePresenter<SubmitView> implements SubmitContract {
    private static final String tag = "a";

    private SubmitService submitService;

    @Override
    public void submit(@NonNull String content) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The field is replaced on every submit, and the tag constant goes to the service as its
        // first argument.
        submitService = new SubmitService(tag, view);
        submitService.submit(content, new ApiCallbacks.DataCallback<String>() {
            @Override
            public void onSuccess(String method, String data) {
                handleResult(method, data);
            }

            public void handleResult(String method, String data) {
                view.hideLoading();
                // A null reply still counts as success, so the success path always hands the view
                // a message.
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
