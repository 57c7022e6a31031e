/*
 * Lays out purchase orders in a GroupedRecyclerViewAdapter as one group with no header or footer,
 * whose children are the orders, so a child position maps straight to the list. setOrderList swaps
 * in the caller's list. Each bind maps the one-character order status to a label and a set of
 * buttons, and the buttons report the order and an action code to the listener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2_cjmy.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase orders as the children of one group, so a child's index is the order's index in
 * the list. Each row shows the order's number, state, goods, amount and time; an unpaid order
 * offers 取消订单 and 付款, a shipped one 确认收货 (action 1 is the row's main button).
 */
public class PurOrderAdapter extends GroupedRecyclerViewAdapter {

    public interface OnOrderActionListener {
        void onOrderAction(PurchaseOrdeInfo.DataBean order, int action);
    }

    /**
     * Indexed by the status digit "0" to "4".
     */
    private static final String[] STATUS_NAMES = {"待付款", "待发货", "待收货", "已完成", "已取消"};

    private final OnOrderActionListener actionListener;
    /**
     * After setOrderList this is the caller's list itself, not a copy.
     */
    private List<PurchaseOrdeInfo.DataBean> orders = new ArrayList<>();

    public PurOrderAdapter(Context context, OnOrderActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    public void setOrderList(List<PurchaseOrdeInfo.DataBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // No orders means no group at all, so nothing is drawn.
        return orders.isEmpty() ? 0 : 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return orders.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_purchase_order;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final PurchaseOrdeInfo.DataBean order = orders.get(childPosition);
        String status = order.getOrderStatus();
        // Only a single character is looked up. Null, empty or longer values become "x", which is
        // not in "01234", giving -1. For example, "2" gives index 2, label 待收货 and the 确认收货
        // button, while "9" shows no label and no buttons.
        int statusIndex = "01234".indexOf(status == null || status.length() != 1 ? "x" : status);
        holder.setText(R.id.tv_order_no, "订单号：" + order.getOrderNo());
        holder.setText(R.id.tv_order_status, statusIndex < 0 ? "" : STATUS_NAMES[statusIndex]);
        holder.setText(R.id.tv_goods_name, order.getGoodsName() + "  x" + order.getGoodsNum());
        // Cash mode "2" shows the points total; any other mode shows the money total.
        holder.setText(R.id.tv_order_amount, "2".equals(order.getCashMode())
                ? "积分：" + order.getTotalIntegral() : "金额：¥" + order.getTotalAmount());
        holder.setText(R.id.tv_order_time, order.getCreateTime());
        View cancel = holder.get(R.id.btn_order_cancel);
        View action = holder.get(R.id.btn_order_action);
        // Cancel shows only for unpaid orders. The main button shows for unpaid orders (as 付款) and
        // shipped orders (as 确认收货), and its label is set even when it is hidden.
        cancel.setVisibility(statusIndex == 0 ? View.VISIBLE : View.GONE);
        action.setVisibility(statusIndex == 0 || statusIndex == 2 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.btn_order_action, statusIndex == 0 ? "付款" : "确认收货");
        // Action 0 is cancel and 1 is the main button, whichever label it shows, so the order's
        // status is what tells 付款 from 确认收货.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onOrderAction(order, 0);
            }
        });
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onOrderAction(order, 1);
            }
        });
    }
}
