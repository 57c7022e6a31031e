/*
 * View contract with separate callbacks for a string result and a failure message.
 */
package com.albeza.albeza_v2.mvp.servicerequest;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SecondServiceRequestView extends BaseView {

    void showResult(String result);

    void showFailure(String message);
}
