/*
 * Single callback fed by MemberInfoPresenter with the reply's data bean as it came.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives a member's details.
 */
public interface MemberInfoView extends BaseView {

    void showMemberInfo(MemberInfoRsBean.DataBean info);
}
