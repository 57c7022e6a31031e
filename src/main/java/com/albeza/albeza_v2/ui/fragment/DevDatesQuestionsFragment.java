/*
 * Creates the questions tab through the shared with helper, handing it the goods' help info.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

/**
 * The questions tab: the goods' common questions.
 */
public class DevDatesQuestionsFragment extends GoodsSectionFragment {

    public static DevDatesQuestionsFragment newInstance(GoodsDetailsInfo.DataBean.HelpInfoBean info) {
        return with(new DevDatesQuestionsFragment(), info);
    }
}
