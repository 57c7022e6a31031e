/*
 * Wraps one call to RetrofitManager's shared instance. The constructor stores nothing, so
 * requestAboutUs can be called any number of times, and each call posts again.
 */
package com.albeza.albeza_v2.callback.aboutus;

import com.albeza.albeza_v2.aboutus.AboutUsView;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;

import java.util.HashMap;

/**
 * Fetches the about-us data (the promotion rules among it).
 */
public class AboutUsRequest {

    /** The view is the screen that asks; answers go to the callback. */
    public AboutUsRequest(AboutUsView view) {
    }

    public void requestAboutUs(ResultCallback<AboutUsRsBean.DataBean> callback) {
        // Sends no parameters. The tag "a" is what the callback gets back as requestTag, and the
        // reply data is parsed as AboutUsRsBean.DataBean.
        RetrofitManager.getInstance().post("a", "app/getAboutUs", new HashMap<String, Object>(), AboutUsRsBean.DataBean.class, callback);
    }
}
