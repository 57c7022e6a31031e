/*
 * requestBalance sends the request through HomeRequest only while the view is attached, and a
 * success is ignored. A failure is split as in AnswerPresenter, NETWORK_ERROR to showNetworkError
 * and any other status to showError, but hideLoading is never called.
 */
package com.albeza.albeza_v2.mvp.main;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.home.HomeRequest;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

/**
 * Asks the server for the user's balance after the level notice; nothing on the home page shows
 * it, a failure is shown as an error.
 */
public class BalancePresenter extends BasePresenter<BalanceView> {

    public void requestBalance() {
        if (!isViewAttached()) {
            return;
        }
        HomeRequest.requestBalance(new ResultCallback<Object>() {
            // The reply's data and count are not read.
            @Override
            public void onSucceed(String requestTag, int resultCode, Object data, int count) {
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                if (!isViewAttached()) {
                    return;
                }
                if (status == RetrofitManager.NETWORK_ERROR) {
                    view.showNetworkError(status, resultDesc);
                } else {
                    view.showError(resultDesc);
                }
            }
        });
    }
}
