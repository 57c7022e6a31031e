/*
 * Shows loading, sends params to TeamRequest.changeShareLevel, and on answer hands the view the
 * level it sent, with the reply as text.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.mvp.AnswerPresenter;

import com.albeza.albeza_v2.callback.team.TeamRequest;

import java.util.Map;

/**
 * Changes the level given to new invitees (params: singleString, the new level).
 */
public class LevelChangePresenter extends AnswerPresenter<LevelDialogView> {

    public void changeLevel(final Map<String, Object> params) {
        view.showLoading();
        TeamRequest.changeShareLevel(params, new Answer<Object>() {
            @Override
            protected void answer(Object data, int count) {
                // params must still hold singleString as a String when the answer comes, or the
                // cast throws. String.valueOf turns null data into "null".
                view.dismissLevelDialog((String) params.get("singleString"), String.valueOf(data));
            }
        });
    }
}
