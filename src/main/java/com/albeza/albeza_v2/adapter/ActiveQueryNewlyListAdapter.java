/*
 * Feeds a ListView with activation records held in the adapter's own list. setDatas replaces the
 * rows and addAll appends a page, and both end in a redraw through notifyDataSetChanged.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean.DataBean.SnActiveListBean;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The activation rows: SN, merchant and phone, activation time and whether its reward was paid
 * (activeRewardStatus "1").
 */
public class ActiveQueryNewlyListAdapter extends BaseAdapter {

    private final Context context;
    private final List<SnActiveListBean> data = new ArrayList<>();

    public ActiveQueryNewlyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears first, so an empty list leaves the view empty; the redraw comes from addAll.
     */
    public void setDatas(List<SnActiveListBean> list) {
        data.clear();
        addAll(list);
    }

    /**
     * Appends after the rows already shown, so paging calls this with each next page.
     */
    public void addAll(List<SnActiveListBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SnActiveListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when the list has no recycled row to reuse. Every call then sets all three
        // texts again, because a reused row still holds another record's text.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_active_query, parent, false);
        }
        // Any reward status other than "1", null included, is shown as not yet paid.
        SnActiveListBean item = data.get(position);
        ((TextView) view.findViewById(R.id.tv_active_sn)).setText("SN：" + item.getActiveSn());
        ((TextView) view.findViewById(R.id.tv_active_merchant)).setText(item.getMerchantName() + "(" + item.getMerchantNo() + ")  " + item.getMobileNo());
        ((TextView) view.findViewById(R.id.tv_active_time)).setText("激活时间：" + item.getActiveTime() + "  "
                + ("1".equals(item.getActiveRewardStatus()) ? "激活奖励已发放" : "激活奖励未发放"));
        return view;
    }
}
