/*
 * Backs a paged RecyclerView of notices. replaceData starts over, addData appends a page, and
 * loadMoreEnd adds one footer row built in code. The noMoreData flag, cleared by every addData,
 * decides whether that footer is counted, and the view type keeps rows and footer apart.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the news and notice lists: title, time and text. After loadMoreEnd a last row says
 * there is no more; new rows take it away.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<NoticeListRsBean.DataBean> data = new ArrayList<>();
    private final int layoutId;
    /**
     * True after loadMoreEnd until the next addData; while true it adds one to the count.
     */
    private boolean noMoreData;

    public NewsAdapter(Context context, List<NoticeListRsBean.DataBean> list, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (list != null) {
            data.addAll(list);
        }
    }

    public void replaceData(List<NoticeListRsBean.DataBean> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<NoticeListRsBean.DataBean> list) {
        data.addAll(list);
        // New rows mean more may follow, so the footer goes away until loadMoreEnd is called
        // again.
        noMoreData = false;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        noMoreData = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size() + (noMoreData ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the data is the footer. For example, with 10 notices and the flag
        // set, the count is 11 and position 10 is type 1.
        return position < data.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        } else {
            TextView end = new TextView(context);
            end.setText("没有更多数据了");
            end.setGravity(Gravity.CENTER);
            // Padding is in pixels, 24 above and below.
            end.setPadding(0, 24, 0, 24);
            end.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = end;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's text is fixed when it is created, so it needs no binding.
        if (position < data.size()) {
            NoticeListRsBean.DataBean item = data.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_news_title)).setText(item.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.tv_news_time)).setText(item.getCreateTime());
            ((TextView) holder.itemView.findViewById(R.id.tv_news_content)).setText(item.getContent());
        }
    }
}
