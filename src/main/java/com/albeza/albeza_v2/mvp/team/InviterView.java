/*
 * Single callback fed by TeamManagerPresenter, which passes the reply's data bean and count
 * unchanged.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the logged-in user's inviter; totalCount is the reply's count.
 */
public interface InviterView extends BaseView {

    void showInviter(MyInviterRsBean.DataBean inviter, int totalCount);
}
