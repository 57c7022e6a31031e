/*
 * Fed by MemberListPresenter, which passes the reply's list and count unchanged; any loading
 * display comes from BaseView.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.bean.MemberListRsBean;

import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * Receives one page of the team list and the team's size.
 */
public interface MemberListView extends BaseView {

    void showMemberList(List<MemberListRsBean.DataBean> list, int totalCount);
}
