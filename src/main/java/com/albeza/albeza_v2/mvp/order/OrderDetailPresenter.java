/*
 * Shows loading, asks PurchaseRequest for the order by its number and passes the reply's data bean
 * to OrderDetailView.
 */
package com.albeza.albeza_v2.mvp.order;

import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.callback.purchase.PurchaseRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

/**
 * Loads one purchase order's details.
 */
public class OrderDetailPresenter extends AnswerPresenter<OrderDetailView> {

    public void loadDetails(String orderNo) {
        view.showLoading();
        PurchaseRequest.getOrderDetails(orderNo, new Answer<PurchaseOrdeDetailsInfo.DataBean>() {
            // onFailed is not overridden, so a failure gets whatever handling Answer gives; count
            // is not used.
            @Override
            protected void answer(PurchaseOrdeDetailsInfo.DataBean data, int count) {
                view.showDetails(data);
            }
        });
    }
}
