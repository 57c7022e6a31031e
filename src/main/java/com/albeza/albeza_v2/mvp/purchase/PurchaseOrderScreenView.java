/*
 * Single callback from PurchaseOrderScreenPresenter, which passes the reply's list as given; the
 * showLoading it calls before the request comes from BaseView.
 */
package com.albeza.albeza_v2.mvp.purchase;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Receives the device models the order filter offers.
 */
public interface PurchaseOrderScreenView extends BaseView {

    void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> hardwares);
}
