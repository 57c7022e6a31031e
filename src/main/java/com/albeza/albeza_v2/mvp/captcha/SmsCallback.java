/*
 * Narrows the common SmsCallback for the forgot-password screen: showCaptchaImage is redeclared
 * abstract, so implementers must supply it in place of the empty default.
 */
package com.albeza.albeza_v2.mvp.captcha;

/**
 * Answers of the image captcha on the forgot-password screen.
 */
public interface SmsCallback extends com.albeza.albeza_v2.mvp.common.SmsCallback {

    @Override
    void showCaptchaImage(byte[] imgBytes);

    /** An empty captcha; the server always draws one, so nothing calls this. */
    void onLoadEmpty();

    void goToResetPwd(String msg);
}
