/*
 * Looks up one order by its number for an attached OrderQueryView. It shows loading first, and
 * when OrderQueryService answers it hides loading before passing the view either the
 * QueryOrderInfo.DataBean or the failure message.
 */
package com.albeza.albeza_v2.mvp.orderquery;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.callback.orderquery.OrderQueryService;
import com.albeza.albeza_v2.mvp.Contracts.OrderQueryContract;

public class OrderQueryPresenter extends BasePresenter<OrderQueryView> implements OrderQueryContract {
    private static final String tag = "a";

    /**
     * Overwritten with a new service on every queryOrder call.
     */
    private OrderQueryService orderService;

    @Override
    public void queryOrder(String orderNo) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        orderService = new OrderQueryService(view);
        orderService.queryOrder(orderNo, new ApiCallbacks.DataCallback<QueryOrderInfo.DataBean>() {
            @Override
            public void onSuccess(String method, QueryOrderInfo.DataBean data) {
                // hideLoading runs before the result in both callbacks, so the indicator clears
                // whatever the outcome.
                view.hideLoading();
                view.showOrder(data);
            }

            @Override
            public void onFailure(String method, String message) {
                view.hideLoading();
                view.showFailure(message);
            }
        });
    }
}
