/*
 * Creates the app download tab through the shared with helper, handing it the goods' app info.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

/**
 * The app download tab: where to get the goods' app.
 */
public class DevDatesAppDownloadFragment extends GoodsSectionFragment {

    public static DevDatesAppDownloadFragment newInstance(GoodsDetailsInfo.DataBean.AppInfoBean info) {
        return with(new DevDatesAppDownloadFragment(), info);
    }
}
