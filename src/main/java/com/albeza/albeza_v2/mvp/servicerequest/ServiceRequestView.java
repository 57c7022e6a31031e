/*
 * View contract for a string result and a separate signal that there is no result.
 */
package com.albeza.albeza_v2.mvp.servicerequest;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ServiceRequestView extends BaseView {
    void showResult2(String result);

    void onEmptyResult();


}
