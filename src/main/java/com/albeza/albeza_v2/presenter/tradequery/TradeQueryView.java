/*
 * Screen side of the trade query: TradeQueryPresenter calls showTradeList once for each page it
 * receives.
 */
package com.albeza.albeza_v2.presenter.tradequery;

import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Receives one page of trades (null or empty when the page has none) and the number of all of them.
 */
public interface TradeQueryView extends BaseView {

    void showTradeList(List<TransListRsBean.DataBean> dataList, int totalSize);
}
