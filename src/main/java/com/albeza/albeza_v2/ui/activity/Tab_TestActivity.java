/*
 * Shows a sliding tab strip with nine fixed titles that is not attached to a pager. Each title
 * also gets a SimpleCardFragment, kept in a list that TabPagerAdapter can serve. Selecting or
 * reselecting a tab only reports its position through showError.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.SimpleCardFragment;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;

@Route(path = "/home/Tab_TestActivity")
public class Tab_TestActivity extends BaseMvpActivity implements OnTabSelectListener {
    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = {"商品说明", "奖励说明", "视频教程", "常见问题", "app下载", "全部", "待发货", "已发货", "确认收货"};

    /**
     * Serves fragments by position and takes titles from tabTitles at the same index. The two line
     * up because initView builds one fragment per title, in the same order.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected void initView() {
        for (String title : tabTitles) {
            fragments.add(SimpleCardFragment.newInstance(title));
        }

        SlidingTabLayout tabLayout = (SlidingTabLayout) ViewFindUtils.find(getWindow().getDecorView(), R.id.tl_11);
        // With nine titles the fixed-width branch is taken; the padding branch applies only to
        // four titles or fewer.
        if (tabTitles.length > 4) {
            tabLayout.setTabWidth(80);
        } else {
            tabLayout.setPadding(22, 0, 22, 0);
        }
        // The titles are passed in directly, so the strip has no ViewPager to follow.
        tabLayout.setNotViewPager(tabTitles);//动态更新，设置标题
        tabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_a;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "滑动的tablayout";
    }

    @Override
    public void onTabSelect(int position) {
        showError("onTabSelect position:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        showError("onTabReselect position:" + position);
    }
}
