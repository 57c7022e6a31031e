/*
 * Both methods default to empty bodies, so a form implements only the one that matches the call it
 * makes, and the other answer is ignored.
 */
package com.albeza.albeza_v2.mvp.common;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * The image captcha of the login and register forms. ImageCodeContract answers under the name the
 * form asked with: requestImageCode in showImageCode, getImageCode in showCaptchaImage.
 */
public interface SmsCallback extends BaseView {

    default void showImageCode(byte[] bytes) {
    }

    default void showCaptchaImage(byte[] bytes) {
    }
}
