/*
 * Fills a grid with configurable home items, using a caller-chosen layout that must hold tv_title.
 * The constructor copies the starting items, and replaceAll swaps them and redraws.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home activities module's grid: each cell shows an item's title (tv_title) in the given layout.
 */
public class ShopGirdActiviesAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    private final List<AppCustomConfigDescRsBean.DataBean> items = new ArrayList<>();

    public ShopGirdActiviesAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> items, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // A null starting list leaves the grid empty.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void replaceAll(List<AppCustomConfigDescRsBean.DataBean> list) {
        items.clear();
        // The new list must not be null. Its items are copied, so later changes to that list do
        // not show.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AppCustomConfigDescRsBean.DataBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when there is one and sets the title on every call, because a
        // reused cell still holds an earlier item's text.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getItem(position).getTitle());
        return view;
    }
}
