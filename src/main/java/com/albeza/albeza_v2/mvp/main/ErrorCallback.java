/*
 * View for this package's MainPresenter: the parsed advert list on success, or the failure text
 * whatever the status.
 */
package com.albeza.albeza_v2.mvp.main;

import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Answers of the home page's advert list.
 */
public interface ErrorCallback extends BaseView {

    void showBannerInfoList(List<ListAdverInfoRsBean.DataBean> showBannerInfoList);

    void showBannerInfoError(String result);
}
