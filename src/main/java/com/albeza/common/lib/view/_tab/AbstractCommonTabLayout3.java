/*
 * Builds the bar in onCreate after super.onCreate, so getCommonTabLayout must name a view already
 * in the layout. The empty onClick lets subclasses pass this as a click listener and override it.
 */
package com.albeza.common.lib.view._tab;

import android.os.Bundle;
import android.view.View;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

/**
 * A screen with a tab bar (a CommonTabLayout) and no pager. After the screen's initView, initData
 * and eventOnClick, the bar gets getTitles() and the icons, selects setCurrentTab() without telling
 * anyone, and from then on tells getCurrentTab(position) of each tab the user picks.
 */
public abstract class AbstractCommonTabLayout3 extends BaseMvpActivity implements View.OnClickListener {

    protected abstract String[] getTitles();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    protected abstract void getCurrentTab(int position);

    protected abstract int setCurrentTab();

    protected abstract int getCommonTabLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonTabLayout tabLayout = findViewById(getCommonTabLayout());
        // Each icon array needs an entry for every title, since CommonTabLayout indexes them by
        // tab.
        tabLayout.setTabData(getTitles(), getIconSelectIds(), getIconUnselectIds());
        // Must follow setTabData, which rebuilds the tab views this selects among.
        tabLayout.setCurrentTab(setCurrentTab());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getCurrentTab(position);
            }

            // Tapping the tab already current does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
