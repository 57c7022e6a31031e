/*
 * Shows loading, sends params to TeamRequest.changeMemberLevel and on answer hands LevelChangeView
 * the newLevel it sent.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.mvp.AnswerPresenter;

import com.albeza.albeza_v2.callback.team.TeamRequest;

import java.util.Map;

/**
 * Changes a member's level (params: memberNo, newLevel).
 */
public class LevelChangePresenter2 extends AnswerPresenter<LevelChangeView> {

    public void reqChangeLevel(final Map<String, Object> params) {
        view.showLoading();
        TeamRequest.changeMemberLevel(params, new Answer<Object>() {
            @Override
            protected void answer(Object data, int count) {
                // newLevel is read from params at answer time and cast to String. String.valueOf
                // turns null data into "null".
                view.onUpdateSuccess((String) params.get("newLevel"), String.valueOf(data));
            }
        });
    }
}
