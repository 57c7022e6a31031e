/*
 * Lists the route strings that name screens and fragments, plus a handful of plain keys at the
 * top. Paths follow a /group/Name pattern: the first segment (home, me, login, transfer, integral,
 * limit and others) groups related screens, and the last names the target. A route is found only
 * by its exact string, so spelling and case must be kept. There is no state or call order, since
 * each field is a compile-time constant. Two pairs of fields share one value and reach the same
 * target, while some near-identical paths that differ by one character are different routes.
 */
package com.albeza.albeza_v2.constants;

/**
 * Holds only static constants that are inlined into readers at compile time, so readers must be
 * rebuilt after a path changes.
 */
public final class RoutePaths {

    /**
     * The first six fields are plain keys with no leading slash, not routes; every path field
     * below begins with /.
     */
    public static final String  aActivityKey                 = "a_activity";
    public static final String  bActivityKey                 = "b_activity";
    public static final String  tabTestActivityPath          = "/home/Tab_TestActivity";
    public static final String  isLoginKey                   = "isLogin";
    public static final String  testKey                      = "test_key";
    public static final String  testKeyUrlKey                = "test_key_url";
    /**
     * This path has three segments under /config/path, like webViewPath and tokenErrorPath, while
     * guidePagePath sits directly under /config.
     */
    public static final String  mainPath                     = "/config/path/main";

    /**
     * This field is the route itself. ParamKeys.homeFragmentPathKey holds home_fragment_path, a
     * key rather than this path, so the two are not interchangeable.
     */
    public static final String  homeFragmentPath             = "/home/HomeFragment";

    public static final String  dataFragmentPath             = "/home/DataFragment";
    public static final String  myFragmentPath               = "/home/MyFragment";
    public static final String  guidePagePath                = "/config/GuidePageActivity";
    public static final String  webViewPath                  = "/config/path/WebViewActivity";
    public static final String  webViewRichTxtPath          = "/config/path/WebViewRichTxtAct";    //超文本
    public static final String  updateIpPath                 = "/config/path/updateip";
    public static final String  tokenErrorPath               = "/config/path/TokenErrorAct";
    /**
     * The video screen sits in the /home group, not under /config with the web view routes.
     */
    public static final String  videoPlayPath                = "/home/VideoPlayAct";

    public static final String  capturePath                  = "/me/CaptureActivity";
    /**
     * devPurchasePath is the route, while ParamKeys.devPurchasePathKey is only a key string.
     */
    public static final String  devPurchasePath              = "/home/DevPurchaseActivity";
    public static final String  devPurchaseDetailsPath       = "/home/DevPurchaseDetailsActivity";
    public static final String  devPurchaseDetails2Path       = "/home/DevPurchaseDetailsActivity2";
    /**
     * Same value as devPurchaseDetails2Path, so both fields reach the same screen.
     */
    public static final String  devPurchaseDetails2AltPath       = "/home/DevPurchaseDetailsActivity2"; // dev-purchase-details-act
    public static final String  devPurSubmitOrderPath        = "/home/DevPurDetSubmitOrderV3Act";
    public static final String  payModePath                  = "/home/PayModeAct";
    public static final String  devDispatchingPath           = "/home/DevDispatChingAct"; //确定下单页面
    public static final String  payAccountPwdPath            = "/home/PayAccountPwdAct";
    public static final String  payResultPath                = "/home/PayResultAct"; //支付结果
    /**
     * PurchaseOrderAct here and PurchaseOrderActs in purchaseOrderListPath: the trailing s makes
     * them different routes.
     */
    public static final String  purchaseOrderPath            = "/home/PurchaseOrderAct"; //采购订单
    public static final String  purchaseOrderScreenPath      = "/home/PurchaseOrderScreenAct";



    /////////////////////////////// Header-Key ///////////////////////////////////////
    public static final String  teamPurchaseOrderPath        = "/me/TeamPurchaseOrderAct"; //团队采购订单
    public static final String  teamPurchaseScreenPath       = "/me/TeamPurchaseScreenAct"; //团队采购筛选
    public static final String  teamOrderDetailsPath         = "/me/TeamOrderDetailsAct";//团队采购订单详情
    public static final String  teamSendOutPath              = "/me/TeamSendOutAct"; // 团队采购发货

    // demo 中的采购订单列表
    public static final String  purchaseOrderListPath = "/home/PurchaseOrderActs"; //采购订单
    /**
     * Equals purchaseOrderScreenPath, so either name leads to the same target.
     */
    public static final String  purchaseOrderScreenAltPath = "/home/PurchaseOrderScreenAct";
    /**
     * The last segment is spelled as written and must be kept exactly for the route to match.
     */
    public static final String  moreActivitiesPath = "/home/MoreActiviesAct";
    public static final String  orderDetailsPath  =  "/home/OrderDetailsAct";//采购订单详情

    public static final String applyAfterSalePath = "/home/ApplyAfterSaleAct"; //申请售后
    public static final String afterSaleDetailsPath = "/home/AfterSaleDetailsAct";//售后详情

    public static final String showBillPath = "/home/ShowBillAct"; //账单显示
    public static final String  monthlySalaryPath            = "/home/MonthlySalaryAct";
    public static final String  monthlySalaryHistoryPath     = "/home/MonthlySalaryHistoryAct";//历史工资单
    public static final String  monthlySalaryDetailsPath     = "/home/MonthlySalaryDetailsAct";//工资单详情
    public static final String monthlySalaryInviteAlliesPath = "/home/MonthlySalaryInvitealliesAct";//邀请盟友

    ////////////////////////////////////////Header-Key////////////////////////////////////////
    public static final String  devManagePath                = "/home/DevManageAct";
    public static final String  devManageAllPath             = "/home/DevManageAllAct";
    public static final String  devManageAllScreenPath       = "/home/DevManageAllScreenAct";
    public static final String  activateQueryPath            = "/home/ActivateQueryAct";
    public static final String  activateQueryDetailsPath     = "/home/ActivateQueryDetailsAct";
    public static final String  activateQueryFilterPath      = "/home/ActivateQueryFilterAct";
    public static final String  tradeQueryPath               = "/home/TradeQueryAct";
    public static final String  tradeQueryFilterPath         = "/home/TradeQueryFilterAct";
    public static final String  setPayPwd1Path               = "/me/SetPayPwd1Activity";
    public static final String  setPayPwd2Path               = "/me/SetPayPwd2Activity";
    public static final String  setPayPwd3Path               = "/me/SetPayPwd3Activity";
    /**
     * RecevingAddressAct is spelled as it stands, and the route matches only this exact text.
     */
    public static final String  receivingAddressPath         = "/me/RecevingAddressAct";//收获地址
    public static final String  manageAddressPath            = "/me/ManageAddressAct";
    public static final String accountPath                   = "/me/AccountActivity";   //我的账户
    public static final String imageLoadPath                   = "/me/ImageLoadAct";   //图片加载
    public static final String accountProfitDetailsPath          = "/me/AccountProfitDetilsActivity";// 收益明细
    public static final String accountProfitWithdrawPath         = "/me/AccountProfitTixianActivity";// 提现
    public static final String accountProfitWithdrawConfirmPath  = "/me/AccountProfitTixianConfirmActivity";// 确认提现
    public static final String  marketingPath                = "/home/MarketingActivity";
    /**
     * These two fragments sit under a /fragment group, while the other fragments here sit under
     * /home.
     */
    public static final String  devDatesFragmentPath         = "/fragment/DevDatesFragment";
    public static final String  purchaseDatesFragmentPath    = "/fragment/PurchaseDatesFragment";
    public static final String  dataMineFragmentPath         = "/home/DataMineFragment";
    public static final String  dataTeamFragmentPath         = "/home/DataTeamFragment";

    /**
     * Login routes use lower-case snake_case segments, unlike the CamelCase names elsewhere in
     * this class.
     */
    public static final String  loginAppActPath              = "/login/loginapp_act";
    public static final String  loginAppLoginPath            = "/login/loginapp_login";
    public static final String  loginAppRegisterPath         = "/login/loginapp_register";

    /**
     * The group segment is resterpwd as written; changing it changes the route.
     */
    public static final String  forgetPwdActPath            = "/resterpwd/forgetpwd_act";
    public static final String  resetPwdActPath            = "/resterpwd/resterpwd_act";
    public static final String  modifyPwdActPath            = "/resterpwd/modifypwd_act";
    public static final String  modifyPwdSmsActPath            = "/resterpwd/modifypwd_sms_act";
    // 登录界面修改安全手机
    public static final String  modifyPwdLoginPath  = "/resterpwd/ModifyPwdLoginActivity";

    /**
     * The group is datasanalysis as written, separate from the /home data fragments.
     */
    public static final String  dataAnalysisPath             = "/datasanalysis/DataAnalysisAct";
    public static final String  teamManagerPath              = "/teammanager/TeamManagerAct";
    public static final String  memberInfoPath               = "/teammanager/MemberInfoAct";
    public static final String  mySettleCardPath             = "/me/MySettleCardAct";   //我的收款卡
    public static final String  bindNewSettleCardPath        = "/me/BindNewSettleCardAct";
    public static final String  authBindCardPath             = "/me/AuthBindCardAct";
    public static final String newsCenterPath                = "/home/NewsCenterActivity";//新手必读页面
    public static final String personalCenterPath                = "/home/PersonalCenterAct";
    public static final String  updateNicknamePath           = "/me/UpdateNicknameAct";
    public static final String  selectBankPath             = "/me/SelectBankActivity";
    /**
     * aboutMePath, aboutUsPath, showImagePath and aboutVerPath form their own /apppages group.
     */
    public static final String  aboutMePath             = "/apppages/AboutMeAct";
    public static final String  aboutUsPath             = "/apppages/AboutUsAct";
    public static final String  showImagePath        = "/apppages/ShowImageAct"; //显示图片
    public static final String  aboutVerPath         = "/apppages/AboutVerActivity"; //关于版本界面

    public static final String  transferRecordPath        = "/transfer/TransferRecordAct";//设备划拨记录
    public static final String  transferRecordScreenPath        = "/transfer/TransferRecordScreenAct";//设备划拨记录筛选
    public static final String  devTransferSendOutPath        = "/transfer/DevTransferSendOutAct";//设备划拨
    /**
     * DevChangeAcvtivesAct and DevAllChangeAcvtivesAct are separate routes that carry the same
     * comment.
     */
    public static final String  devChangeActivesPath        = "/transfer/DevChangeAcvtivesAct";//机具活动划账
    public static final String  devAllChangeActivesPath        = "/transfer/DevAllChangeAcvtivesAct";//机具活动划账
    public static final String  devChangeActivesRecordPath        = "/transfer/DevChangeActivesRecordAct";//机具活动划账记录

    /**
     * The last segment reads Recore as written and must match exactly.
     */
    public static final String  devChangeActivesFilterPath        = "/transfer/DevChangeActivesRecoreFilterAct";//机具活动划账记录筛选

    public static final String  devChangeMRateRecordPath        = "/transfer/DevChangeMRateRecordAct";//机具活动划账--费率变更记录

    public static final String  devChangeMRateFilterPath        = "/transfer/DevChangeMRateRecoreFilterAct";//机具活动划账--费率变更记录筛选

    public static final String  myIntegralPath        = "/integral/MyIntegralAct";//我的积分
    public static final String  integralTransferRecordPath        = "/integral/IntegralTransferRecordAct";//积分划拨记录
    public static final String  integralDetailsPath        = "/integral/IntegralDetailsAct";//积分详情
    public static final String  integralTransferPath        = "/integral/IntegralTransferAct";//积分划拨
    public static final String  integralTransferRecordScreenPath        = "/integral/IntegralTransferRecordScreenAct";//积分划拨记录筛选
    public static final String  integralDetailListPath        = "/integral/IntegralDetailListAct";//积分明细列表
    public static final String  integralDetailsListScreenPath        = "/integral/IntegralDetailsListScreenAct";//积分明细筛选
    public static final String  blockChainDetailsPath        = "/blockchain/BlockChainDetailsAct";  //区块链详情
    public static final String  blockChainRecordScreenPath        = "/blockchain/BlockChainRecordScreenAct";//区块链记录筛选
    public static final String  blockChainRecordPath        = "/blockchain/BlockChainRecordAct";//区块链记录
    public static final String  blockChainDevRecordScreenPath        = "/blockchain/BlockChainDevRecordScreenAct";//区块链设备记录筛选
    public static final String  blockChainDevRecordPath        = "/blockchain/BlockChainDevRecordAct";//区块链设备记录
    public static final String  modifyLoginAccountPath        = "/me/ModifyLoginAccountAct";             // 登录账号变更
    /**
     * Recipient choice exists twice, under /integral here and under /transfer on the next line, as
     * two distinct routes.
     */
    public static final String  chooseRecipientPath        = "/integral/ChooseRecipientAct";             // 积分收款人选择
    public static final String  transferTerminalChooseRecipientPath        = "/transfer/TransferTerminalChooseRecipientAct";
    /**
     * The /limit group holds the remaining routes down to the end of the class.
     */
    public static final String  limitActivesPath        = "/limit/LimitActivesActivity";
    public static final String  limitedTimeDevDetailPath        = "/limit/LimitedTimeActivationDevDetailAct";
    public static final String  limitedTimeRewardDetailPath        = "/limit/LimitedTimeActivationRewardDetailAct";
    public static final String activateQueryLimitRewardFilterPath = "/limit/ActivateQueryLimitRewardFilterAct"; //限时激活查询奖励
    public static final String activateQueryLimitToolFilterPath = "/limit/ActivateQueryLimitToolFilterAct"; //限时激活查询机具
    public static final String activateQueryNewlyFilterPath = "/limit/ActivateQueryNewlyFilterAct"; //全民合伙人-机具信息
}
