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

        /** MyFragment's name for refreshUserInfo. */
        default void loadUserInfo() {
            refreshUserInfo();
        }
    }

    interface LoginPresenterApi {
        void login(String loginType, String telephone, String password, String captcha);
    }
}
