/*
 * A single static call: the caller's params map, holding the paging keys and filters, goes
 * unchanged to RetrofitManager.post under the tag tradeList, and the reply's data is read as a
 * list of TransListRsBean.DataBean.
 */
package com.albeza.albeza_v2.callback.tradequery;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * One page of the token user's trades, newest first, filtered by the keys given.
 */
public final class TradeQueryRequest {

    private TradeQueryRequest() {
    }

    /** params: pageNo, pageSize and the filters (belongCompanyNo, hardwareNo, transTimeBegin, ...). */
    public static void requestTradeList(Map<String, Object> params, ResultCallback<List<TransListRsBean.DataBean>> callback) {
        // The TypeToken subclass carries the generic list type at runtime so the rows can be
        // parsed.
        RetrofitManager.getInstance().post("tradeList", "trade/queryTradeList", params,
                new TypeToken<List<TransListRsBean.DataBean>>() {
                }.getType(), callback);
    }
}
