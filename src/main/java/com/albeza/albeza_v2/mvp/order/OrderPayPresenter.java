/*
 * Shows loading, sends the order number to PurchaseRequest.confirmReceipt and hands the reply text
 * to the success or failure method of OrderPayView.
 */
package com.albeza.albeza_v2.mvp.order;

import com.albeza.albeza_v2.callback.purchase.PurchaseRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

/**
 * Confirms the receipt of a shipped purchase order.
 */
public class OrderPayPresenter extends AnswerPresenter<OrderPayView> {

    public void confirmReceipt(String orderNo) {
        view.showLoading();
        PurchaseRequest.confirmReceipt(orderNo, new Answer<String>() {
            @Override
            protected void answer(String data, int count) {
                view.showPaySuccess(data);
            }

            // super.onFailed is not called, so hiding loading and showing the text here is the
            // whole failure path, and it runs only while a view is attached.
            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                if (isViewAttached()) {
                    view.hideLoading();
                    view.showPayFailure(resultDesc);
                }
            }
        });
    }
}
