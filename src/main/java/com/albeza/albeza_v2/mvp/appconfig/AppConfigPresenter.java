/*
 * Posts the configuration request with an empty parameter map and sends the parsed bean, or the
 * failure text, to the view if it is still attached when the reply arrives. Each success also
 * carries the presenter's request count.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.util.HashMap;

/**
 * Asks the server for the app's custom configuration (guide page, agreement, alliance).
 */
public class AppConfigPresenter extends BasePresenter<AppConfigView> {

    /**
     * Counts requests sent while the view is attached. The success callback reads it when the
     * reply arrives, so if two requests go out before either answers, both replies report 2.
     */
    private int requestCount = 0;

    public void requestAppCustomConfig() {
        // A detached view sends nothing and leaves the count unchanged.
        if (!isViewAttached()) {
            return;
        }
        requestCount++;
        RetrofitManager.getInstance().post("appConfig", "app/getAppCustomConfig", new HashMap<String, Object>(),
                AppCustomConfigRsBean.DataBean.class, new ResultCallback<AppCustomConfigRsBean.DataBean>() {
                    @Override
                    public void onSucceed(String requestTag, int resultCode, AppCustomConfigRsBean.DataBean data, int count) {
                        if (isViewAttached()) {
                            view.showAppCustomConfigData(data, requestCount);
                        }
                    }

                    @Override
                    public void onFailed(String requestTag, int status, String resultDesc) {
                        if (isViewAttached()) {
                            view.showAppCustomConfigDataFailed(resultDesc);
                        }
                    }
                });
    }
}
