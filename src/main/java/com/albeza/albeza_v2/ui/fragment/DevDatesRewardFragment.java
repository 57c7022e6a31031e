/*
 * Creates the reward tab through the shared with helper, handing it the goods' reward info.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

/**
 * The reward tab: how selling the goods is rewarded.
 */
public class DevDatesRewardFragment extends GoodsSectionFragment {

    public static DevDatesRewardFragment newInstance(GoodsDetailsInfo.DataBean.RewardInfoBean info) {
        return with(new DevDatesRewardFragment(), info);
    }
}
