/*
 * Fetches the about-us data for an attached AboutUsView and routes the outcome back to it. Each
 * loadAboutUs call builds a fresh AboutUsRequest bound to the view. A success hands the bean to
 * showAboutUs; a failure goes to showNetworkError when the status equals
 * RetrofitManager.NETWORK_ERROR and to showError otherwise.
 */
package com.albeza.albeza_v2.aboutus;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.aboutus.AboutUsRequest;
import com.albeza.albeza_v2.mvp.PresenterApis.AboutUsPresenterApi;

/***
 * 关于我们
 */
public class AboutUsPresenter extends BasePresenter<AboutUsView> implements AboutUsPresenterApi{

    private static final String requestTag = "a";

    private AboutUsRequest aboutUsRequest;

    @Override
    public void loadAboutUs() {
        // Without an attached view no request is sent, since both callbacks dereference view.
        if (!isViewAttached()) {
            return;
        }
        aboutUsRequest = new AboutUsRequest(view);
        aboutUsRequest.requestAboutUs(new ResultCallback<AboutUsRsBean.DataBean>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, AboutUsRsBean.DataBean data, int count) {
                view.showAboutUs(data);
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                // Only the network-error status keeps its code for the view; every other status is
                // reduced to its message.
                if(status == RetrofitManager.NETWORK_ERROR){
                    view.showNetworkError(status, resultDesc);
                }else {
                    view.showError(resultDesc);
                }
            }
        });
    }
}
