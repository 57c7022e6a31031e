/*
 * View contract for an order lookup, with one callback for the order data and one for a failure
 * message.
 */
package com.albeza.albeza_v2.mvp.orderquery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;

public interface OrderQueryView extends BaseView {
    void showOrder(QueryOrderInfo.DataBean bean);
    void showFailure(String message);
}
