/*
 * Loads one address's detail from caller-supplied request parameters and passes the bean or the
 * error message to an attached AddressDetailView. Loading is shown before the request and hidden
 * in both callbacks.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.callback.address.AddressDetailRequest;
import com.albeza.albeza_v2.mvp.PresenterApis.AddressDetailPresenterApi;

import java.util.Map;

public class AddressDetailPresenter extends BasePresenter<AddressDetailView> implements AddressDetailPresenterApi {

    private AddressDetailRequest addressDetailRequest;

    @Override
    public void loadAddressDetail(Map<String, Object> params) {
        // Skips the request entirely when no view is attached, so showLoading is never left
        // without a matching hide.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        addressDetailRequest = new AddressDetailRequest(view);
        // params is handed to AddressDetailRequest as given; this presenter adds no keys.
        addressDetailRequest.requestAddressDetail(params, new DataCallback<AddressInfo.DataBean>() {
            @Override
            public void onSucceed(String requestTag, AddressInfo.DataBean data) {
                view.hideLoading();
                view.showAddressDetail(data);
            }

            @Override
            public void onFailed(String requestTag, String resultDesc) {
                view.hideLoading();
                view.showError(resultDesc);
            }
        });
    }

}
