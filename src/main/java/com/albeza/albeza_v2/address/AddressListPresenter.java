/*
 * Fetches the address list and hands it, with a caller-supplied AddressCallback, to whichever
 * AddressListView the caller passes in.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.callback.address.AddressListRequest;
import com.albeza.albeza_v2.mvp.PresenterApis.AddressListPresenterApi;
import com.albeza.albeza_v2.utils.AddressUtils.AddressCallback;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListView> implements AddressListPresenterApi {

    private AddressListRequest addressListRequest;

    @Override
    public void loadAddressList(AddressListView listView, AddressCallback callback) {
        addressListRequest = new AddressListRequest(true);
        addressListRequest.requestAddressList(new DataCallback<List<ListAddressInfo.DataBean>>() {
            @Override
            public void onSucceed(String requestTag, List<ListAddressInfo.DataBean> data) {
                listView.showAddressList(data, callback);
            }

            @Override
            public void onFailed(String requestTag, String resultDesc) {
                listView.showAddressListError(resultDesc, callback);
            }
        });
    }

}
