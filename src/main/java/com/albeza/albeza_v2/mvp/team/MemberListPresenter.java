/*
 * Sends the caller's params to TeamRequest.requestMemberList and passes the page and the reply's
 * count to MemberListView. No loading is shown, and since onFailed is not overridden, a failure
 * gets Answer's handling.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.mvp.AnswerPresenter;

import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.callback.team.TeamRequest;

import java.util.List;
import java.util.Map;

/**
 * Loads a page of the team list. The screen puts pageNo and pageSize into params too, and they
 * are sent from there.
 */
public class MemberListPresenter extends AnswerPresenter<MemberListView> {

    public void requestMemberList(int pageNo, int pageSize, Map<String, Object> params) {
        TeamRequest.requestMemberList(params, new Answer<List<MemberListRsBean.DataBean>>() {
            @Override
            protected void answer(List<MemberListRsBean.DataBean> data, int count) {
                view.showMemberList(data, count);
            }
        });
    }
}
