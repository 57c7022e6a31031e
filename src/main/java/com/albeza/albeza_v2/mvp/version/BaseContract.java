/*
 * Posts one version query through RetrofitManager under the tag version and reports to
 * VersionView: the parsed info on success, or a bare failure signal otherwise. No loading is
 * shown.
 */
package com.albeza.albeza_v2.mvp.version;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.common.lib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the newest Android version of the app.
 */
public class BaseContract extends BasePresenter<VersionView> {

    public void checkVersion() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appType", "android");
        // The DataBean class tells RetrofitManager what to parse the reply into; appType is fixed,
        // so every call sends the same query.
        RetrofitManager.getInstance().post("version", "app/getAppInfo", params, GetAppInfoRsBean.DataBean.class,
                new ResultCallback<GetAppInfoRsBean.DataBean>() {
                    @Override
                    public void onSucceed(String requestTag, int resultCode, GetAppInfoRsBean.DataBean data, int count) {
                        if (isViewAttached()) {
                            view.showCheckVersionInfo(data);
                        }
                    }

                    // resultDesc is dropped, so the view learns only that the check failed. Both
                    // callbacks check the view again, as it may have gone while the request was
                    // out.
                    @Override
                    public void onFailed(String requestTag, int status, String resultDesc) {
                        if (isViewAttached()) {
                            view.showCheckVersionInfoFailed();
                        }
                    }
                });
    }
}
