package com.albeza.albeza_v2.aboutus;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;

/**
 * Receives the refreshed profile bean after UserInfoPresenter has saved it.
 */
public interface UserInfoView extends BaseView {

    void showAboutUs(LoginInfo.DataBean data);

    void onUserInfoError(String errMessage);
}
