/*
 * Puts two fragment pages in a ViewPager and links a SlidingTabLayout to it. Each tab shows one
 * page, and swiping and tab taps stay in step.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.fragment.NewsFragment;
import com.albeza.albeza_v2.ui.fragment.NoticeFragment;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

/**
 * 消息中心: the news list and the notice list, one tab each.
 */
@Route(path = "/home/NewsCenterActivity")
public class NewsCenterActivity extends BaseMvpActivity {

    /**
     * titles[i] names the tab of pages[i], so both arrays must keep the same length and order.
     */
    private final String[] titles = {"新闻", "公告"};
    /**
     * Both fragments are created together with the activity, and the adapter hands back these same
     * instances every time.
     */
    private final Fragment[] pages = {NewsFragment.newInstance(), NoticeFragment.newInstance()};

    @Override
    protected int getContentView() {
        return R.layout.activity_news_center;
    }

    @Override
    protected void initView() {
        ViewPager pager = findViewById(R.id.vp_news);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Always two, the length of pages.
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }
        });
        SlidingTabLayout tabs = findViewById(R.id.tl_news);
        // The tab indicator takes its colour from ThemeUtils.
        tabs.setIndicatorColor(ThemeUtils.getThemeColor(mContext));
        // Linked after the adapter is set, so the tabs can read the page count and titles.
        tabs.setViewPager(pager);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected void eventOnClick() {
    }
}
