/*
 * Called by LevelChangePresenter; reply is String.valueOf of the answer's data, so it is never
 * null.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Told when the invitees' level has been changed: the level sent and the reply's data.
 */
public interface LevelDialogView extends BaseView {

    void dismissLevelDialog(String level, String reply);
}
