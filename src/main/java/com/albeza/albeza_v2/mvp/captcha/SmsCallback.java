package com.albeza.albeza_v2.mvp.captcha;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Answers of the image captcha on the forgot-password screen.
 */
public interface SmsCallback extends BaseView {

    void showCaptchaImage(byte[] imgBytes);

    /** The server sent an empty image. */
    void onLoadEmpty();

    void goToResetPwd(String msg);
}
