/*
 * Filled by GoodsListPresenter: showGoodsList with a list query's goods and showGoodsDetails with
 * one goods' details bean, each from its own request.
 */
package com.albeza.albeza_v2.mvp.purchase;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Receives the goods of one kind, and a goods' details.
 */
public interface GoodsListView extends BaseView {

    void showGoodsList(List<GoodsDetailsInfo.DataBean.GoodsInfoBean> goods);

    void showGoodsDetails(GoodsDetailsInfo.DataBean details);
}
