/*
 * Screen side of the bill display: showBill passes one ShowBill.DataBean for the screen to render.
 */
package com.albeza.albeza_v2.presenter.showbill;

import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the posters and the level note's figures.
 */
public interface ShowBillView extends BaseView {

    void showBill(ShowBill.DataBean dataBean);
}
