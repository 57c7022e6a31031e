/*
 * Backs a paged ListView of trades. setData replaces the rows and addData appends a page, both
 * redrawing. Each bind fills the texts, shows the chain link only when the trade has a chain
 * transaction id, and attaches fresh click handlers that pass the trade and its position to the
 * one TradeListItemListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The trade rows: order number, SN, merchant, amount, time and profit. The tip mark beside the
 * profit and the blockchain link (shown only for a trade on the chain) go to the listener.
 */
public class TradesQueryListAdapter extends BaseAdapter {

    public interface TradeListItemListener {
        void onProfitTipClick(TransListRsBean.DataBean dataBean, int position);

        void onBlockChainClick(TransListRsBean.DataBean dataBean, int position);
    }

    private final Context context;
    private final List<TransListRsBean.DataBean> data = new ArrayList<>();
    /**
     * May be null or set at any time; the handlers check it when clicked, not when bound.
     */
    private TradeListItemListener itemListener;

    public TradesQueryListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TransListRsBean.DataBean> list) {
        data.clear();
        // Clears before appending, so the redraw in addData covers both steps.
        addData(list);
    }

    public void addData(List<TransListRsBean.DataBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemListener(TradeListItemListener listener) {
        itemListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Inflates only when there is no recycled row. All fields are set again below, because a
        // reused row keeps the previous trade's values.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_trade_query, parent, false);
        }
        final TransListRsBean.DataBean item = data.get(position);
        ((TextView) view.findViewById(R.id.tv_trade_order)).setText("订单号：" + item.getOrderNo());
        ((TextView) view.findViewById(R.id.tv_trade_sn)).setText("SN：" + item.getSn() + "  " + item.getOutMerchantName());
        ((TextView) view.findViewById(R.id.tv_trade_amount)).setText(item.getTransAmount() + "元  " + item.getTransTime());
        ((TextView) view.findViewById(R.id.tv_trade_profit)).setText("分润：" + item.getProfit() + "元");
        View chain = view.findViewById(R.id.tv_trade_chain);
        // TextUtils.isEmpty treats null and "" alike, so both hide the link.
        chain.setVisibility(TextUtils.isEmpty(item.getChainTxId()) ? View.GONE : View.VISIBLE);
        // Handlers are replaced on every bind, so a reused row reports its current trade and
        // position rather than an earlier one.
        chain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onBlockChainClick(item, position);
                }
            }
        });
        // The tip mark is always clickable, whatever the profit.
        view.findViewById(R.id.iv_profit_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onProfitTipClick(item, position);
                }
            }
        });
        return view;
    }
}
