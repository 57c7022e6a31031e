/*
 * View contract that reports a submit outcome as a success message or a failure message.
 */
package com.albeza.albeza_v2.mvp.submit;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SubmitView extends BaseView {
    void showSuccess(String message);
    void showFailure(String message);
}
