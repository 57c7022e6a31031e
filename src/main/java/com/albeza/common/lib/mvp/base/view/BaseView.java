/*
 * Lets presenters drive a screen's loading indicator and error messages without knowing the
 * screen's class.
 */
package com.albeza.common.lib.mvp.base.view;

/**
 * What every presenter may ask of its screen: loading state and errors.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showNetworkError(int code, String msg);
}
