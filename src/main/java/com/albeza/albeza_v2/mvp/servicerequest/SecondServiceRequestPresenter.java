/*
 * Sends a map of query parameters through SecondServiceQueryService for an attached
 * SecondServiceRequestView. The string reply or the failure message goes back to the view, and
 * loading is cleared first in either case.
 */
package com.albeza.albeza_v2.mvp.servicerequest;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.callback.servicequery.SecondServiceQueryService;
import com.albeza.albeza_v2.mvp.Contracts.SecondServiceQueryContract;

import java.util.Map;

public class SecondServiceRequestPresenter extends BasePresenter<SecondServiceRequestView>
        implements SecondServiceQueryContract {

    private SecondServiceQueryService service;

    @Override
    public void queryByMap(Map<String, Object> map) {
        if (!isViewAttached()) return;
        view.showLoading();
        // The tag passed here is the service class's simple name, "SecondServiceQueryService", and
        // the view is handed to the service as well.
        service = new SecondServiceQueryService(SecondServiceQueryService.class.getSimpleName(), view);
        service.query(map, new ApiCallbacks.DataCallback<String>() {
            @Override
            public void onSuccess(String method, String data) {
                handleResult(method, data);
            }

            // Only onSuccess calls this, and it passes the raw string on unchanged.
            public void handleResult(String method, String data) {
                view.hideLoading();
                view.showResult(data);
            }

            @Override
            public void onFailure(String method, String message) {
                view.hideLoading();
                view.showFailure(message);
            }
        });
    }
}
