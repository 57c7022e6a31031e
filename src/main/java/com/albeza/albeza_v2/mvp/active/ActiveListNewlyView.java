/*
 * Callback interface for ActiveListNewlyPresenter: errors and loading come through BaseView, and
 * data arrives only after the presenter hides loading.
 */
package com.albeza.albeza_v2.mvp.active;

import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives one page of activations and the number of all that match the filters.
 */
public interface ActiveListNewlyView extends BaseView {

    void showListData(ActiveListNewlyRsBean.DataBean bean, int total);
}
