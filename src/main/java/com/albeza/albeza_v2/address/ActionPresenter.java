/*
 * Submits an action for a take-goods id and reports the string result or the error to an attached
 * ActionView, showing loading while the request runs.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.callback.address.ActionRequest;
import com.albeza.albeza_v2.mvp.PresenterApis.ActionPresenterApi;

public class ActionPresenter extends BasePresenter<ActionView> implements ActionPresenterApi{

    private ActionRequest actionRequest;

    @Override
    public void submit(String takeGoodsId) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        actionRequest = new ActionRequest(view);
        // The callback is an untyped DataCallback, so onSucceed casts the Object payload to String
        // before passing it on; a payload of another type would throw ClassCastException there.
        actionRequest.submit(takeGoodsId, new DataCallback(){

            @Override
            public void onSucceed(String requestTag, Object data) {
                onSuccess(requestTag, (String) data);
            }

            public void onSuccess(String requestTag, String data) {
                view.hideLoading();
                view.showActionSuccess(data);
            }

            @Override
            public void onFailed(String requestTag, String resultDesc) {
                // Both outcomes hide loading first, pairing with showLoading above.
                view.hideLoading();
                view.showError(resultDesc);
            }
        });
    }

}
