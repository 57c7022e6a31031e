/*
 * Wires both views in onCreate after super.onCreate, so the ids from getCommonViewPager and
 * getCommonTabLayout must name views already in the screen's layout. The fragment list is fetched
 * once, and the adapter serves those same instances for every position.
 */
package com.albeza.common.lib.view._tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A screen with a tab bar (a CommonTabLayout) over a pager of fragments. After the screen's
 * initView, initData and eventOnClick, the pager gets getFragmentList() and then the bar gets
 * getTitles() and the icons (the list may change the titles); a tab the user picks shows its page
 * and is told to getCurrentTab(position).
 */
public abstract class AbstractCommonTabLayout2 extends BaseMvpActivity {

    protected abstract String[] getTitles();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    protected abstract void getCurrentTab(int position);

    protected abstract int getCommonViewPager();

    protected abstract int getCommonTabLayout();

    protected abstract ArrayList<Fragment> getFragmentList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list's size is the page count, and position indexes it directly.
        final ArrayList<Fragment> fragments = getFragmentList();
        final ViewPager viewPager = findViewById(getCommonViewPager());
        // FragmentPagerAdapter keeps the fragments it creates in the support fragment manager, so
        // getItem is asked only for pages it has not made yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        CommonTabLayout tabLayout = findViewById(getCommonTabLayout());
        // The icon arrays need at least as many entries as titles, since CommonTabLayout indexes
        // them by tab.
        tabLayout.setTabData(getTitles(), getIconSelectIds(), getIconUnselectIds());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false switches the page without the scroll animation, before the subclass hears
                // of the new tab.
                viewPager.setCurrentItem(position, false);
                getCurrentTab(position);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
