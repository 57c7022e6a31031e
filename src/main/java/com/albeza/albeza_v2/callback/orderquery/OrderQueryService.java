/*
 * Bridges the two callback families: it calls PurchaseRequest.queryOrderPay, whose answer comes as
 * a common ResultCallback, and forwards that answer to a callback.api DataCallback. The view is
 * not stored, so every answer goes through the callback.
 */
package com.albeza.albeza_v2.callback.orderquery;

import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.purchase.PurchaseRequest;
import com.albeza.albeza_v2.mvp.orderquery.OrderQueryView;

/**
 * Asks an order's payment state.
 */
public class OrderQueryService {

    public OrderQueryService(OrderQueryView view) {
    }

    public void queryOrder(String orderNo, final ApiCallbacks.DataCallback<QueryOrderInfo.DataBean> callback) {
        PurchaseRequest.queryOrderPay(orderNo, new ResultCallback<QueryOrderInfo.DataBean>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, QueryOrderInfo.DataBean data, int count) {
                // resultCode and count are dropped. The requestTag passed on is the one
                // PurchaseRequest used, which is its path.
                callback.onSuccess(requestTag, data);
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                // The status, -1001 included, is dropped, so the caller sees only the text.
                callback.onFailure(requestTag, resultDesc);
            }
        });
    }
}
