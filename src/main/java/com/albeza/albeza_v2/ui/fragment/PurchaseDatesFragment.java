package com.albeza.albeza_v2.ui.fragment;

import android.support.v4.app.Fragment;

import com.albeza.albeza_v2.mvp.purchase.GoodsListPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;

/**
 * The materials on sale (goodsType "matter"), listed and opened as DevDatesFragment does.
 */
@RequiresPresenter(GoodsListPresenter.class)
public class PurchaseDatesFragment extends DevDatesFragment {

    public static Fragment newInstance(String pageFilter, String userNo) {
        return withArgs(new PurchaseDatesFragment(), pageFilter, userNo);
    }

    @Override
    protected String goodsType() {
        return "matter";
    }
}
