/*
 * Fed by LevelPresenter, which passes the level data and the reply's count as totalCount
 * unchanged.
 */
package com.albeza.albeza_v2.mvp.team;

import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives a member's level and the levels it may be changed to.
 */
public interface UserLevelView extends BaseView {

    void showLevelDialog(UserleveldataRsBean.DataBean data, int totalCount);
}
