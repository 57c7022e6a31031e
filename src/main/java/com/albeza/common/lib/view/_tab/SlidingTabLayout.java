/*
 * Runs in one of two modes. With setViewPager the pager's current item is the selection: taps call
 * setCurrentItem, and the layout, registered as a page change listener, recolours through
 * onPageSelected, swipes included. With setNotViewPager the currentTab field is the selection, and
 * taps recolour directly through the same onPageSelected.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

/**
 * A row of tabs, one for each page of a ViewPager, titled by the adapter's page titles. The current
 * tab is drawn in the indicator colour with a line under it; a tap shows its page.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private OnTabSelectListener listener;
    /**
     * Read only when onPageSelected recolours, so a new colour shows at the next selection.
     */
    private int indicatorColor = Color.BLUE;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        // The pager must already have its adapter; tabs are built from its count and titles at
        // this moment only.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getCurrentItem() == position) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        // Switching without animation fires onPageSelected through the registered
                        // listener, recolouring the tabs before the tab listener runs.
                        viewPager.setCurrentItem(position, false);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(this);
        // Draws the starting selection, since no page change event fires for the page already
        // shown.
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? indicatorColor : Color.GRAY);
            // OR sets and AND-NOT clears only the underline bit, leaving the other paint flags as
            // they were.
            tab.setPaintFlags(i == position ? tab.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG
                    : tab.getPaintFlags() & ~android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * The interface requires these; tabs change only on a settled selection, not while a page is
     * dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // Tabs from titles alone, with no ViewPager (Tab_TestActivity).
    private float tabWidth;
    /**
     * The selection in the no-pager mode; the pager mode reads viewPager.getCurrentItem instead.
     */
    private int currentTab;

    /** Each tab tabWidth dp wide; 0 (the default) shares the row out evenly. */
    public void setTabWidth(float tabWidth) {
        this.tabWidth = tabWidth;
        for (int i = 0; i < getChildCount(); i++) {
            // Existing tabs take the new width at once, and the tabs setViewPager built are
            // resized here too.
            getChildAt(i).setLayoutParams(tabParams());
        }
    }

    private LayoutParams tabParams() {
        // dp are turned into pixels by the screen density, e.g. 80 dp at density 2.0 is 160 px
        // wide.
        return tabWidth > 0 ? new LayoutParams((int) (tabWidth * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT)
                : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    }

    /** One tab a title: a tap selects that tab, or reselects the current one; the first is current. */
    public void setNotViewPager(String[] titles) {
        viewPager = null;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Computed before currentTab moves, so a tap on the current tab counts as a
                    // reselect.
                    boolean again = currentTab == position;
                    currentTab = position;
                    onPageSelected(position);
                    if (listener != null && again) {
                        listener.onTabReselect(position);
                    } else if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, tabParams());
        }
        // Each call starts over at the first tab, whatever was current before.
        currentTab = 0;
        onPageSelected(0);
    }
}
