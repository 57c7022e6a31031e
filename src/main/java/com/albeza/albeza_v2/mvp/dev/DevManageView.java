/*
 * A single-method view filled by DevManagePresenter through an Answer, so loading is already
 * hidden when the counts arrive.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the user's device counts (null when the reply has none).
 */
public interface DevManageView extends BaseView {

    void showBindTerminalNum(BindTerminalNumRsBean.DataBean bean);
}
