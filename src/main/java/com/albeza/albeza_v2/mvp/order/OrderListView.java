/*
 * Filled by OrderListPresenter, which passes the reply's count as total and the server's
 * resultDesc as msg.
 */
package com.albeza.albeza_v2.mvp.order;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Receives one page of the purchase orders and the filtered total, or why none came.
 */
public interface OrderListView extends BaseView {

    void showOrders(List<PurchaseOrdeInfo.DataBean> list, int total);

    void showOrdersFailure(String msg);
}
