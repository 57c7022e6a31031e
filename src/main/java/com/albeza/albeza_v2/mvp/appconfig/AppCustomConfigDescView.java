/*
 * Filled by UserInfoContract.requestConfigDesc, which passes the raw data as text and the same
 * data parsed into a list, so the view receives both forms of one reply.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Answers of a home module's items request.
 */
public interface AppCustomConfigDescView extends BaseView {

    /** response is the reply's data as text, index the reply's count, moduleNo the module asked for. */
    void showAppCustomConfigDesc(String response, List<AppCustomConfigDescRsBean.DataBean> list, int index, String moduleNo);

    void showAppCustomConfigDescError(String msg);
}
