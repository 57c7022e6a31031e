/*
 * Loads the market list for caller-supplied parameters and reports the list or the error to an
 * attached MarketView. Each call builds a fresh MarketRequest bound to the view.
 */
package com.albeza.albeza_v2.market;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.callback.market.MarketRequest;
import com.albeza.albeza_v2.mvp.PresenterApis.MarketPresenterApi;

import java.util.List;
import java.util.Map;

public class MarketPresenter extends BasePresenter<MarketView> implements MarketPresenterApi {

    private static final String requestTag = "a";

    private MarketRequest marketRequest;

    @Override
    public void loadMarket(Map<String, Object> params) {
        // Returns before building a request when no view is attached, since both callbacks use
        // view.
        if (!isViewAttached()) {
            return;
        }
        marketRequest = new MarketRequest(view);
        marketRequest.requestMarket(params, new DataCallback<List<MarketShowInfo.DataBean>>() {
            @Override
            public void onSucceed(String requestTag, List<MarketShowInfo.DataBean> data) {
                // Both callbacks call hideLoading first, although loadMarket itself does not call
                // showLoading.
                view.hideLoading();
                view.showMarketList(data);
            }

            @Override
            public void onFailed(String requestTag, String resultDesc) {
                view.hideLoading();
                view.showError(resultDesc);
            }
        });
    }

}
