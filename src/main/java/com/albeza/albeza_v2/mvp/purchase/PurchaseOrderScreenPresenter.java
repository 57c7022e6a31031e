/*
 * Shows loading, sends the caller's params unchanged to PurchaseRequest.queryHardwareTypes and
 * passes the returned model list to the view.
 */
package com.albeza.albeza_v2.mvp.purchase;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.callback.purchase.PurchaseRequest;
import com.albeza.albeza_v2.mvp.AnswerPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the device models for the order filter's model picker.
 */
public class PurchaseOrderScreenPresenter extends AnswerPresenter<PurchaseOrderScreenView> {

    public void requestHardwareTypeList(HashMap<String, Object> params) {
        view.showLoading();
        // The reply's count is not used, and onFailed is not overridden, so a failure gets
        // whatever handling Answer gives.
        PurchaseRequest.queryHardwareTypes(params, new Answer<List<ComHardwareTypeListRsBean.DataBean>>() {
            @Override
            protected void answer(List<ComHardwareTypeListRsBean.DataBean> data, int count) {
                view.showHardwareTypes(data);
            }
        });
    }
}
