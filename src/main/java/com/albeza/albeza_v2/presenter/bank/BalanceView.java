/*
 * Single callback fed by BalancePresenter with the parsed list of bound cards as the reply gave
 * it.
 */
package com.albeza.albeza_v2.presenter.bank;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Receives the user's bound bank cards. Errors go through BaseView.
 */
public interface BalanceView extends BaseView {

    void onBankCardsLoaded(List<BankCardInfo.DataBean> list);
}
