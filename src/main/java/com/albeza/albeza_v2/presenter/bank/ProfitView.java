/*
 * Fed by AdPresenter: onBankInfoLoaded gets the parsed list on success, and loadBankInfo runs
 * after the base failure handling, only while a view is attached.
 */
package com.albeza.albeza_v2.presenter.bank;

import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Receives the bank list; loadBankInfo is called instead when the list could not be had, so the
 * screen goes on without logos.
 */
public interface ProfitView extends BaseView {

    void onBankInfoLoaded(List<BankInfo.DataBean> bankInfos);

    void loadBankInfo();
}
