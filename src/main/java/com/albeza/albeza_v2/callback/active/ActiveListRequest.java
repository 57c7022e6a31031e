/*
 * Static and stateless: the caller builds the whole parameter map, paging included, and this
 * passes it to RetrofitManager under the tag "activeList". The full ResultCallback is kept, so the
 * reply's count reaches the caller.
 */
package com.albeza.albeza_v2.callback.active;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;

import java.util.Map;

/**
 * One page of the token user's activated terminals, newest first, filtered by the keys given.
 */
public final class ActiveListRequest {

    /**
     * The private constructor stops instances from being made; only the static method is used.
     */
    private ActiveListRequest() {
    }

    /** params: pageNo, pageSize and the filters (hardwareNo, outMerchantNo, activeTimeBegin, ...). */
    public static void requestActiveList(Map<String, Object> params, ResultCallback<ActiveListNewlyRsBean.DataBean> callback) {
        // The map is sent as it is. Nothing here adds paging defaults, so any pageNo or pageSize
        // the caller leaves out is left to the server.
        RetrofitManager.getInstance().post("activeList", "terminal/queryActiveList", params,
                ActiveListNewlyRsBean.DataBean.class, callback);
    }
}
