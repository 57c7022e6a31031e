/*
 * View for MainPresenter in this package: a loaded public data bean goes to onPubDataLoaded, and
 * the text of every failure goes to onNetworkError whatever its status.
 */
package com.albeza.albeza_v2.mvp.common;

import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Answers of the public data loaded after login.
 */
public interface ErrorCallback extends BaseView {

    void onPubDataLoaded(PubDataInfo.DataBean pubDataBean);

    void onNetworkError(String message);
}
