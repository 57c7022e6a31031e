/*
 * Shows the signed-in user's profile and account page, built from the stored UserData, account
 * figures from MineInfoPresenter and the promotion rule text from AboutUsPresenter. initView
 * applies theme colours, binds stored user fields and builds three menu grids; onStart fills name,
 * level and invite code, then requests account and about-us data, whose results come back through
 * showMyAccount and showAboutUs and are cached in fields. Header clicks and grid taps are routed
 * by path, and most are gated behind a real-name check that pops a prompt dialog. Each time the
 * fragment is unhidden it reloads account and user info and adds or removes the points-management
 * entry to match the current server flag.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.ShopGirdAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.event.UserHeadEvent;
import com.albeza.albeza_v2.aboutus.AboutUsPresenter;
import com.albeza.albeza_v2.aboutus.AboutUsView;
import com.albeza.albeza_v2.aboutus.UserInfoPresenter;
import com.albeza.albeza_v2.aboutus.UserInfoView;
import com.albeza.albeza_v2.mvp.mine.MineInfoPresenter;
import com.albeza.albeza_v2.mvp.mine.MyAccountView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.AppToastUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.shop_library.utils.DebugLogger;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = {UserInfoPresenter.class, MineInfoPresenter.class
        , AboutUsPresenter.class} )
@Route(path = "/home/MyFragment")
public class MyFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener, MyAccountView
        , AboutUsView, UserInfoView {

    @BindView(R.id.iv_me_personal)
    CircleImageView ivHead;
    @BindView(R.id.tv_user_scale)
    TextView tvUserScale;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_number_leval)
    TextView tvNumberLeval;
    @BindView(R.id.tv_my_user_time)
    TextView tvMyUserTime;
    @BindView(R.id.tv_my_leval)
    TextView tvMyLeval;
    @BindView(R.id.tv_my_scale)
    TextView tvMyScale;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_code_value)
    TextView tvInviteCodeValue;
    @BindView(R.id.gv_my_menu)
    ScrollGridView gvMyMenu;
    @BindView(R.id.pull_refresh_scroll_view)
    ScrollView pullRefreshScrollView;
    @BindView(R.id.tv_my_sy)
    TextView tvMySy;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_total_income_title)
    TextView tvTotalIncomeTitle;
    @BindView(R.id.tv_my_frzhye)
    TextView tvMyFrzhye;
    @BindView(R.id.tv_my_yxzhye)
    TextView tvMyYxzhye;
    @BindView(R.id.cbtn_my_cash_frzhye)
    CustomButton cbtnMyCashFrzhye;
    @BindView(R.id.cbtn_my_cash_yxzhye)
    CustomButton cbtnMyCashYxzhye;
    @BindView(R.id.ll_accountinfo)
    LinearLayout llAccountinfo;
    @BindView(R.id.rl_my_sy)
    RelativeLayout rlMySy;
    @BindView(R.id.ll_my_frzhye)
    LinearLayout llMyFrzhye;
    @BindView(R.id.ll_my_yxzhye)
    LinearLayout llMyYxzhye;
    @BindView(R.id.rl_total_income)
    RelativeLayout rlTotalIncome;
    @BindView(R.id.gv_my_menu_app)
    ScrollGridView gvMyMenuApp;
    @BindView(R.id.gv_my_menu_system)
    ScrollGridView gvMyMenuSystem;

    Unbinder unbinderFirst;
    Unbinder unbinderSecond;
    Unbinder unbinderThird;
    @BindView(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    @BindView(R.id.iv_my_sy_explain)
    ImageView ivMySyExplain;
    @BindView(R.id.iv_total_income_explain)
    ImageView ivTotalIncomeExplain;
    @BindView(R.id.tv_my_sy_title)
    TextView tvMySyTitle;
    @InjectPresenter
    MineInfoPresenter mineInfoPresenter;    //我的信息Presenter

    // One adapter per grid; each is recreated by its setup method, and adapterMenu is also reused
    // by syncIntegralMenu to push later changes to the personal grid.
    private ShopGirdAdapter adapterMenu;
    private ShopGirdAdapter adapterMenuApp;
    private ShopGirdAdapter adapterMenuSystem;
    @InjectPresenter
    private UserInfoPresenter settingsPresenter;//登录成功后信息
    @InjectPresenter
    private AboutUsPresenter accountPresenter;  //关于我们

    // Backing lists for the three grids; the setup methods clear them before refilling, so a
    // repeated call does not duplicate entries.
    private List<ShopInfo> menuItems = new ArrayList<>();
    private List<ShopInfo> menuAppItems = new ArrayList<>();
    private List<ShopInfo> menuSystemItems = new ArrayList<>();

    private AboutUsRsBean.DataBean aboutUsData; //获取关于我们中的值
    // Stays null until the first non-null showMyAccount result, and until then both withdraw
    // buttons do nothing after the real-name check passes.
    private MyAccountRsBean.DataBean accountData; //获取所有的账户数据

    // Null until bindUserInfo runs; onStart dereferences it without a check, so initView must have
    // run first.
    private UserData userData = null;

    // Refreshed from stored user data by onStart and by every checkRealAuth call, so it follows
    // changes made on other screens.
    private String beRealAuth = "";// 实名认证状态，"1" 表示已实名认证
    // Theme colours are applied before user data is bound; bindUserInfo also builds all three
    // menus and sets userData, which onStart needs.
    @Override
    protected void initView() {
        applyThemeColors();
        bindUserInfo();
    }

    /** 按主题色设置账户区域和提现按钮的背景色 */
    private void applyThemeColors() {
        // The withdraw buttons get the theme colour for the normal state and the darker theme
        // colour for both the pressed and the disabled state.
        llAccountinfo.setBackgroundColor(ThemeUtils.getThemeColor(mContext));
        cbtnMyCashFrzhye.setNormalBackgroundColor(ThemeUtils.getThemeColor(mContext));
        cbtnMyCashFrzhye.setPressedBackgroundColor(ThemeUtils.getThemeDarkColor(mContext));
        cbtnMyCashFrzhye.setUnableBackgroundColor(ThemeUtils.getThemeDarkColor(mContext));
        cbtnMyCashYxzhye.setNormalBackgroundColor(ThemeUtils.getThemeColor(mContext));
        cbtnMyCashYxzhye.setPressedBackgroundColor(ThemeUtils.getThemeDarkColor(mContext));
        cbtnMyCashYxzhye.setUnableBackgroundColor(ThemeUtils.getThemeDarkColor(mContext));
    }

    // Runs on every start, so returning from another screen re-reads stored data and triggers a
    // fresh account and about-us request.
    @Override
    public void onStart() {
        super.onStart();
        // The emptiness test uses the userData cached by bindUserInfo, while the image URL comes
        // from a fresh read of stored data.
        if (!TextUtils.isEmpty(userData.getHeadImg())) {
            Glide.with(mContext).load(UserData.getUserDataInSP().getHeadImg()).into(ivHead);
        }
        // A verified user ("1") is shown by real user name, anyone else by nickname; an empty
        // value leaves whatever text the view already had.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if("1".equals(beRealAuth)){
            if(!TextUtils.isEmpty(userData.getUserName())){
                tvAgentName.setText(userData.getUserName());
            }
        }else{
            if(!TextUtils.isEmpty(userData.getNickName())){
                tvAgentName.setText(userData.getNickName());
            }
        }
        // The test is on the raw VIP level, but the text shown is its display form from
        // getVipLevelText.
        if(!TextUtils.isEmpty(userData.getVipLevel())){
            tvNumberLeval.setText(userData.getVipLevelText());
        }
        if(!TextUtils.isEmpty(userData.getInviteCode())){
            tvInviteCodeValue.setText(userData.getInviteCode());
        }
        // Results arrive asynchronously in showMyAccount and showAboutUs; until then the account
        // texts and aboutUsData keep their previous values.
        refreshPresenters(); // 刷新账户和关于我们数据
    }

    /** 绑定登录用户信息 */
    private void bindUserInfo() {
        userData = UserData.getUserDataInSP();
        tvUserScale.setText(userData.getRateShowName());    //费率名称
        tvMyLeval.setText(userData.getFastVipLevelText());  //发展等级
        // The rate is wrapped in brackets, so a rate shown as "0.6%" becomes "(0.6%)".
        tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        tvMyUserTime.setText(userData.getProtectValidityTime()); //保护期时间
        tvMyUserTime.getPaint().setFakeBoldText(true); //字体加粗

        // changeColor 为 1 时使用提示色
        if ("1".equals(userData.getChangeColor())) {
            // The view starts in the normal colour; bindLoginUserInfo puts it back when the flag
            // is cleared.
            tvMyUserTime.setTextColor(getResources().getColor(R.color.txt_usertime_tip_color));
        }
        // The level block is hidden whenever the development level text is null or empty, because
        // TextUtils.isEmpty treats both alike.
        if (TextUtils.isEmpty(userData.getFastVipLevelText())) {//没有发展等级时隐藏
            llProjectContainer.setVisibility(View.GONE);
        } else {
            llProjectContainer.setVisibility(View.VISIBLE);
        }
        setupMenu();    //个人菜单
        setupAppMenu(); //应用菜单
        setupSystemMenu(); //系统菜单
    }

    /** 个人菜单 */
    private void setupMenu() {
        // The adapter starts with a null list and gets its items through setList after they are
        // built; the same pattern is used by all three grids.
        adapterMenu = new ShopGirdAdapter(mContext, null, R.layout.item_mine_girdview);
        menuItems.clear();
        menuItems.add(new ShopInfo("实名认证", R.mipmap.my_name));
        menuItems.add(new ShopInfo("银行卡", R.mipmap.my_card));
        menuItems.add(new ShopInfo("收货地址", R.mipmap.my_address));

        //是否显示积分管理
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        // A missing pub data bean counts as "hide", so the grid has three entries, or four with
        // points management appended last, the position that syncIntegralMenu relies on when it
        // removes it.
        if (pubDataBean != null && pubDataBean.isShowIntegral()) { //true 显示积分管理
            menuItems.add(new ShopInfo("积分管理", R.mipmap.icon_integral_manager));
        }
        adapterMenu.setList(menuItems);
        gvMyMenu.setAdapter(adapterMenu);
        // All three grids share this fragment as listener; onItemClick reads the tapped item from
        // the grid's own adapter, so one handler serves them all.
        gvMyMenu.setOnItemClickListener(this);
    }

    /** 应用菜单 */
    private void setupAppMenu() {
        adapterMenuApp = new ShopGirdAdapter(mContext, null, R.layout.item_mine_girdview);
        menuAppItems.clear();
        // Only the "itoc" role gets the team purchase order entry, placed first; with the chain
        // flag also on, the grid holds five entries, and with neither, three.
        if (UserData.getUserDataInSP().getUserRole() != null
                && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {//itoc 角色显示团队采购订单
            menuAppItems.add(new ShopInfo("团队采购订单", R.mipmap.my_purchase));
        }
        menuAppItems.add(new ShopInfo("推广海报", R.mipmap.my_poster));
        menuAppItems.add(new ShopInfo("展业守则", R.mipmap.my_rule));
        menuAppItems.add(new ShopInfo("授权证书", R.mipmap.my_certificate));
        // The chain-record flag is read from UserData.getInstance(), not from the stored copy used
        // for the other checks.
        if(UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null) {
            if (UserData.getInstance().getPubDataBean().isChainStatus()) {
                menuAppItems.add(new ShopInfo("账户上链记录", R.mipmap.icon_blockchain));
            }
        }
        adapterMenuApp.setList(menuAppItems);
        gvMyMenuApp.setAdapter(adapterMenuApp);
        gvMyMenuApp.setOnItemClickListener(this);
    }

    /** 系统菜单 */
    private void setupSystemMenu() {
        adapterMenuSystem = new ShopGirdAdapter(mContext, null, R.layout.item_mine_girdview);
        menuSystemItems.clear();
        menuSystemItems.add(new ShopInfo("设置密码", R.mipmap.my_password));
        menuSystemItems.add(new ShopInfo("关于我们", R.mipmap.my_about));
        adapterMenuSystem.setList(menuSystemItems);
        gvMyMenuSystem.setAdapter(adapterMenuSystem);
        gvMyMenuSystem.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfragment;
    }

    @OnClick({R.id.iv_me_personal, R.id.rl_my_sy
            , R.id.iv_my_sy_explain, R.id.rl_total_income, R.id.iv_total_income_explain
            , R.id.cbtn_my_cash_frzhye, R.id.cbtn_my_cash_yxzhye,R.id.tv_right})
    public void onViewClicked(View v) {
        // The news and personal-centre targets open without any check; every other case first runs
        // checkRealAuth and returns early, leaving the prompt dialog open, when the user is not
        // verified.
        switch (v.getId()) {
            case R.id.tv_right://新闻公告
                navigateTo("/home/NewsCenterActivity");
                break;
            case R.id.iv_me_personal://个人中心
                navigateTo("/home/PersonalCenterAct");
                break;
            case R.id.rl_my_sy://总收益
                if (!checkRealAuth()) {
                    return;
                }
                navigateTo("/me/AccountActivity");
                break;
            case R.id.iv_my_sy_explain:
                if (!checkRealAuth()) {
                    return;
                }
                showToast("我的收益：我的累计收益");
                break;
            case R.id.rl_total_income://团队总收益
                if (!checkRealAuth()) {
                    return;
                }
                // Past the real-name check this case opens nothing, so an unverified tap still
                // shows the prompt dialog.
                break;
            case R.id.iv_total_income_explain:
                if (!checkRealAuth()) {
                    return;
                }
                showToast("累计收益：团队累计收益");
                break;
            case R.id.cbtn_my_cash_frzhye://分润账户提现
            {
                if (!checkRealAuth()) {
                    return;
                }

                // Balances come from the last account response; without one the tap is ignored
                // silently.
                if (accountData == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "分润账户提现");
                // The balance number is turned into a string by concatenation; both withdraw
                // buttons open the same screen and differ only in title and this balance type.
                bundle.putString("balanceType", accountData.getProfitBalanceNo() + "");
                navigateWithBundle("/me/AccountProfitTixianActivity", bundle);
                break;
            }
            case R.id.cbtn_my_cash_yxzhye://其它账户提现
            {
                if (!checkRealAuth()) {
                    return;
                }

                if (accountData == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "其它账户提现");
                bundle.putString("balanceType", accountData.getOtherBalanceNo() + "");
                navigateWithBundle("/me/AccountProfitTixianActivity", bundle);
                break;
            }
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int pos, long id) {
        // The cast holds because every adapter in this class is filled only with ShopInfo items.
        ShopInfo item = (ShopInfo) parent.getAdapter().getItem(pos);
        if (item == null) {
            return;
        }

        // Dispatch is on the display label, so each case string must match exactly the label used
        // when the menus are built; unmatched labels fall to default and do nothing.
        switch (item.getName()) {
            case "实名认证":
                navigateTo("/me/AuthBindCardAct");
                break;
            case "银行卡":
                if (!checkRealAuth()) { //检查是否实名认证
                    return;
                }
                navigateTo("/me/MySettleCardAct");
                break;
            case "我的优惠券":
                if (!checkRealAuth()) { //检查是否实名认证
                    return;
                }
                break;
            case "团队采购订单":
                if (!checkRealAuth()) { //检查是否实名认证
                    return;
                }
                navigateTo("/me/TeamPurchaseOrderAct");
                break;
            case "帮助中心":
                navigateTo("/home/MonthlySalaryInvitealliesAct");
                break;
            case "收货地址":
                navigateTo("/me/RecevingAddressAct");
                break;
            case "团队管理":
                if (!checkRealAuth()) { //检查是否实名认证
                    return;
                }
                navigateTo("/teammanager/TeamManagerAct");
                break;
            case "推广海报":
                if (!checkRealAuth()) { //检查是否实名认证
                    return;
                }
                mBundle =new Bundle();
                mBundle.putString("title", "推广海报");
                navigateWithBundle("/home/ShowBillAct",mBundle);
                break;
            case "设置密码":
                navigateTo("/resterpwd/modifypwd_act"); //设置密码
                break;
            case "关于我们":
                navigateTo("/apppages/AboutMeAct"); //关于我们
                break;
            case "展业守则": {
                // The rule text comes from the about-us response; if it has not arrived yet, the
                // user gets a retry toast instead of an empty page.
                if (aboutUsData == null) {
                    ToastUtils.show("数据异常请重试！");
                    return;
                }
                String promoteRule = aboutUsData.getPromoteRule();
                Bundle bundle = new Bundle();
                bundle.putString("title", "展业守则");
                bundle.putString("canps_query", promoteRule);
                // intent_flag holds the same string as the key under which the rule text is
                // stored.
                bundle.putString("intent_flag", "canps_query");
                navigateWithBundle("/config/path/WebViewRichTxtAct", bundle);
                break;
            }
            case "授权证书":// 图片展示
                if (!checkRealAuth()) {
                    return;
                }

                String loginToken = UserData.getUserDataInSP().getLoginToken();
                // The certificate image is requested from the API base URL with the current login
                // token appended as the LOGIN_TOKEN query parameter.
                String imageUrl = RetrofitManager.getInstance().getBaseUrl() + "user/getMyAuthorization?LOGIN_TOKEN=" + loginToken;
                mBundle = new Bundle();
                mBundle.putString("title", "授权证书");
                mBundle.putString("image_url", imageUrl);
                // As with the rule page, intent_flag names the extra key that holds the URL.
                mBundle.putString("intent_flag", "image_url");
                navigateWithBundle("/me/ImageLoadAct",mBundle);

                break;
            case "账户上链记录":
                if (!checkRealAuth()) {
                    return;
                }
                navigateTo("/blockchain/BlockChainRecordAct");
                break;
            case "积分管理":
                navigateTo("/integral/MyIntegralAct");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
    }

    //账户数据回调
    @Override
    public void showMyAccount(MyAccountRsBean.DataBean myAccountData, int flag) {
        // A null result keeps the previously shown figures and the cached accountData.
        if (myAccountData == null) {
            return;
        }
        // Cached so the withdraw buttons can read the balance numbers later.
        accountData = myAccountData;
        // Each amount goes through AmountUtils.format before display: personal income, team
        // income, profit-share balance and other balance.
        tvMySy.setText(AmountUtils.format(myAccountData.getMyIncome()));//总收益
        tvTotalIncome.setText(AmountUtils.format(myAccountData.getTeamIncome()));
        tvMyFrzhye.setText(AmountUtils.format(myAccountData.getProfitBalance()));//分润账户余额
        tvMyYxzhye.setText(AmountUtils.format(myAccountData.getOtherBalance()));
    }

    // Event handler for profile changes made elsewhere; only non-empty head image and name values
    // replace what is shown.
    @Subscribe
    public void onProfileEvent(UserHeadEvent event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.getHeadImg())) {
            Glide.with(mContext).load(event.getHeadImg()).into(ivHead);
        }
        if (!TextUtils.isEmpty(event.getName())) {
            tvAgentName.setText(event.getName());
        }
    }

    @Override
    public void showAboutUs(AboutUsRsBean.DataBean data) {
        if (data == null) {
            return;
        }
        // Cached for the promotion-rule menu entry; a null response leaves the earlier value in
        // place.
        aboutUsData = data;
    }

    private void showToast(String msg) {
        AppToastUtils.show(mContext, msg);
    }

    /**
     * 检查是否实名认证，未认证时弹出去认证的提示框
     */
    private boolean checkRealAuth() {
        // Returns true only when the stored status is exactly "1"; any other value, including
        // null, counts as unverified.
        boolean isRealAuth = false;
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            // The dialog's action button opens the real-name verification screen.
            CustomShowDialog getDialog = DialogUtils.createDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！"
                    , "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            navigateTo("/me/AuthBindCardAct");
                        }
                    });
            // A new dialog is created on every call, and it is shown only if creation succeeded
            // and it is not already showing.
            if (getDialog != null && !getDialog.isShowing()) {
                getDialog.show();
            }
        } else {
            isRealAuth = true;
        }
        return isRealAuth;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //刷新数据
    private void refreshPresenters() {
        //我的信息Presenter
        mineInfoPresenter.loadMyAccount();
        //关于我们
        accountPresenter.loadAboutUs(); //获取展业守则
    }

    // Fires on show and hide switches between fragments; the work below runs only when the
    // fragment becomes visible again.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            DebugLogger.log("=====onHiddenChanged:" + hidden);
            // Account figures return through showMyAccount, and user info through showUserInfo,
            // which rebinds the header; the integral menu is synced at once from stored data.
            mineInfoPresenter.loadMyAccount();
            refreshSettings();
            syncIntegralMenu();
        }
    }

    /**
     * 重新刷新信息
     *
     * */
    private void refreshSettings() {
        settingsPresenter.loadUserInfo();
    }

    //登录成功后信息
    @Override
    public void showUserInfo(LoginInfo.DataBean data) {
        if (data == null) {
            return;
        }
        bindLoginUserInfo();
    }

    @Override
    public void onUserInfoError(String errMsg) {
    }

    // Rebinds the same header fields as bindUserInfo but leaves the menus alone, and it returns
    // early if no stored user data exists.
    private void bindLoginUserInfo() {
        userData = UserData.getUserDataInSP();
        if(userData == null){
            return;
        }
        tvUserScale.setText(userData.getRateShowName());    //费率名称
        tvMyLeval.setText(userData.getFastVipLevelText());  //发展等级
        tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        tvMyUserTime.setText(userData.getProtectValidityTime()); //保护期时间
        tvMyUserTime.getPaint().setFakeBoldText(true); //字体加粗

        // changeColor 为 1 时使用提示色
        if ("1".equals(userData.getChangeColor())) {
            tvMyUserTime.setTextColor(getResources().getColor(R.color.txt_usertime_tip_color));
        } else {
            // Unlike bindUserInfo, this resets the colour to white when the flag is off, so a
            // cleared flag removes an earlier tip colour.
            tvMyUserTime.setTextColor(getResources().getColor(R.color.white));
        }
        if (TextUtils.isEmpty(userData.getFastVipLevelText())) {//没有发展等级时隐藏
            llProjectContainer.setVisibility(View.GONE);
        } else {
            llProjectContainer.setVisibility(View.VISIBLE);
        }
    }

    // Scans the whole personal menu for the points-management label and returns true if any entry
    // matches.
    public boolean hasIntegralMenu() {
        boolean contains = false;
        for (ShopInfo info : menuItems) {
            if ("积分管理".equals(info.getName())) {
                contains = true;
            }
        }
        return contains;
    }

    /** 实时判断是否显示积分管理，根据后台数据 */
    private void syncIntegralMenu() {
        // With no pub data bean the menu is left exactly as it is.
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        if (pubDataBean != null) {
            if (pubDataBean.isShowIntegral()) {//true 显示积分管理
                if (!hasIntegralMenu()) {
                    // Appended at the end, keeping the points entry last so the removal branch can
                    // take the final element.
                    this.menuItems.add(new ShopInfo("积分管理", R.mipmap.icon_integral_manager));
                    this.adapterMenu.setList(this.menuItems);
                    this.adapterMenu.notifyChanged();
                }
            } else {
                if (hasIntegralMenu()) {
                    // Removes the last element, which is the points entry because it is only ever
                    // appended at the end; for example, with four entries it removes index 3,
                    // leaving three.
                    this.menuItems.remove(this.menuItems.size() - 1);
                    this.adapterMenu.setList(this.menuItems);
                    // notifyChanged on the existing adapter refreshes the grid without rebuilding
                    // the menu.
                    this.adapterMenu.notifyChanged();
                }
            }
        }
    }
}
