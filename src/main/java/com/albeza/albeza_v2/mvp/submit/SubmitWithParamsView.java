/*
 * View contract with a success callback and a failure callback, each carrying a message.
 */
package com.albeza.albeza_v2.mvp.submit;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SubmitWithParamsView extends BaseView {
    void showSuccess(String message);
    void showFailure(String message);
}
