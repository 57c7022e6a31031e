/*
 * Builds the login screen: a sliding tab strip over a non-scrolling pager that holds a login page
 * and a registration page, plus a warning banner for test mode. initView sets the banner first,
 * then creates both fragments, then setupTabs puts them into the list that the inner adapter
 * reads. Tab titles come from the titles array by position, so its order must match the order of
 * the fragment list.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.mvp.user.BaseContract;
import com.albeza.albeza_v2.ui.fragment.LoginAppFragment;
import com.albeza.albeza_v2.ui.fragment.RegisterAppFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;

/**
 * 登录界面，包含登录和注册两个fragment
 */
@RequiresPresenter(BaseContract.class)
@Route(path = "/login/loginapp_act")
public class LoginAppAct extends BaseMvpActivity implements OnTabSelectListener {
    @InjectPresenter
    BaseContract presenter;
    @BindView(R.id.stb_login)
    SlidingTabLayout stbLogin;
    @BindView(R.id.viewpager_login)
    NoScrollViewPager viewpagerLogin;
    @BindView(R.id.txt_warn)
    TextView txtWarn;
    private ArrayList<Fragment> fragments;
    private LoginPagerAdapter pagerAdapter;
    /**
     * Index 0 is the login tab and index 1 the register tab, matching the order setupTabs adds the
     * fragments.
     */
    private String[] titles = {"登录", "注册"};
    private Fragment loginFragment;
    private Fragment registerFragment;
    public boolean loaded = false;
    private GetAppInfoRsBean.DataBean appInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_login2;
    }

    @Override
    protected void initView() {
        // The banner is hidden only when the stored test flag is 0 and the base URL equals the
        // fixed production URL. A nonzero flag, or any other base URL, shows the same test-mode
        // text.
        updateWarning();
        loginFragment = LoginAppFragment.newInstance();
        registerFragment = RegisterAppFragment.newInstance();
        // Must run after both fragments exist, because setupTabs adds them to the list by
        // reference.
        setupTabs();
    }

    private void updateWarning() {

        // 非正式环境时显示测试模式提示
        if (SharedPrefs.getInt("test_key") != 0) {
            txtWarn.setVisibility(View.VISIBLE);
            txtWarn.setText("您当前处于测试模式！");
        } else if (TextUtils.equals(RetrofitManager.getInstance().getBaseUrl(), "https://api.example/")) {
            txtWarn.setVisibility(View.GONE);
        } else {
            txtWarn.setVisibility(View.VISIBLE);
            txtWarn.setText("您当前处于测试模式！");
        }
    }

    private void setupTabs() {
        stbLogin.setIndicatorColor(ThemeUtils.getThemeColor(mContext));
        // The list must be filled before setAdapter, since the adapter reads fragments for its
        // count and pages. Sizing it by titles.length keeps two tabs for two fragments.
        fragments = new ArrayList<>(titles.length);
        fragments.add(loginFragment);
        fragments.add(registerFragment);
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        viewpagerLogin.setAdapter(pagerAdapter);
        // Linking the strip after the adapter is set lets it take its tab labels from
        // getPageTitle.
        stbLogin.setViewPager(viewpagerLogin);
        stbLogin.setOnTabSelectListener(this);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "登录";
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Reads the outer fragments list and titles array directly, so it holds no state of its own. A
     * position past the list end would throw from both getPageTitle and getItem.
     */
    private class LoginPagerAdapter extends FragmentPagerAdapter {

        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
