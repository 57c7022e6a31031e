package com.albeza.albeza_v2.mvp;

/**
 * What the screens ask of each presenter.
 */
public interface PresenterApis {

    interface AboutUsPresenterApi {
        void loadAboutUs();
    }

    interface UserInfoPresenterApi {
        void refreshUserInfo();
    }

    interface LoginPresenterApi {
        void login(String loginType, String telephone, String password, String captcha);
    }
}
