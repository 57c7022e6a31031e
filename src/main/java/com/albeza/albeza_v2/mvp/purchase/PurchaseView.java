/*
 * Filled by PurchasePresenter with the reply's data bean, or with resultDesc when the request
 * fails.
 */
package com.albeza.albeza_v2.mvp.purchase;

import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Answers of the goods counts request.
 */
public interface PurchaseView extends BaseView {

    void showGoodsInfo(BaseGoodsInfo.DataBean data);

    void showGoodsInfoError(String msg);
}
