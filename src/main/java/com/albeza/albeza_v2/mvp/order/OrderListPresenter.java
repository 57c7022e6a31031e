/*
 * Builds a query from the caller's filters plus paging, sends it through PurchaseRequest, and
 * hands OrderListView either the page with the reply's count or the failure text.
 */
package com.albeza.albeza_v2.mvp.order;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.callback.purchase.PurchaseRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a page of the user's purchase orders with the list's filters.
 */
public class OrderListPresenter extends AnswerPresenter<OrderListView> {

    public void loadOrders(int pageNo, int pageSize, Map<String, Object> params) {
        // The filters are copied, so the caller's map is never changed, and a null map throws
        // NullPointerException here. Paging goes in after the copy and so overrides any pageNo in
        // the filters: {pageNo: 5} with pageNo 2 is sent with pageNo 2.
        Map<String, Object> query = new HashMap<>(params);
        query.put("pageNo", pageNo);
        query.put("pageSize", pageSize);
        PurchaseRequest.queryOrderList(query, new Answer<List<PurchaseOrdeInfo.DataBean>>() {
            @Override
            protected void answer(List<PurchaseOrdeInfo.DataBean> data, int count) {
                view.showOrders(data, count);
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                // The base failure handling runs first, then the screen also gets the text while a
                // view is attached.
                super.onFailed(requestTag, status, resultDesc);
                if (isViewAttached()) {
                    view.showOrdersFailure(resultDesc);
                }
            }
        });
    }
}
