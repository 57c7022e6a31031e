/*
 * Fed by VipLevelPresenter with the level data, and with the reply's count as totalCount, both
 * unchanged.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the level given to new invitees and the levels it may be set to.
 */
public interface VipLevelView extends BaseView {

    void showVipLevels(ViplevelRsBean.DataBean data, int totalCount);
}
