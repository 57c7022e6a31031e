/*
 * Runs a map-based query through ServiceQueryService for an attached ServiceRequestView. On
 * success the reply goes to showResult2. On failure the presenter clears loading, signals that
 * there is no result, and then shows the error.
 */
package com.albeza.albeza_v2.mvp.servicerequest;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.api.ApiCallbacks;
import com.albeza.albeza_v2.callback.servicequery.ServiceQueryService;
import com.albeza.albeza_v2.mvp.Contracts.ServiceQueryContract;

import java.util.Map;

public class ServiceRequestPresenter extends BasePresenter<ServiceRequestView>
        implements ServiceQueryContract {

    private ServiceQueryService service;

    @Override
    public void queryByMap(Map<String, Object> map) {
        if (!isViewAttached()) return;
        view.showLoading();

        // The service's tag is the class's simple name, "ServiceQueryService".
        service = new ServiceQueryService(ServiceQueryService.class.getSimpleName(), view);
        service.query(map, new ApiCallbacks.DataCallback<String>() {
            @Override
            public void onSuccess(String method, String data) {
                handleResult(method, data);
            }

            public void handleResult(String method, String data) {
                view.hideLoading();
                view.showResult2(data);
            }

            @Override
            public void onFailure(String method, String message) {
                view.hideLoading();
                // onEmptyResult runs before showError, so the view learns there is no result
                // before it gets the message. showError must come from BaseView or its parents,
                // because ServiceRequestView does not declare it.
                view.onEmptyResult();
                view.showError(message);
            }
        });
    }
}
