/*
 * Loads the full list of delivery addresses for an attached AddressView, showing loading during
 * the request and passing back the list or the error message.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.callback.address.AddressRequest;
import com.albeza.albeza_v2.mvp.PresenterApis.AddressPresenterApi;

import java.util.List;

/**
 * 收货地址列表
 */

public class AddressPresenter extends BasePresenter<AddressView> implements AddressPresenterApi {

    private AddressRequest addressRequest;

    @Override
    public void loadAddresses() {
        // The attach check comes before showLoading, so no loading indicator is shown for a
        // detached view.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        addressRequest = new AddressRequest(view);
        addressRequest.requestAddresses(new DataCallback<List<AddressInfo.DataBean>>() {
            @Override
            public void onSucceed(String requestTag, List<AddressInfo.DataBean> data) {
                view.hideLoading();
                view.showAddresses(data);
            }

            @Override
            public void onFailed(String requestTag, String resultDesc) {
                // Either outcome hides loading before reporting, so the indicator does not outlive
                // the request.
                view.hideLoading();
                view.showError(resultDesc);
            }
        });
    }

}
