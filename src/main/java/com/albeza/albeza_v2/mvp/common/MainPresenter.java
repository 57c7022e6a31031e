/*
 * queryPubData posts an empty map under the tag pubData and has the reply's data parsed as one
 * PubDataInfo.DataBean. A success goes to onPubDataLoaded and any failure's text to
 * onNetworkError, each only while the view is attached; nothing is sent while the view is
 * detached.
 */
package com.albeza.albeza_v2.mvp.common;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.util.HashMap;

/**
 * Loads the logged-in user's public data (pay password set, notices, menu switches); getPubData is
 * another name for queryPubData.
 */
public class MainPresenter extends BasePresenter<ErrorCallback> {

    public void queryPubData() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().post("pubData", "user/getPubData", new HashMap<String, Object>(),
                PubDataInfo.DataBean.class, new ResultCallback<PubDataInfo.DataBean>() {
                    @Override
                    public void onSucceed(String requestTag, int resultCode, PubDataInfo.DataBean data, int count) {
                        if (isViewAttached()) {
                            view.onPubDataLoaded(data);
                        }
                    }

                    @Override
                    public void onFailed(String requestTag, int status, String resultDesc) {
                        if (isViewAttached()) {
                            view.onNetworkError(resultDesc);
                        }
                    }
                });
    }

    /**
     * Delegates, so both names send the same request and answer through the same view callbacks.
     */
    public void getPubData() {
        queryPubData();
    }
}
