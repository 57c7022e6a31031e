/*
 * Shows the user's addresses in a list through AddressPresenter. A tapped row is fetched again
 * through AddressDetailPresenter, which answers in showAddressDetail, and the result is shown in a
 * one-button dialog. Each presenter answers through one of the two view interfaces this class
 * implements.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.address.AddressDetailPresenter;
import com.albeza.albeza_v2.address.AddressDetailView;
import com.albeza.albeza_v2.address.AddressPresenter;
import com.albeza.albeza_v2.address.AddressView;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址: lists the user's addresses; a tap loads that address by its id and shows it.
 */
@Route(path = "/me/RecevingAddressAct")
@RequiresPresenter({AddressPresenter.class, AddressDetailPresenter.class})
public class RecevingAddressAct extends BaseMvpActivity implements AddressView, AddressDetailView {

    @InjectPresenter
    AddressPresenter addressPresenter;
    @InjectPresenter
    AddressDetailPresenter detailPresenter;

    // Kept as a field because eventOnClick attaches the row listener to it after initView has
    // found it.
    private ListView lvList;
    private ArrayAdapter<AddressInfo.DataBean> adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_records;
    }

    @Override
    protected String setTitle() {
        return "收货地址";
    }

    @Override
    protected void initView() {
        lvList = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Only the list is loaded at start; details are fetched one tap at a time.
        addressPresenter.loadAddresses();
    }

    @Override
    protected void eventOnClick() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> params = new HashMap<>();
                // The id comes from the adapter item at the tapped position. This holds because
                // the list shows only this adapter.
                params.put("id", adapter.getItem(position).getId());
                detailPresenter.loadAddressDetail(params);
            }
        });
    }

    @Override
    public void showAddresses(List<AddressInfo.DataBean> data) {
        // Cleared first so that a reload replaces the rows rather than appending to them.
        adapter.clear();
        if (data == null || data.isEmpty()) {
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
        } else {
            adapter.addAll(data);
        }
    }

    @Override
    public void showAddressDetail(AddressInfo.DataBean data) {
        // Builds three labelled lines, plus a fourth only when isDefault is exactly "1". For
        // example, isDefault "0" or null gives no 默认地址 line.
        String detail = "收货人：" + data.getReceiverName() + "\n电话：" + data.getReceiverPhone() + "\n地址：" + data.getFullAddress()
                + ("1".equals(data.getIsDefault()) ? "\n默认地址" : "");
        // The 确定 handler does nothing itself.
        DialogUtils.createDialog(this, "收货地址", detail, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }
}
