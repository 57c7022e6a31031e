/*
 * Shows product details taken from a serialized GoodsDetailsInfo.DataBean passed in the bundle.
 * initData builds one tab per non-null section in a fixed order (goods, reward, video, help, app)
 * and fills the parallel tabTitles and fragments that the inner pager adapter reads. The share and
 * receive buttons both first check a real-name flag in stored user data. If that check fails, they
 * show a dialog whose button opens the authentication screen. Receiving passes the goods info on
 * to the order submission screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.fragment.DevDatesAppDownloadFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesCommodityFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesQuestionsFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesRewardFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesVideoFragment;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.utils.ShareHelper;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_cjmy.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/DevPurchaseDetailsActivity")
public class DevPurchaseDetailsActivity extends BaseMvpActivity implements OnTabSelectListener {

    /**
     * Filled together with fragments in initData; the same index gives a tab's title and its
     * fragment.
     */
    private String[] tabTitles = null;
    private ArrayList<Fragment> fragments;
    private DetailsPagerAdapter pagerAdapter;
    private DevDatesCommodityFragment commodityFragment;

    private GoodsDetailsInfo.DataBean goodsDetails = null;             // 商品详情
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;  // 商品信息
    private GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo = null; // 奖励信息
    private GoodsDetailsInfo.DataBean.VideoInfoBean videoInfo = null;   // 视频信息
    private GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo = null;     // 常见问题信息
    private GoodsDetailsInfo.DataBean.AppInfoBean appInfo = null;       // App信息

    private String shareLink = "";  // 分享地址
    private String beRealAuth = ""; // 是否实名认证

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase_details;
    }

    @Override
    protected String setTitle() {
        return "商品详情";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        tvRightTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The bundle must carry a DataBean under this key, because the lines below dereference it
        // without a null check.
        goodsDetails = (GoodsDetailsInfo.DataBean)bundle.getSerializable("goods_details_info");
        goodsInfo = goodsDetails.getGoodsInfo();
        rewardInfo = goodsDetails.getRewardInfo();
        helpInfo = goodsDetails.getHelpInfo();
        videoInfo = goodsDetails.getVideoInfo();
        appInfo = goodsDetails.getAppInfo();
        shareLink = goodsDetails.getShareLink();

        // TextUtils.isEmpty treats both null and "" as empty, so the share button shows only for a
        // real link.
        if (TextUtils.isEmpty(shareLink))
            btnShare.setVisibility(View.GONE);
        else
            btnShare.setVisibility(View.VISIBLE);

        // The order of these adds sets the tab order. For example, if only goodsInfo and videoInfo
        // are non-null, the titles are ["商品说明", "视频教程"].
        List<String> mTabList = new ArrayList<>();
        if (goodsInfo != null) mTabList.add("商品说明");
        if (rewardInfo != null) mTabList.add("奖励说明");
        if (videoInfo != null) mTabList.add("视频教程");
        if (helpInfo != null) mTabList.add("常见问题");
        if (appInfo != null) mTabList.add("APP下载");

        tabTitles = new String[mTabList.size()];
        for (int i = 0; i < mTabList.size(); i++) { tabTitles[i] = mTabList.get(i); }

        // With zero or one section the strip is hidden. With zero, the adapter reports a count of
        // 0 and the pager stays blank.
        if (tabTitles.length <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        fragments = new ArrayList<>(tabTitles.length);

        // Fragments are chosen by matching each title string, so these literals must stay
        // identical to the ones added above, or fragments ends up shorter than tabTitles.
        for (int i = 0; i < tabTitles.length; i++) {
            String item = tabTitles[i];
            if ("商品说明".equals(item)) {
                // The commodity fragment gets 1 when it is the only tab and 0 when other tabs sit
                // beside it.
                if (tabTitles.length <= 1) {
                    commodityFragment = DevDatesCommodityFragment.newInstance(goodsInfo, shareLink, 1);
                } else {
                    commodityFragment = DevDatesCommodityFragment.newInstance(goodsInfo, shareLink, 0);
                }
                fragments.add(commodityFragment);
            } else if ("奖励说明".equals(item)) {
                fragments.add(DevDatesRewardFragment.newInstance(rewardInfo));
            } else if ("视频教程".equals(item)) {
                fragments.add(DevDatesVideoFragment.newInstance(videoInfo));
            } else if ("常见问题".equals(item)) {
                fragments.add(DevDatesQuestionsFragment.newInstance(helpInfo));
            } else if ("APP下载".equals(item)) {
                fragments.add(DevDatesAppDownloadFragment.newInstance(appInfo));
            }
        }

        // The adapter is attached only after both lists are complete, because getCount and getItem
        // read fragments directly.
        pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
        tabLayout.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.btn_share, R.id.btn_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // The check re-reads the stored flag on every click, so completing authentication
                // elsewhere takes effect without restarting this screen.
                if (!checkRealNameAuth()) {
                    return;
                }
                if (!TextUtils.isEmpty(shareLink)) ShareHelper.share(mContext, btnShare, shareLink);
                break;
            case R.id.btn_receive:
                if (!checkRealNameAuth()) {
                    return;
                }
                // Without goods info there is nothing to order, so the click is ignored and no
                // message is shown.
                if (goodsInfo == null) return;
                // Replaces the shared bundle field with a fresh one that carries only the goods
                // info for the next screen.
                bundle = new Bundle();
                bundle.putSerializable("goodsInfo", goodsInfo);
                goActivity("/home/DevPurDetSubmitOrderV3Act", bundle);
                break;
        }
    }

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
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;

    /**
     *  校验实名认证。
     *  认证成功，可以进行所需操作，返回“true",
     *  否则不能操作，返回“false”。
     */
    private boolean checkRealNameAuth() {
        // Only the exact string "1" passes. null, "" or any other value blocks the action, and
        // "1".equals handles null without throwing.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        boolean flag = true;
        if (!"1".equals(beRealAuth)) {
            flag = false;
            CustomShowDialog customShowDialog =
                    DialogUtils.createDialog(mContext, "温馨提示",
                            "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goActivity("/me/AuthBindCardAct");
                                }
                            });
            // Shows the dialog only if one was returned and it is not already on screen.
            if (customShowDialog != null && !customShowDialog.isShowing())
                customShowDialog.show();
        }

        return flag;
    }

    /**
     * Pages over the fragments built in initData, with titles taken from tabTitles at the same
     * position.
     */
    private class DetailsPagerAdapter extends FragmentPagerAdapter {
        public DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
