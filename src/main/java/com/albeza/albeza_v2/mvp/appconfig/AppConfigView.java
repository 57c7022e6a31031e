/*
 * The two outcomes of AppConfigPresenter's request: the parsed configuration with the presenter's
 * request count, or the failure text.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Answers of the app custom configuration request.
 */
public interface AppConfigView extends BaseView {

    /** requestCount is how many times this presenter has asked. */
    void showAppCustomConfigData(AppCustomConfigRsBean.DataBean bean, int requestCount);

    /**
     * Gets the failure text whatever the status.
     */
    void showAppCustomConfigDataFailed(String errorMsg);
}
