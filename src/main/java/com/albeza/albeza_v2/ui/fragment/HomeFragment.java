/*
 * Builds the home screen: a grid of function tiles, an advertising banner pager, and up to two
 * configurable content sections rebuilt from a layout cached in shared preferences. applyTheme
 * drives setup: it requests public data, fills the tile grid, creates an empty banner pager,
 * inflates each cached section and asks for that section's items, then may show a membership-level
 * dialog. Presenter callbacks (showPubData, showBannerInfoList, showAppCustomConfigDesc,
 * showGoodsInfo) fill in or reshape these views as responses arrive. Tile and item clicks open
 * router paths, several of them only after checkRealAuth passes.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.HomeExcellentHoriAdapter;
import com.albeza.albeza_v2.adapter.SaleAdvAdapter;
import com.albeza.albeza_v2.adapter.ShopGirdActiviesAdapter;
import com.albeza.albeza_v2.adapter.ShopGirdAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.mvp.pubdata.PubDataPresenter;
import com.albeza.albeza_v2.mvp.pubdata.PubDataView;
import com.albeza.albeza_v2.mvp.appconfig.UserInfoContract;
import com.albeza.albeza_v2.mvp.appconfig.AppCustomConfigDescView;
import com.albeza.albeza_v2.aboutus.UserInfoPresenter;
import com.albeza.albeza_v2.aboutus.UserInfoView;
import com.albeza.albeza_v2.mvp.main.MainPresenter;
import com.albeza.albeza_v2.mvp.main.BalancePresenter;
import com.albeza.albeza_v2.mvp.main.BalanceView;
import com.albeza.albeza_v2.mvp.main.ErrorCallback;
import com.albeza.albeza_v2.mvp.purchase.PurchasePresenter;
import com.albeza.albeza_v2.mvp.purchase.PurchaseView;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.utils.SpacesItemDecoration;
import com.albeza.albeza_v2.utils.SpacesVerItemDecoration;
import com.albeza.albeza_v2.utils.AppVersionUtils;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;

import com.albeza.shop_library.log.DebugLogger;

/**
 * Lists the same six presenter types that are injected into the annotated fields below; the route
 * path registers this fragment for lookup through ARouter.
 */
@RequiresPresenter(value = {UserInfoPresenter.class, BalancePresenter.class, PubDataPresenter.class, UserInfoContract.class, MainPresenter.class, PurchasePresenter.class})
@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseMvpFragment implements View.OnClickListener, PubDataView, AppCustomConfigDescView, PurchaseView, UserInfoView, BalanceView, ErrorCallback {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.item_sale_tools)
    LinearLayout itemSaleTools;
    @BindView(R.id.gv_shop)
    ScrollGridView gvShop;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.item_sale_pager_container)
    RelativeLayout itemSalePagerContainer;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    private HomeExcellentHoriAdapter excellentAdapter;

    private ShopGirdAdapter shopGridAdapter;
    private CustomDisplayView salePagerView;
    private SaleAdvAdapter saleAdvAdapter;
    // Ordered tile list backing the grid; updateMarketItem inserts and removes the marketing tile
    // by fixed index, so the order built in initShopGrid must be kept.
    private List<ShopInfo> shopList = new ArrayList<>();
    private List<AppCustomConfigDescRsBean.DataBean> activityDataList = new ArrayList<>();
    private List<AppCustomConfigDescRsBean.DataBean> excellentDataList = new ArrayList<>();
    private ShopGirdActiviesAdapter activitiesAdapter;
    private boolean isShow = false;//会员等级弹框是否显示过
    // Style codes come from the cached layout: "0" means single column (horizontal list for the
    // excellent section), "1" means two columns; these defaults apply until loadCachedHome
    // overwrites them.
    private String activeStyle = "1";
    private String excellentStyle = "0";
    private LinearLayout.LayoutParams excellentLp;
    private View homeExcellentView;
    private View activeView;
    private RecyclerView excellentRecycler;
    private ScrollGridView activeGridView;
    private TextView excellentTitleView, excellentMoreView;
    private TextView activeTitleView, activeMoreView;
    // Refreshed from stored user data on every checkRealAuth call; "1" means the user has passed
    // real-name authentication.
    private String realAuthStatus = "";
    // Shared request map, cleared in requestDevGoods before each goods request so no earlier keys
    // are sent.
    private Map<String, Object> params = new HashMap<>();
    // requestDevGoods sends pageNo and pageSize, so each goods request asks for page 1 with 10
    // items.
    private int pageNo = 1, pageSize = 10, pageOffset = 0;
    // Kept as a field so the dialog's own button listener can reach and dismiss it; replaced each
    // time the authentication check fails.
    CustomShowDialog showDialog = null;
    @InjectPresenter
    private PubDataPresenter homePresenter;
    @InjectPresenter
    private MainPresenter presenter;
    @InjectPresenter
    private BalancePresenter balancePresenter;
    @InjectPresenter
    private UserInfoPresenter userInfoPresenter;
    @InjectPresenter
    private UserInfoContract userInfoContract;
    @InjectPresenter
    private PurchasePresenter purchasePresenter;

    // initLayout runs first because it builds the tile grid and sections; the title bar listener
    // and theme colours are then applied to views bound by that point.
    @Override
    protected void applyTheme() {
        initLayout();
        titleBarListener();
        applyThemeColors();

    }

    private void applyThemeColors() {
        itemSaleTools.setBackgroundColor(ThemeUtils.getThemeColor(mContext));
        titlebar.setTitleBgValue(ThemeUtils.getThemeColor(mContext));
    }


    // initShopGrid reads public data saved by an earlier showPubData, so the marketing tile
    // reflects the last stored value until the fresh response from fetchPubData arrives and
    // updateMarketItem corrects it.
    private void initLayout() {
        //获取公共数据
        fetchPubData();
        //中间的图标英金刚
        initShopGrid();
        //顶部的广告轮播
        initSalePager();
        // A malformed or incomplete cached layout throws while parsing; the exception is swallowed
        // so the VIP dialog step below still runs.
        try {
            loadCachedHome();
        } catch (Exception e) {
        }

        //会员等级弹框
        showVipLevelDialog();
    }

    private void titleBarListener() {
        titlebar.setRightOnClickListener(this::openNewsCenter);
    }

    private void openNewsCenter(View view) {
        goActivity("/home/NewsCenterActivity");
    }

    // Creates an empty pager as a placeholder; showBannerInfoList later rebuilds it with real data
    // or hides the container.
    private void initSalePager() {
        itemSalePagerContainer.removeAllViews();
        saleAdvAdapter = new SaleAdvAdapter(getContext());
        salePagerView = new CustomDisplayView(getContext());
        salePagerView.setAdapter(saleAdvAdapter);
        itemSalePagerContainer.addView(salePagerView);
    }

    /**
     * 初始化填充
     */
    private void initShopGrid() {
        // The adapter starts with no data and is filled by replaceAll once shopList is assembled.
        shopGridAdapter = new ShopGirdAdapter(mContext, null, R.layout.item_shop_girdview);
        shopList.clear();
        // Resulting order in the full version: 领取机具, 激活查询, 交易查询, 机具管理, optional 营销活动, 分享推广, 团队管理,
        // 我的订单, so the marketing tile sits at index 4; the lite version drops 领取机具 and 我的订单,
        // putting it at index 3.
        if (!AppVersionUtils.isLiteVersion()) {
            ShopInfo pos = new ShopInfo("领取机具", R.mipmap.icon_pos);
            shopList.add(pos);
        }
        ShopInfo active = new ShopInfo("激活查询", R.mipmap.icon_check);
        shopList.add(active);
        ShopInfo traq = new ShopInfo("交易查询", R.mipmap.icon_trade);
        shopList.add(traq);
        ShopInfo deuman = new ShopInfo("机具管理", R.mipmap.icon_administration);
        shopList.add(deuman);

        // Uses the public data stored by showPubData; with nothing stored yet the marketing tile
        // is left out.
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        if (dataBean != null && dataBean.isShowMarketJoin()) {
            ShopInfo marketing = new ShopInfo("营销活动", R.mipmap.icon_marketing);
            shopList.add(marketing);
        }

        ShopInfo share = new ShopInfo("分享推广", R.mipmap.icon_share);
        shopList.add(share);
        ShopInfo team = new ShopInfo("团队管理", R.mipmap.icon_tuandui);
        shopList.add(team);

        if (!AppVersionUtils.isLiteVersion()) {
            ShopInfo order = new ShopInfo("我的订单", R.mipmap.icon_list);
            shopList.add(order);
        }

        shopGridAdapter.replaceAll(shopList);
        gvShop.setAdapter(shopGridAdapter);
        //设置事件监听
        gvShop.setOnItemClickListener(new com.albeza.common.lib.listener.OnSingleItemClickListener() {

            /**
             * 商城界面点击事件
             */
            @Override
            protected void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch is by tile label, so each case string must match a label created above
                // exactly.
                ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
                if (shopInfo == null) {
                    return;
                }
                switch (shopInfo.getName()) {
                    // This tile does not navigate directly; it requests goods, and showGoodsInfo
                    // or showGoodsInfoError opens the purchase page.
                    case "领取机具":
                        requestDevGoods();
                        break;

                    case "激活查询":
                        // checkRealAuth shows a prompt and returns false for unauthenticated
                        // users, so the page only opens after authentication.
                        if (checkRealAuth()) {
                            goActivity("/limit/LimitActivesActivity");
                        }
                        break;
                    case "交易查询":
                        if (checkRealAuth()) {
                            goActivity("/home/TradeQueryAct");
                        }
                        break;
                    case "机具管理":
                        if (checkRealAuth()) {
                            goActivity("/home/DevManageAct");
                        }
                        break;

                    // The marketing tile is the only one here that opens without an authentication
                    // check.
                    case "营销活动":
                        goActivity("/home/MarketingActivity");
                        break;
                    case "分享推广":
                        if (checkRealAuth()) {
                            // Reuses the base class bundle field, replacing it with a fresh bundle
                            // that carries only the page title.
                            mBundle = new Bundle();
                            mBundle.putString("title", "分享推广");
                            goActivity("/home/ShowBillAct", mBundle);
                        }
                        break;

                    case "我的积分":
                        if (checkRealAuth()) {
                            goActivity("/integral/MyIntegralAct");
                        }
                        break;
                    case "团队管理":
                        if (checkRealAuth()) {
                            goActivity("/teammanager/TeamManagerAct");
                        }
                        break;
                    case "我的订单":
                        if (checkRealAuth()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("intent_flag", "home_fragment_path");//跳转考虑到页面重用问题，添加标识params区别做的动作
                            goActivity("/home/PurchaseOrderActs", bundle);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    private void fetchPubData() {
        // 获取基本数据
        homePresenter.requestPubData();
    }


    // A null or empty list hides the whole banner area instead of showing an empty pager.
    @Override
    public void showBannerInfoList(List<ListAdverInfoRsBean.DataBean> showBannerInfoList) {
        DebugLogger.log("============showBannerInfoList:" + new Gson().toJson(showBannerInfoList));
        if (showBannerInfoList == null || showBannerInfoList.isEmpty()) {
            itemSalePagerContainer.setVisibility(View.GONE);
            return;
        }

        List<BannerInfo.DataBean> datas = new ArrayList<>();
        // Null adverts are skipped; concatenating with an empty string turns a null image or jump
        // URL into the text "null" instead of a null value.
        for (ListAdverInfoRsBean.DataBean advert : showBannerInfoList) {
            if (advert == null) continue;
            BannerInfo.DataBean banner = new BannerInfo.DataBean();
            banner.setBanner_attachment(advert.getAdverShowImg() + "");
            banner.setBanner_link(advert.getJumpUrl() + "");
            datas.add(banner);
        }

        // Made visible again because an earlier empty response may have hidden it; the pager is
        // rebuilt from scratch so no data from a previous response remains.
        itemSalePagerContainer.setVisibility(View.VISIBLE);
        itemSalePagerContainer.removeAllViews();
        saleAdvAdapter = new SaleAdvAdapter(getContext());
        salePagerView = new CustomDisplayView(getContext());
        salePagerView.setAdapter(saleAdvAdapter);
        itemSalePagerContainer.addView(salePagerView);
        salePagerView.setDatas(datas);
    }


    // Reads the layout JSON stored under "home_data"; for each enabled module it inflates the
    // matching section, appends it to llContainer in cached order, and requests the section's
    // items, which come back through showAppCustomConfigDesc.
    private void loadCachedHome() {
        String homeString = SharedPrefs.getString("home_data", "");
        if (TextUtils.isEmpty(homeString)){
            return;
        }
        DebugLogger.log("=====home_data:" + homeString);
        // Gson throws on malformed JSON; the exception reaches the catch in initLayout.
        AppCustomConfigRsBean.DataBean home = new Gson().fromJson(homeString, AppCustomConfigRsBean.DataBean.class);
        DebugLogger.log("=========home_data:" + new Gson().toJson(home));
        List<AppCustomConfigRsBean.DataBean.HomeBean> beans = home.getHome();
        if (beans == null || beans.isEmpty()) return;
        for (AppCustomConfigRsBean.DataBean.HomeBean homeBean : beans) {
            if (homeBean == null) {
                continue;
            }

            // Modules whose status is not "1" are skipped, and module numbers other than MOD001
            // and MOD002 are ignored; a null module number throws on the equals call and is caught
            // in initLayout.
            if ("1".equals(homeBean.getStatus())) {
                final String moduleNo = homeBean.getModuleNo();
                if (homeBean.getModuleNo().equals("MOD001")) {
                    // The style is stored before the section's items are requested because
                    // showAppCustomConfigDesc chooses the layout manager from it.
                    excellentStyle = homeBean.getArrayStyle();
                    final String title = homeBean.getTitle();
                    //精选活动
                    homeExcellentView = mInflater.inflate(R.layout.layout_home_excellent_view, null);
                    excellentTitleView = (TextView) homeExcellentView.findViewById(R.id.tv_home_excellent_title);
                    excellentMoreView = (TextView) homeExcellentView.findViewById(R.id.tv_home_excellent_more);
                    excellentRecycler = (RecyclerView) homeExcellentView.findViewById(R.id.rv_excellent);
                    llContainer.addView(homeExcellentView);

                    excellentTitleView.setText(title);
                    // The More link passes the module number and title to the list page so it can
                    // load the same module's full item list.
                    excellentMoreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("moduleNo", moduleNo);
                            bundle.putString("title", title);
                            goActivity("/home/MoreActiviesAct", bundle);
                        }
                    });
                    // In horizontal style the excellent section hides its More link; the activity
                    // section keeps its More link in every style.
                    if ("0".equals(excellentStyle)) {
                        excellentMoreView.setVisibility(View.GONE);
                    }
                    // The response is matched back to this section by the module number passed
                    // here.
                    userInfoContract.requestConfigDesc("MOD001");
                } else if (homeBean.getModuleNo().equals("MOD002")) {
                    activeStyle = homeBean.getArrayStyle();
                    final String title = homeBean.getTitle();
                    //活动模块
                    activeView = mInflater.inflate(R.layout.layout_home_activities_view, null);
                    activeTitleView = (TextView) activeView.findViewById(R.id.tv_home_active_title);
                    activeMoreView = (TextView) activeView.findViewById(R.id.tv_home_active_more);
                    activeGridView = (ScrollGridView) activeView.findViewById(R.id.sgv_activies);
                    llContainer.addView(activeView);

                    activeTitleView.setText(title);
                    activeMoreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("moduleNo", moduleNo);
                            bundle.putString("title", title);
                            goActivity("/home/MoreActiviesAct", bundle);
                        }
                    });
                    userInfoContract.requestConfigDesc("MOD002");
                }
            }
        }
    }


    /**
     * 首页精彩活动+底部活动数据
     */
    @Override
    public void showAppCustomConfigDesc(String response, List<AppCustomConfigDescRsBean.DataBean> mDataBeans, int index, String moduleNo) {
        // Null or empty data leaves the section inflated but without items.
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            return;
        }
        DebugLogger.log("==HomeFragment", "=====moduleNoTag:" + moduleNo);
        DebugLogger.log("==HomeFragment", "=====mDataBeans:" + new Gson().toJson(mDataBeans));
        // Assumes loadCachedHome already inflated the MOD001 section, since homeExcellentView and
        // excellentRecycler are only set there.
        if ("MOD001".equals(moduleNo)) {
            excellentDataList = mDataBeans;
            if ("0".equals(excellentStyle)) {
                //单列横向滑动
                excellentLp = (LinearLayout.LayoutParams) homeExcellentView.getLayoutParams();
                excellentLp.leftMargin = DensityUtils.dp2px(12);
                homeExcellentView.setLayoutParams(excellentLp);

                LinearLayoutManager excellentLayoutManager = new LinearLayoutManager(mContext);
                excellentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                excellentRecycler.setLayoutManager(excellentLayoutManager);
                excellentRecycler.addItemDecoration(new SpacesVerItemDecoration(10, getContext()));

                // Horizontal mode uses the horizontal item layout with the adapter's default show
                // type; two-column mode below uses a separate constructor and setShowType(1) with
                // the grid item layout.
                excellentAdapter = new HomeExcellentHoriAdapter(mContext, null, R.layout.item_home_excellent_horizontal);
                excellentRecycler.setAdapter(excellentAdapter);
                excellentAdapter.replaceAll(excellentDataList);
                excellentAdapter.notifyDataSetChanged();
            } else if ("1".equals(excellentStyle)) {
                //两列模式
                excellentLp = (LinearLayout.LayoutParams) homeExcellentView.getLayoutParams();
                // Two-column mode pads both sides by 12dp so the grid is centred.
                excellentLp.leftMargin = DensityUtils.dp2px(12);
                excellentLp.rightMargin = DensityUtils.dp2px(12);
                homeExcellentView.setLayoutParams(excellentLp);

                excellentRecycler.addItemDecoration(new SpacesItemDecoration(10, getContext()));
                GridLayoutManager excellentGridLayoutManager = new GridLayoutManager(mContext, 2);
                excellentRecycler.setLayoutManager(excellentGridLayoutManager);
                excellentAdapter = new HomeExcellentHoriAdapter(mContext, 1, null, R.layout.item_home_excellent);
                excellentAdapter.setShowType(1);
                excellentRecycler.setAdapter(excellentAdapter);
                excellentAdapter.replaceAll(excellentDataList);
                excellentAdapter.notifyDataSetChanged();

            }
            // Each item carries its jump type, title and jump content, which openConfigPage turns
            // into either an image page or a rich-text page.
            excellentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, int position) {
                    AppCustomConfigDescRsBean.DataBean excellentBean = (AppCustomConfigDescRsBean.DataBean) excellentAdapter.getItem(position);
                    if (excellentBean == null) {
                        return;
                    }
                    final String title = excellentBean.getTitle();
                    final String acountId = excellentBean.getJumpContent();
                    final String acountFlag = excellentBean.getJumpType();
                    openConfigPage(acountFlag, title, acountId, "canps_query");
                }
            });

        } else if ("MOD002".equals(moduleNo)) {
            // Assumes loadCachedHome already inflated the MOD002 section, which sets
            // activeGridView.
            activityDataList = mDataBeans;
            if ("0".equals(activeStyle)) {
                //单列模式
                activeGridView.setNumColumns(1);
                activitiesAdapter = new ShopGirdActiviesAdapter(mContext, null, R.layout.item_home_wactivites_buttom);
                activitiesAdapter.replaceAll(activityDataList);
                activeGridView.setAdapter(activitiesAdapter);
            } else if ("1".equals(activeStyle)) {
                //两列模式
                activeGridView.setNumColumns(2);
                activitiesAdapter = new ShopGirdActiviesAdapter(mContext, null, R.layout.item_home_wactivites_top);
                activitiesAdapter.replaceAll(activityDataList);
                activeGridView.setAdapter(activitiesAdapter);
            }
            activeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is taken from the grid's current adapter at the clicked position,
                    // so it always matches the list most recently set above.
                    AppCustomConfigDescRsBean.DataBean activeBean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                    if (activeBean == null) {
                        return;
                    }
                    final String title = activeBean.getTitle();
                    final String acountId = activeBean.getJumpContent();
                    final String acountFlag = activeBean.getJumpType();

                    openConfigPage(acountFlag, title, acountId, "canps_query");
                }
            });

        }
    }


    /**
     * 检测是否有实名认证
     */
    private boolean checkRealAuth() {
        // Starts as true and only turns false when the stored flag is anything but "1", including
        // null or empty.
        boolean isRealAuth = true;
        realAuthStatus = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(realAuthStatus)) {
            isRealAuth = false;
            String showContent = "实名认证后才可以使用该功能，请先进行实名认证！";
            // The button opens the authentication page and then dismisses this dialog through the
            // showDialog field.
            showDialog = DialogUtils.createDialog(mContext, "温馨提示", showContent, "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                    if (showDialog != null && showDialog.isShowing()) {
                        showDialog.dismiss();
                    }
                }
            });
            if (showDialog != null && !showDialog.isShowing()) {
                showDialog.show();
            }
        }
        // Callers navigate only when this is true; on false the prompt dialog is the only visible
        // effect.
        return isRealAuth;
    }


    /**
     * 打开配置的宫格页面
     */
    public void openConfigPage(String acountFlag, String acountName, String acountId, String intentFlag) {
        // Jump type "img" opens the image page; any other value, including null, opens the
        // rich-text web page. Both bundles carry the same keys, and the item content always goes
        // under "canps_query" whatever intentFlag is.
        if ("img".equals(acountFlag)) {
            Bundle imgBundle = new Bundle();
            imgBundle.putString("title", acountName);
            imgBundle.putString("canps_query", acountId);
            imgBundle.putString("intent_flag", intentFlag);
            goActivity("/apppages/ShowImageAct", imgBundle);
        } else {
            Bundle textBundle = new Bundle();
            textBundle.putString("title", acountName);
            textBundle.putString("canps_query", acountId);
            textBundle.putString("intent_flag", intentFlag);
            goActivity("/config/path/WebViewRichTxtAct", textBundle);
        }
    }

    /**
     * 显示会员等级文本提示
     */
    private void showVipLevelDialog() {
        // isShow limits the dialog to once per fragment instance, and it is only set when the
        // server asked for the popup with needPop "1".
        if (!isShow) {
            //表示需要弹框
            if ("1".equals(UserData.getInstance().getNeedPop())) {
                // Built from the stored level text and protection expiry, e.g. level text A and
                // expiry T give "当前账户等级为A，将于T失效…".
                String showVipLevelText = "当前账户等级为" + UserData.getInstance().getFastVipLevelText() + "，将于" + UserData.getInstance().getProtectValidityTime() + "失效，在保护期内升级可以 延长保护期。保护期失效后将不能再 次参与活动！";

                CustomShowDialog dialog = DialogUtils.createDialog(mContext, "温馨提示", showVipLevelText, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }

                // The balance is requested together with the dialog, so it is only fetched on the
                // call that shows the popup.
                balancePresenter.requestBalance();
                isShow = true;
            }
        }
    }

    @Override
    public void showBannerInfoError(String result) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homefragment;
    }

    @Override
    public void showPubDataError(String baseurl) {

    }

    @Override
    public void showAppCustomConfigDescError(String msg) {

    }


    // Called from onHiddenChanged whenever the fragment becomes visible again.
    public void reloadData() {
        presenter.loadData();
    }


    // Saves the fresh public data into stored user data so the next initShopGrid sees it, then
    // updates the tile grid; exceptions from the update are swallowed.
    @Override
    public void showPubData(PubDataInfo.DataBean content) {
        if (content != null) {
            UserData userData = null;
            if (content != null) {
                userData = UserData.getUserDataInSP();
                userData.setPubDataBean(content);
                userData.saveUserInfo();
            }
            try {
                updateMarketItem(content);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 刷新营销活动
     */
    public void updateMarketItem(PubDataInfo.DataBean t) {
        // Adds or removes the marketing tile to match isShowMarketJoin, using hasMarketItem so the
        // tile is never inserted twice or removed when absent.
        if (t != null) {
            if (t != null) {
                if (t.isShowMarketJoin()) {
                    if (!hasMarketItem()) {
                        if (!AppVersionUtils.isLiteVersion()) {
                            ShopInfo marketing = new ShopInfo("营销活动", R.mipmap.icon_marketing);
                            // Index 4 is the slot after 机具管理 in the full version; e.g. a full list
                            // of 7 tiles becomes 8 with 营销活动 fifth.
                            shopList.add(4, marketing);
                        } else {
                            ShopInfo marketing = new ShopInfo("营销活动", R.mipmap.icon_marketing);
                            shopList.add(3, marketing);
                        }
                    }
                } else {
                    if (hasMarketItem()) {
                        if (!AppVersionUtils.isLiteVersion()) {
                            // Removal is by position, relying on the marketing tile sitting at the
                            // index initShopGrid gives it (4 in the full version, 3 in lite).
                            shopList.remove(4);
                        } else {
                            shopList.remove(3);
                        }
                    }
                }
            }

            // The adapter gets the updated list even when no tile was added or removed.
            shopGridAdapter.replaceAll(shopList);
            shopGridAdapter.notifyDataSetHasChanged();
        }
    }

    /**
     * 是否有 我的积分
     */
    public boolean hasIntegralItem() {
        // Scans the whole list and returns true if any tile has the label 我的积分.
        boolean flog = false;
        for (ShopInfo item : shopList) {
            if ("我的积分".equals(item.getName())) {
                flog = true;
            }
        }
        return flog;
    }

    // Linear scan by label; updateMarketItem uses it to decide whether an insert or removal is
    // needed.
    public boolean hasMarketItem() {
        boolean flog = false;
        for (ShopInfo item : shopList) {
            if ("营销活动".equals(item.getName())) {
                flog = true;
            }
        }
        return flog;
    }

    @Override
    public void showLoginInfo(LoginInfo.DataBean dataInfo) {
    }

    @Override
    public void showLoginInfoError(String str) {
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again, not when it is hidden; it reloads main data
        // and refreshes user info.
        if (!hidden) {
            DebugLogger.log("=====onHiddenChanged:" + hidden);
            reloadData();
            refreshOrderCount();
        }
    }

    private void refreshOrderCount() {
        userInfoPresenter.refreshUserInfo();
    }

    //领取机具

    private void requestDevGoods() {
        // Clears leftover keys from earlier requests, then asks for goods of type pos on page 1
        // with 10 items.
        params.clear();
        params.put("goodsType", "pos");
        purchasePresenter.requestGoods(pageNo, pageSize, params);
    }

    // A count flag is false only for an empty count or "0": posCount "3" gives posCountShow true,
    // "0" gives false.
    @Override
    public void showGoodsInfo(BaseGoodsInfo.DataBean data) {
        if (data != null) {
            //不为空，就跳转
            String posCount = data.getPosCount();
            String matterCount = data.getMatterCount();
            Bundle bundle = new Bundle();
            bundle.putString("posCount", posCount);
            bundle.putBoolean("posCountShow", !(TextUtils.isEmpty(posCount) || "0".equals(posCount)));
            bundle.putString("matterCount", matterCount);
            bundle.putBoolean("matterCountShow", !(TextUtils.isEmpty(matterCount) || "0".equals(matterCount)));
            goActivity("/home/DevPurchaseActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("posCount", "");
            bundle.putBoolean("posCountShow", true);
            bundle.putString("matterCount", "");
            bundle.putBoolean("matterCountShow", true);
            goActivity("/home/DevPurchaseActivity", bundle);
        }
    }

    // A failed request still opens the purchase page, with empty counts and both count flags set
    // to true.
    @Override
    public void showGoodsInfoError(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("posCount", "");
        bundle.putBoolean("posCountShow", true);
        bundle.putString("matterCount", "");
        bundle.putBoolean("matterCountShow", true);
        goActivity("/home/DevPurchaseActivity", bundle);
    }
}
