/*
 * Shows a purchase screen with a tool tab ("机具") and a materials tab ("物料"), each backed by a
 * dates fragment that gets an empty page filter and the stored user number. initView reads two
 * show flags from the incoming bundle and hides the tab strip unless both are true.
 * getFragmentList uses the same flags to build one or two fragments and can shrink titles to a
 * single entry. Both flags default to true, so if the fragment list is built before initView has
 * read the bundle, both fragments are created. The right toolbar title opens the order list
 * screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;

@Route(path = "/home/DevPurchaseActivity")
public class DevPurchaseActivity extends AbstractCommonTabLayout2 {

    /**
     * May be replaced in getFragmentList by a one-entry array, so getTitles returns whatever the
     * latest assignment left here.
     */
    private String[] titles = {"机具", "物料"};
    private ArrayList<Fragment> fragments;

    private String pageFilter = "";
    private String mode;
    /**
     * Read once from stored user data when the activity object is constructed and not refreshed
     * afterwards.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String matterCount = "";
    private boolean matterCountShow = true;
    private String posCount = "";
    private boolean posCountShow = true;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled icon arrays sized to the current titles, so a call made before
        // getFragmentList shrinks titles gets length 2.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected void getCurrentTab(int position) {

    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // The branches keep fragments the same size as titles. For example, posCountShow false and
        // matterCountShow true gives titles {"物料"} and a single PurchaseDatesFragment.
        if (posCountShow && matterCountShow) {
            fragments = new ArrayList<>(titles.length);
            fragments.add(DevDatesFragment.newInstance(pageFilter, userNo));
            fragments.add(PurchaseDatesFragment.newInstance(pageFilter, userNo));
        } else {
            // With both flags false, the tool fragment is still shown alone rather than leaving
            // the pager empty.
            if (!posCountShow && !matterCountShow) {//都不显示 机具为默认 不显示tab
                titles = new String[]{"机具"};
                fragments = new ArrayList<>(titles.length);
                fragments.add(DevDatesFragment.newInstance(pageFilter, userNo));
            } else if (posCountShow) { //只显示机具
                titles = new String[]{"机具"};
                fragments = new ArrayList<>(titles.length);
                fragments.add(DevDatesFragment.newInstance(pageFilter, userNo));
            } else if (matterCountShow) {//只显示物料
                titles = new String[]{"物料"};
                fragments = new ArrayList<>(titles.length);
                fragments.add(PurchaseDatesFragment.newInstance(pageFilter, userNo));
            }
        }
        return fragments;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase;
    }

    @Override
    protected void initView() {
        // Missing keys fall back to "0" for the counts and true for the show flags, which gives
        // the two-tab layout.
        posCount = bundle.getString("posCount","0");
        posCountShow = bundle.getBoolean("posCountShow",true);
        matterCount = bundle.getString("matterCount","0");
        matterCountShow = bundle.getBoolean("matterCountShow",true);

        tvRightTitle.setText("我的订单");
        // The strip is shown only when both flags are true; any single-page case hides it.
        if (posCountShow && matterCountShow) {//都显示 正常效果
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
            //都不显示 机具为默认 不显示tab
            //只显示机具 不显示tab
            //只显示物料 不显示tab
        }

    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "物料采购";
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_rightTitle,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rightTitle:
                // Replaces the shared bundle field, so the values initView read are no longer
                // reachable through it after this click.
                bundle = new Bundle();
                bundle.putString("intent_flag", "dev_purchase_path");
                goActivity("/home/PurchaseOrderActs", bundle);
                break;
        }
    }
}
