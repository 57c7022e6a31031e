/*
 * Creates the video tab through the shared with helper, handing it the goods' video info.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

/**
 * The video tab: the goods' video tutorials.
 */
public class DevDatesVideoFragment extends GoodsSectionFragment {

    public static DevDatesVideoFragment newInstance(GoodsDetailsInfo.DataBean.VideoInfoBean info) {
        return with(new DevDatesVideoFragment(), info);
    }
}
