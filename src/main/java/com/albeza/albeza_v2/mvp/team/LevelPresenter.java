/*
 * Shows loading, asks TeamRequest.requestUserLevel with the caller's params and passes the level
 * data and the reply's count to UserLevelView.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.mvp.AnswerPresenter;

import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.callback.team.TeamRequest;

import java.util.Map;

/**
 * Loads a member's level and the levels it may be changed to (params: userNo).
 */
public class LevelPresenter extends AnswerPresenter<UserLevelView> {

    public void reqUserLevelData(Map<String, Object> params) {
        view.showLoading();
        TeamRequest.requestUserLevel(params, new Answer<UserleveldataRsBean.DataBean>() {
            // count goes on unchanged as totalCount. onFailed is not overridden, so a failure gets
            // whatever handling Answer gives.
            @Override
            protected void answer(UserleveldataRsBean.DataBean data, int count) {
                view.showLevelDialog(data, count);
            }
        });
    }
}
