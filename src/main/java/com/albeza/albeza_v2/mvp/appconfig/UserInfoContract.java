/*
 * requestConfigDesc asks HomeRequest for one module's items, receives the reply's data as an
 * untyped Gson JsonElement, and parses it into the bean list itself. It then hands the view the
 * raw text, the list, the reply's count and the captured moduleNo. The presenter is typed for a
 * plain BaseView and casts the view to AppCustomConfigDescView at each answer, so the attached
 * view must implement it or the cast throws ClassCastException.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.home.HomeRequest;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app configuration's description presenter; the login form lists it and asks nothing of it,
 * the home page asks it for a module's items (its view is then an AppCustomConfigDescView).
 */
public class UserInfoContract extends BasePresenter<BaseView> {

    public void requestConfigDesc(final String moduleNo) {
        if (!isViewAttached()) {
            return;
        }
        HomeRequest.requestConfigDesc(moduleNo, new ResultCallback<JsonElement>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, JsonElement data, int count) {
                if (isViewAttached()) {
                    // The TypeToken gives Gson the element type; a null data yields a null list.
                    List<AppCustomConfigDescRsBean.DataBean> list = new Gson().fromJson(data,
                            new TypeToken<List<AppCustomConfigDescRsBean.DataBean>>() {
                            }.getType());
                    ((AppCustomConfigDescView) view).showAppCustomConfigDesc(String.valueOf(data), list, count, moduleNo);
                }
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                if (isViewAttached()) {
                    ((AppCustomConfigDescView) view).showAppCustomConfigDescError(resultDesc);
                }
            }
        });
    }
}
