/*
 * Shows loading, sends params to TeamRequest.requestVipLevels and passes the level data and the
 * reply's count to VipLevelView. Since onFailed is not overridden, a failure gets Answer's
 * handling.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.mvp.AnswerPresenter;

import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.callback.team.TeamRequest;

import java.util.Map;

/**
 * Loads the level given to new invitees and the levels it may be set to.
 */
public class VipLevelPresenter extends AnswerPresenter<VipLevelView> {

    public void requestVipLevels(Map<String, Object> params) {
        view.showLoading();
        TeamRequest.requestVipLevels(params, new Answer<ViplevelRsBean.DataBean>() {
            @Override
            protected void answer(ViplevelRsBean.DataBean data, int count) {
                view.showVipLevels(data, count);
            }
        });
    }
}
