/*
 * View contract with one success and one failure callback, each taking a message.
 */
package com.albeza.albeza_v2.mvp.submit;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SubmitAltView extends BaseView {
    void showSuccess(String message);
    void showFailure(String message);
}
