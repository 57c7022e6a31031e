/*
 * OrderCancelPresenter calls these; the showLoading and hideLoading it uses around them come from
 * BaseView.
 */
package com.albeza.albeza_v2.mvp.order;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Told whether an order was cancelled, with the server's message.
 */
public interface OrderCancelView extends BaseView {

    void showCancelSuccess(String msg);

    void showCancelFailure(String msg);
}
