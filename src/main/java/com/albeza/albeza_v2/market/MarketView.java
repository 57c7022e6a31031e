/*
 * Screen contract that displays the loaded list of market entries.
 */
package com.albeza.albeza_v2.market;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowInfo;

import java.util.List;

public interface MarketView extends BaseView {

    void showMarketList(List<MarketShowInfo.DataBean> data);
}
