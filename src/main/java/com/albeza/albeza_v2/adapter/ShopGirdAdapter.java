/*
 * Fills a grid of menu entries built from ShopInfo items, each showing a drawable resource and a
 * name in a caller-chosen layout that must hold iv_icon and tv_name. The item list is copied in
 * the constructor and by replaceAll or setList, and every change ends in notifyDataSetChanged.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu grid: each cell shows a ShopInfo's icon (iv_icon) and name (tv_name) in the given layout.
 * setList and notifyChanged are other names for replaceAll and notifyDataSetHasChanged.
 */
public class ShopGirdAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    private final List<ShopInfo> items = new ArrayList<>();

    public ShopGirdAdapter(Context context, List<ShopInfo> items, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void replaceAll(List<ShopInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setList(List<ShopInfo> list) {
        replaceAll(list);
    }

    /**
     * Only redraws. The list holds the same ShopInfo objects the caller passed, so changes made to
     * them show after this call.
     */
    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ShopInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when given one. Icon and name are set on every call so no earlier
        // item's values remain, and getIconRes is passed on as a drawable resource id.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(getItem(position).getIconRes());
        ((TextView) view.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return view;
    }
}
