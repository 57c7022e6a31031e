/*
 * List receiver outside BaseView, so it gets no loading or generic error hooks; each result
 * carries the caller's AddressCallback.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.utils.AddressUtils.AddressCallback;

import java.util.List;

public interface AddressListView {
    void showAddressList(List<ListAddressInfo.DataBean> data, AddressCallback callback);

    void showAddressListError(String errMessage, AddressCallback callback);
}
