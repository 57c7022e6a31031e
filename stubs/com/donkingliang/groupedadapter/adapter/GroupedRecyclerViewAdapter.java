/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter; the library is not on
 * Maven Central): a RecyclerView adapter whose rows are groups, each an optional header, its
 * children and an optional footer, laid out one after another. A tap on a child row is told to
 * the child click listener with the group's index and the child's index inside its group.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_CHILD = 2;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context mContext;
    private OnChildClickListener childClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        childClickListener = listener;
    }

    /** The data was emptied: drops every row shown. */
    public void removeAll() {
        notifyDataSetChanged();
    }

    /** {type, group, child} of an adapter position. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            if (hasHeader(group) && position-- == 0) {
                return new int[]{TYPE_HEADER, group, -1};
            }
            if (position < getChildrenCount(group)) {
                return new int[]{TYPE_CHILD, group, position};
            }
            position -= getChildrenCount(group);
            if (hasFooter(group) && position-- == 0) {
                return new int[]{TYPE_FOOTER, group, -1};
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final int[] at = locate(position);
        if (at[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            // Only child taps reach a listener; the library also has header and footer click
            // listeners.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childClickListener != null) {
                        childClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, at[1], at[2]);
                    }
                }
            });
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }
}
