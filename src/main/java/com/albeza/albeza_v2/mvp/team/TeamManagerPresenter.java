/*
 * Requests the inviter with no parameters and passes the data bean and the reply's count to
 * InviterView. No loading is shown, and since onFailed is not overridden, a failure gets Answer's
 * handling.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.mvp.AnswerPresenter;

import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.callback.team.TeamRequest;

/**
 * Loads the logged-in user's inviter for the team screen's header.
 */
public class TeamManagerPresenter extends AnswerPresenter<InviterView> {

    public void requestData() {
        TeamRequest.requestMyInviter(new Answer<MyInviterRsBean.DataBean>() {
            @Override
            protected void answer(MyInviterRsBean.DataBean data, int count) {
                view.showInviter(data, count);
            }
        });
    }
}
