/*
 * Shows a list of option strings, one TextView cell each, and marks the cell at selectorPos
 * through the view's selected state. setSelectorPos moves the mark and redraws.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2_cjmy.R;

import java.util.List;

/**
 * The options of one filter choice, one cell each; the selected one is marked.
 */
public class ScreenOptionAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> options;
    /**
     * Starts at 0, so the first option is marked until another is chosen.
     */
    private int selectorPos;

    public ScreenOptionAdapter(Context context, List<String> options) {
        this.context = context;
        // Keeps the caller's list, not a copy.
        this.options = options;
    }

    public void setSelectorPos(int position) {
        selectorPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public String getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item layout's root must be a TextView, because the recycled or inflated view is cast
        // to one.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_screen_option, parent, false));
        cell.setText(options.get(position));
        cell.setSelected(position == selectorPos);
        return cell;
    }
}
