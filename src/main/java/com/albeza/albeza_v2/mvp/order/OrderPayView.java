/*
 * Filled by OrderPayPresenter with the answer's data or the failure's resultDesc as msg.
 */
package com.albeza.albeza_v2.mvp.order;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Told whether the receipt of an order was confirmed, with the server's message.
 */
public interface OrderPayView extends BaseView {

    void showPaySuccess(String msg);

    void showPayFailure(String msg);
}
