package com.albeza.albeza_v2.aboutus;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;

/**
 * Receives the refreshed profile bean after UserInfoPresenter has saved it, or the failure.
 * Screens take these under their own names: SplashActivity showUserInfoData / showUserInfoFailed,
 * MyFragment showUserInfo / onUserInfoError, HomeFragment showLoginInfo / showLoginInfoError.
 */
public interface UserInfoView extends BaseView {

    default void showAboutUs(LoginInfo.DataBean data) {
        showUserInfoData(data);
        showUserInfo(data);
        showLoginInfo(data);
    }

    default void onUserInfoError(String errMessage) {
        showUserInfoFailed(errMessage);
        showLoginInfoError(errMessage);
    }

    default void showUserInfoData(LoginInfo.DataBean data) {
    }

    default void showUserInfoFailed(String errorMsg) {
    }

    default void showUserInfo(LoginInfo.DataBean data) {
    }

    default void showLoginInfo(LoginInfo.DataBean data) {
    }

    default void showLoginInfoError(String errorMsg) {
    }
}
