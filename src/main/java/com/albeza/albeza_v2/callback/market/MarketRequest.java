/*
 * Caller-built parameters go to the market list unchanged under the tag "a". The reply's rows are
 * parsed as MarketShowInfo.DataBean and reach the DataCallback through ApiCallbacks.data, which
 * drops the code and count.
 */
package com.albeza.albeza_v2.callback.market;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.market.MarketView;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Fetches the market (营销活动) entries with the caller's parameters.
 */
public class MarketRequest {

    public MarketRequest(MarketView view) {
    }

    public void requestMarket(Map<String, Object> params, DataCallback<List<MarketShowInfo.DataBean>> callback) {
        // The anonymous TypeToken subclass keeps the element type at run time, so the rows parse
        // as beans rather than maps.
        RetrofitManager.getInstance().post("a", "market/queryMarketList", params,
                new TypeToken<List<MarketShowInfo.DataBean>>() {
                }.getType(), ApiCallbacks.data(callback));
    }
}
