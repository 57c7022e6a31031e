/*
 * A static-only wrapper: the caller's params go unchanged to RetrofitManager.post under the tag
 * showBill, and the reply's data is read as one ShowBill.DataBean.
 */
package com.albeza.albeza_v2.callback.showbill;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;

import java.util.Map;

/**
 * The promotion posters of the token user's level.
 */
public final class ShowBillRequest {

    /**
     * Private, so the class is never instantiated.
     */
    private ShowBillRequest() {
    }

    /** params: clientType. */
    public static void requestShowBill(Map<String, Object> params, ResultCallback<ShowBill.DataBean> callback) {
        RetrofitManager.getInstance().post("showBill", "app/getShowBill", params, ShowBill.DataBean.class, callback);
    }
}
