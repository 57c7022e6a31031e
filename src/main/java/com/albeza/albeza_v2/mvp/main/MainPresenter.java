/*
 * HomeRequest.requestAdverts fetches the adverts, and the list or the failure text goes to the
 * view if it is still attached when the reply arrives; each loadData repeats the same request.
 */
package com.albeza.albeza_v2.mvp.main;

import android.os.Bundle;

import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.home.HomeRequest;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * Loads the home page's adverts: once when the page is made, and again on each loadData (the tab
 * shown again).
 */
public class MainPresenter extends BasePresenter<ErrorCallback> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view must already be attached here; otherwise loadData returns without sending a
        // request, and nothing retries it.
        loadData();
    }

    public void loadData() {
        if (!isViewAttached()) {
            return;
        }
        HomeRequest.requestAdverts(new ResultCallback<List<ListAdverInfoRsBean.DataBean>>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, List<ListAdverInfoRsBean.DataBean> data, int count) {
                if (isViewAttached()) {
                    view.showBannerInfoList(data);
                }
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                if (isViewAttached()) {
                    view.showBannerInfoError(resultDesc);
                }
            }
        });
    }
}
