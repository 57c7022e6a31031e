/*
 * Screen contract for login outcomes: a success message, or an error code with its text.
 */
package com.albeza.albeza_v2.login;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface LoginView extends BaseView {
    void onLoginFailed(int errCode, String errMessage);

    void showSuccessMessage(String message);
}
