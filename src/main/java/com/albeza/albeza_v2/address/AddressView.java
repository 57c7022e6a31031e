/*
 * Screen contract that receives the loaded list of delivery addresses.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressInfo;

import java.util.List;

public interface AddressView extends BaseView {

    void showAddresses(List<AddressInfo.DataBean> data);
}
