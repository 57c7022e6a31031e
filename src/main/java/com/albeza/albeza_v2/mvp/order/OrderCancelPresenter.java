/*
 * Sends one cancel request per call and routes the reply to OrderCancelView: the success text on
 * answer, or the failure text after hiding the loading that was shown first.
 */
package com.albeza.albeza_v2.mvp.order;

import com.albeza.albeza_v2.callback.purchase.PurchaseRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

/**
 * Cancels an unpaid purchase order.
 */
public class OrderCancelPresenter extends AnswerPresenter<OrderCancelView> {

    public void cancelOrder(String orderNo) {
        view.showLoading();
        PurchaseRequest.cancelOrder(orderNo, new Answer<String>() {
            @Override
            protected void answer(String data, int count) {
                view.showCancelSuccess(data);
            }

            // super.onFailed is not called, so these lines are the whole failure path here, and
            // they run only while a view is attached.
            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                if (isViewAttached()) {
                    view.hideLoading();
                    view.showCancelFailure(resultDesc);
                }
            }
        });
    }
}
