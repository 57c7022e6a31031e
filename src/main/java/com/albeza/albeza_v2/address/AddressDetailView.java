/*
 * Screen contract that displays one loaded address detail bean.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressInfo;

public interface AddressDetailView extends BaseView {
    void showAddressDetail(AddressInfo.DataBean data);
}
