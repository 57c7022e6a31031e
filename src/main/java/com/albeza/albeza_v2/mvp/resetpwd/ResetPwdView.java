/*
 * Besides onResetSuccess, ResetPwdPresenter calls BaseView's showLoading, hideLoading and
 * showError on any implementer.
 */
package com.albeza.albeza_v2.mvp.resetpwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Answer of the password reset; screens that only share this type need not take it.
 */
public interface ResetPwdView extends BaseView {

    default void onResetSuccess(String info) {
    }
}
