/*
 * Shows loading, sends params to TeamRequest.requestMemberInfo and passes the member's data bean
 * to MemberInfoView. The reply's count is dropped, and onFailed is not overridden, so a failure
 * gets Answer's handling.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.mvp.AnswerPresenter;

import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.callback.team.TeamRequest;

import java.util.Map;

/**
 * Loads a member's details (params: singleString, the member's userNo).
 */
public class MemberInfoPresenter extends AnswerPresenter<MemberInfoView> {

    public void reqMemberInfo(Map<String, Object> params) {
        view.showLoading();
        TeamRequest.requestMemberInfo(params, new Answer<MemberInfoRsBean.DataBean>() {
            @Override
            protected void answer(MemberInfoRsBean.DataBean data, int count) {
                view.showMemberInfo(data);
            }
        });
    }
}
