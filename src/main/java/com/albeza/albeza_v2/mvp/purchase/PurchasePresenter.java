/*
 * Sends a paged goods query through HomeRequest with a plain ResultCallback rather than an Answer,
 * so it makes its own view checks on both outcomes; it shows no loading.
 */
package com.albeza.albeza_v2.mvp.purchase;

import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.home.HomeRequest;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks how many goods of each kind the user can buy, for the page of the caller's goods type.
 */
public class PurchasePresenter extends BasePresenter<PurchaseView> {

    public void requestGoods(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        // The caller's filters are copied, then paging overwrites any pageNo or pageSize in them:
        // params {pageNo: 3} with pageNo 1 sends pageNo 1. A null map throws NullPointerException
        // here.
        Map<String, Object> query = new HashMap<>(params);
        query.put("pageNo", pageNo);
        query.put("pageSize", pageSize);
        HomeRequest.requestGoods(query, new ResultCallback<BaseGoodsInfo.DataBean>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, BaseGoodsInfo.DataBean data, int count) {
                if (isViewAttached()) {
                    view.showGoodsInfo(data);
                }
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                if (isViewAttached()) {
                    view.showGoodsInfoError(resultDesc);
                }
            }
        });
    }
}
