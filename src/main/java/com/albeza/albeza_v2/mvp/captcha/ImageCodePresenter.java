/*
 * requestCaptcha just calls the inherited getImageCode, so the bytes reach the view's
 * showCaptchaImage, not showImageCode.
 */
package com.albeza.albeza_v2.mvp.captcha;

import com.albeza.albeza_v2.mvp.common.ImageCodeContract;

/**
 * Loads the image captcha that the server keeps under the given uuid, for the forgot-password
 * screen; it answers in showCaptchaImage.
 */
public class ImageCodePresenter extends ImageCodeContract {

    public void requestCaptcha(String uuid) {
        getImageCode(uuid);
    }
}
