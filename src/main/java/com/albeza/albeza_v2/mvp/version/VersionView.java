/*
 * Fed by the version package's BaseContract, which calls one or the other only while a view is
 * attached.
 */
package com.albeza.albeza_v2.mvp.version;

import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Answers of the version check.
 */
public interface VersionView extends BaseView {

    void showCheckVersionInfo(GetAppInfoRsBean.DataBean versionInfo);

    void showCheckVersionInfoFailed();
}
