/*
 * Single callback fed by ProfitPresenter, which shows loading through BaseView before the request
 * and passes the data bean unchanged.
 */
package com.albeza.albeza_v2.presenter.balance;

import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the account of a balance type with its fee rule. Errors go through BaseView.
 */
public interface ProfitFeeView extends BaseView {

    void showBalanceType(BalanceTypeRsBean.DataBean bean);
}
