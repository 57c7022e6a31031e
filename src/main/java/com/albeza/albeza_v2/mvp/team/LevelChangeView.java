/*
 * Called by LevelChangePresenter2; reply is String.valueOf of the answer's data, so it is never
 * null.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Told when a member's level has been changed: the level sent and the reply's data.
 */
public interface LevelChangeView extends BaseView {

    void onUpdateSuccess(String level, String reply);
}
