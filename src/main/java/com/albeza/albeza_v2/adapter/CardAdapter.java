/*
 * Binds a fixed list of poster entries to a horizontal RecyclerView. The constructor copies the
 * data once, onCreateViewHolder sizes each card from the list's width, and onBindViewHolder sets
 * the name and loads the image with Glide.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2_cjmy.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The poster cards of the gallery: each item is four fifths of the list's width, so the cards
 * beside it show at the edges, and holds the poster (ll_showbill_container) inside its padding.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private final Context context;
    private final List<ShowBill.DataBean.BillBean> bills = new ArrayList<>();

    public CardAdapter(Context context, ShowBill.DataBean dataBean) {
        this.context = context;
        // A missing bill list leaves the adapter empty instead of failing later; there is no
        // method to change the list afterwards.
        if (dataBean.getBillList() != null) {
            bills.addAll(dataBean.getBillList());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_show_bill, parent, false);
        // The width is set only once the RecyclerView has been laid out. Before that getWidth is 0
        // and the card keeps its layout width. For example, a 1080 pixel list gives 1080 * 4 / 5 =
        // 864.
        if (parent.getWidth() > 0) {
            item.getLayoutParams().width = parent.getWidth() * 4 / 5;
        }
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShowBill.DataBean.BillBean bill = bills.get(position);
        holder.name.setText(bill.getBillName());
        Glide.with(context).load(bill.getBillUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View item) {
            super(item);
            image = item.findViewById(R.id.iv_bill);
            name = item.findViewById(R.id.tv_bill_name);
        }
    }
}
