/*
 * Backs a paged ListView of team members. setData replaces the rows, addData appends a page, and
 * setNoMoreData adds or removes one footer row after them. Two view types keep footer and member
 * rows from being recycled into each other, and the current sortType picks which figure each row
 * shows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The team list's rows: name and phone, real-name state, and the team size, or this month's trade
 * amount when the list is sorted by it ("3", "4"). A call icon hands the row's phone to the
 * listener. After setNoMoreData(true) a last row without a bean (getItem null) says there is no
 * more; new rows take it away.
 */
public class TeamManagerAdapter extends BaseAdapter {

    public interface OnCallClickListener {
        void onCallClick(int pos, String mobileNo);
    }

    private final Context context;
    private final List<MemberListRsBean.DataBean> data = new ArrayList<>();
    private String sortType = "";
    /**
     * When true, the count is one more than the data size, and that last position is the footer.
     */
    private boolean noMoreData;
    private OnCallClickListener onCallClickListener;

    public TeamManagerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MemberListRsBean.DataBean> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<MemberListRsBean.DataBean> list) {
        data.addAll(list);
        // Any appended page clears the footer, and this call also performs the redraw for both
        // setData and addData.
        setNoMoreData(false);
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        notifyDataSetChanged();
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
        notifyDataSetChanged();
    }

    public void setOnCallClickListener(OnCallClickListener listener) {
        onCallClickListener = listener;
    }

    @Override
    public int getCount() {
        return data.size() + (noMoreData ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, so the ListView only hands getView a recycled view of the same kind;
        // otherwise the footer's TextView cast could receive a member row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? 0 : 1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The position equal to the data size is the footer, which exists only while noMoreData is
        // true; for example, 20 members give a footer at position 20. Its layout's root must be a
        // TextView.
        if (position == data.size()) {
            TextView end = view != null ? (TextView) view
                    : (TextView) LayoutInflater.from(context).inflate(R.layout.layout_empty_teammanager, parent, false);
            end.setText("没有更多数据了");
            return end;
        }
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_team_manager, parent, false);
        }
        // With sortType "3" or "4" the row shows this month's trade amount, for example
        // 本月业绩:1200元. Any other sort, the empty default included, shows the team size.
        final MemberListRsBean.DataBean item = data.get(position);
        ((TextView) view.findViewById(R.id.tv_member_name)).setText(item.getUserName() + "  " + item.getMobileNo());
        ((TextView) view.findViewById(R.id.tv_member_auth)).setText("1".equals(item.getBeRealAuth()) ? "已实名" : "未实名");
        ((TextView) view.findViewById(R.id.tv_member_value)).setText("3".equals(sortType) || "4".equals(sortType)
                ? "本月业绩:" + item.getTeamMonthAmount() + "元" : "团队人数:" + item.getTeamNum() + "人");
        // The click handler is set again on every bind, so a recycled row reports its current
        // position and phone.
        view.findViewById(R.id.iv_member_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallClickListener != null) {
                    onCallClickListener.onCallClick(position, item.getMobileNo());
                }
            }
        });
        return view;
    }
}
