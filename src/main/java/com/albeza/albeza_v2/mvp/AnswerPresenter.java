/*
 * Answer is a ResultCallback whose two callbacks each check that the view is still attached, then
 * hide loading before any other view call. Subclasses write only answer, and a reply arriving
 * after the view detaches is dropped without calling it.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

/**
 * Base of the presenters that answer one screen. An Answer, while the screen is attached, hides its loading and
 * hands the reply's data and count on; a failure goes to showNetworkError when the server could
 * not be reached, otherwise to showError.
 */
public abstract class AnswerPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * A non-static inner class, so each Answer reads isViewAttached and the view field of the
     * presenter that made it at the moment the reply arrives.
     */
    protected abstract class Answer<T> implements ResultCallback<T> {

        protected abstract void answer(T data, int count);

        @Override
        public void onSucceed(String requestTag, int resultCode, T data, int count) {
            if (isViewAttached()) {
                view.hideLoading();
                answer(data, count);
            }
        }

        @Override
        public void onFailed(String requestTag, int status, String resultDesc) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            // Only this one status takes the network-error path, which also receives the status;
            // any other status goes to showError with the text alone.
            if (status == RetrofitManager.NETWORK_ERROR) {
                view.showNetworkError(status, resultDesc);
            } else {
                view.showError(resultDesc);
            }
        }
    }
}
