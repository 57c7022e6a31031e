/*
 * Single callback fed by OrderDetailPresenter; the loading display the presenter also calls comes
 * from BaseView.
 */
package com.albeza.albeza_v2.mvp.order;

import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives one purchase order's details.
 */
public interface OrderDetailView extends BaseView {

    void showDetails(PurchaseOrdeDetailsInfo.DataBean bean);
}
