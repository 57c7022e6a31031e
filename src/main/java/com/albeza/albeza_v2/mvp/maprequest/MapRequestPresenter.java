/*
 * Runs a query keyed by a map for an attached MapRequestView. It shows loading, passes the map to
 * a new MapQueryService, and when the callback fires it clears loading before showing either the
 * returned string or the error message.
 */
package com.albeza.albeza_v2.mvp.maprequest;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.callback.mapquery.MapQueryService;
import com.albeza.albeza_v2.mvp.Contracts.MapQueryContract;

import java.util.Map;

public class MapRequestPresenter extends BasePresenter<MapRequestView> implements MapQueryContract {
    private static final String tag = "a";

    /**
     * Replaced by a new service on every queryByMap call, so it only holds the most recent one.
     */
    private MapQueryService mapService;

    @Override
    public void queryByMap(Map<String, Object> map) {
        // With no view attached the method returns before showLoading, so loading is never shown
        // for a query that is not sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        mapService = new MapQueryService(view);
        mapService.query(map, new ApiCallbacks.DataCallback<String>() {
            @Override
            public void onSuccess(String method, String data) {
                handleResult(method, data);
            }

            public void handleResult(String method, String data) {
                view.hideLoading();
                view.showResult(data);
            }

            @Override
            public void onFailure(String method, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
