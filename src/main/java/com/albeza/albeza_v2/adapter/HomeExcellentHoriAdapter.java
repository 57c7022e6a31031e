/*
 * Shows configurable home items in a RecyclerView, using a caller-chosen layout that must contain
 * tv_title. The item list is copied in the constructor and replaced by replaceAll. showType is
 * fixed at construction or changed by setShowType, and it only decides how many lines a title may
 * take. Clicks go to the shared OnItemClickListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_cjmy.R;

import org.byteam.superadapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The home featured module's list: each item shows its title (tv_title) in the given layout, on
 * one line in the single row (showType 0), on up to two in the two-column grid (showType 1).
 */
public class HomeExcellentHoriAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final int layoutId;
    private final List<AppCustomConfigDescRsBean.DataBean> items = new ArrayList<>();
    /**
     * 0 unless set; any value other than 1 keeps titles to one line.
     */
    private int showType;
    private OnItemClickListener listener;

    public HomeExcellentHoriAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> items, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public HomeExcellentHoriAdapter(Context context, int showType, List<AppCustomConfigDescRsBean.DataBean> items, int layoutId) {
        this(context, items, layoutId);
        this.showType = showType;
    }

    /**
     * Does not redraw; the new line count applies as rows are bound again.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Takes a non-null list; the old items are dropped before the copy.
     */
    public void replaceAll(List<AppCustomConfigDescRsBean.DataBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public AppCustomConfigDescRsBean.DataBean getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView title = (TextView) holder.itemView.findViewById(R.id.tv_title);
        title.setText(getItem(position).getTitle());
        title.setMaxLines(showType == 1 ? 2 : 1);
        // The listener is read at click time, so it may be set after binding. The position comes
        // from getAdapterPosition at that moment, so it stays right after items move. The view
        // type passed is always 0, because this adapter has only one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getItemViewType(), holder.getAdapterPosition());
                }
            }
        });
    }
}
