/*
 * Loads the marketing entries once when the screen starts and shows them as a plain text list, one
 * row per entry. An empty view appears when none come back.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.market.MarketPresenter;
import com.albeza.albeza_v2.market.MarketView;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 营销活动: lists the market entries; a failure is told by showError.
 */
@Route(path = "/home/MarketingActivity")
@RequiresPresenter(MarketPresenter.class)
public class MarketingActivity extends BaseMvpActivity implements MarketView {

    @InjectPresenter
    MarketPresenter presenter;

    private ArrayAdapter<MarketShowInfo.DataBean> adapter;

    @Override
    protected int getContentView() {
        // Reuses the transfer-records layout for its lv_list and tv_empty views.
        return R.layout.activity_transfer_records;
    }

    @Override
    protected String setTitle() {
        return "营销活动";
    }

    @Override
    protected void initView() {
        // simple_list_item_1 shows each entry by its toString().
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_list)).setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The map is empty, so the request carries no filters or paging.
        presenter.loadMarket(new HashMap<String, Object>());
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void showMarketList(List<MarketShowInfo.DataBean> data) {
        // Cleared first so that a second answer replaces the rows instead of adding to them.
        adapter.clear();
        // A null list and an empty list are treated alike.
        if (data == null || data.isEmpty()) {
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
        } else {
            adapter.addAll(data);
        }
    }
}
