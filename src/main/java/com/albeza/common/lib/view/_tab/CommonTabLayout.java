/*
 * setTabData rebuilds one equal-width TextView per title and keeps the icon arrays, which
 * setCurrentTab reads by tab index when recolouring. currentTab survives a rebuild and is clamped
 * to the new tab count. Both arrays need at least as many entries as titles, or setCurrentTab
 * throws ArrayIndexOutOfBoundsException.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

/**
 * A row of tabs with a title and, where its id is not 0, an icon above it (the selected or the
 * unselected one). A tap selects the tab and tells the listener; setCurrentTab selects from code
 * and tells no one.
 */
public class CommonTabLayout extends LinearLayout {

    private int[] selectIds = {};
    private int[] unselectIds = {};
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTabData(String[] titles, int[] selectIds, int[] unselectIds) {
        this.selectIds = selectIds;
        this.unselectIds = unselectIds;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // Text size is in sp, the unit TextView.setTextSize(float) uses.
            tab.setTextSize(15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, a tap on the current tab falls to the else branch and just
                    // reselects it quietly.
                    if (listener != null && position == currentTab) {
                        listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // E.g. currentTab 3 with two new titles gives min(3, 1) = 1; with no titles it gives 0 and
        // there are no tabs to colour.
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.length - 1)));
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * A position outside the tabs is stored but leaves every tab unselected and grey.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            int icon = selected ? selectIds[i] : unselectIds[i];
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.rgb(0x2F, 0x6F, 0xE4) : Color.GRAY);
            // An id of 0 sets no drawable for that slot.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
