package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.albeza.albeza_v2.adapter.SaleAdvAdapter;
import com.albeza.albeza_v2.bean.BannerInfo;

import java.util.List;

/**
 * The banner pager: shows a SaleAdvAdapter's slides and, with more than one, turns to the next
 * every four seconds, round to the first.
 */
public class CustomDisplayView extends ViewPager {

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            postDelayed(this, 4000);
        }
    };

    public CustomDisplayView(Context context) {
        super(context);
    }

    public void setDatas(List<BannerInfo.DataBean> datas) {
        ((SaleAdvAdapter) getAdapter()).setDatas(datas);
        removeCallbacks(next);
        if (datas.size() > 1) {
            postDelayed(next, 4000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
