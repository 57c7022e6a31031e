/*
 * Central table of string keys, page addresses and small numbers shared across screens. The keys
 * name values handed between activities, fragments and broadcasts, and a few ints serve as request
 * codes, display modes, amount thresholds and lengths. Every member is a public static final
 * constant, so there is no state and no call order. A key works only when the writer and the
 * reader use the same exact string. Several keys differ only by case or separators, such as
 * mobilePhone and mobilephone, and are distinct. A few differently named fields share one value
 * and so address the same slot.
 */
package com.albeza.albeza_v2.constants;

/**
 * Holds only static constants. Their literal values are inlined into every reader at compile time,
 * so a changed value needs those readers rebuilt.
 */
public final class ParamKeys {

    /**
     * Generic short keys. allKey ("all") is a different key from allLetterKey ("a_l_l") further
     * down.
     */
    public static final String  listKey                   = "list";
    public static final String  allKey                    = "all";
    public static final String  merchantSearchEchoKey     = "merchantSearchEcho";
    public static final String  searchTypeKey             = "searchType";

    public static final String  sortTypeKey               = "sortType";

    public static final String  lazyLoadKey               = "isLazyLoadData";

    /**
     * "mobilePhone" and mobilePhoneLowerKey's "mobilephone" are different keys, because string
     * comparison is case-sensitive. A value stored under one is not found under the other.
     */
    public static final String  mobilePhoneKey            = "mobilePhone";

    public static final String  serializableKey           = "serializable";
    public static final String  closeJfWinKey             = "closeJFWin";

    /** Serializable Key **/
    public static final String  agentShareListKey         = "agentShareList";                     // 代理商列表
    public static final String  seekLoginPwdResultKey     = "SeekLoginPwdFirstResultInfo";
    public static final String  superAgentDetailEditKey   = "ser_obj_superagentdetaileditinfo";

    /** BroadCast Key **/
    public static final String  loginOutKey               = "login_out";

    public static final String  loginSuccessKey           = "login_success";

    /** web url key ，标题 key**/
    public static final String  urlKey                    = "url";
    /**
     * Same string as pageTitleKey and DictionaryConstants.titleKey, so all three name one slot.
     * Writing a title under two of them keeps only the last write.
     */
    public static final String  titleKey                    = "title";

    //拆机拍押金--活动中心
    public static final String  cjpypUrl                  = "https://www.activity.example";
    // 官方公告
    public static final String  setInfoUrl              = "https://www.company.example/newsdb/view-html/setinfo.html";
    // 超级推升级专区
    public static final String  shareIntroduceUrl              = "https://www.company.example/newchaojitui/view-html/sdb-introduce.html#/toshare";

    //隐私政策
    public static final String  privacyPolicyUrl                  = "https://www.company.example/v2oem/sdb/PrivacyPolicy-sdb.html";
    //服务协议
    public static final String  serviceAgreementUrl                  = "https://www.company.example/v2oem/sdb/ServiceAgreement-sdb.html";

    /*****  我的主页设备状态筛选页  Start *****/
    /**服务费查询**/
    public static final String  isReadKey                       = "isRead";     // 0：未阅读、1:已阅读
    public static final String  showStatusKey                  = "show_status";// 预激活数为正序、反序
    public static final String  selectTypeKey                  = "select_type";// 订单状态、服务费金额、代理商级别


    public static final String  profitTypeKey                  = "profit_type";// 利润查询 分润类型
    /**
     * agent_name here and agentNameCamelKey's agentName are separate keys; a value put under one
     * is not read back under the other.
     */
    public static final String  agentNameKey                   = "agent_name"; // 代理商名称
    public static final String apiSignSecret = "key=YOUR_API_SIGN_KEY";    // API接口签名秘钥


    /**------代理商数量搜索**/

    public static final String  selectTitleKey                 = "select_title";
    public static final String  tagSelectKey                   = "tag_select";

    /*****  我的主页设备状态筛选页  End *****/

    public static final String  selectBySyskeyKey              = "selectBySyskeyInfo";
    public static final String  sysValueKey                    = "sys_Value"; // 23:代理商等级
    public static final String  sysNameKey                     = "sys_Name";

    public static final String  agentNoKey                     = "agentNo";
    public static final String  agentNodeKey                   = "agentNode";        // 直属下级的上级ID
    public static final String  parentIdKey                    = "parentId";
    /**
     * agentNo, agentNode, parentId and agentName are camelCase, unlike agent_name earlier in the
     * class.
     */
    public static final String  agentNameCamelKey              = "agentName";

    //搜索条件 商户编号，商户名称，直属上级代理商编号，模版编号
    public static final String merNameKey                      = "merName"	;
    /**
     * merchant_no differs from merchantNoCamelKey's merchantNo, following the same rule as the
     * other snake_case and camelCase pairs in this class.
     */
    public static final String merchantNoKey                   = "merchant_no";// 商户编号
    // 签约信息key
    public static final String  teamIdKey                      = "team_id";        // 团队ID
    public static final String  teamNameKey                    = "team_name";      // 团队名称
    public static final String  teamEntryIdKey                 = "team_entry_id";  // 签约ID
    public static final String  teamEntryNameKey               = "team_entry_name";// 签约名

    // 设备库存查询的key
    public static final String  areaKey                        = "area";           // 设备 SN 管理分组
    public static final String  shareIdKey                     = "shareId";

    // 搜索条件分享查询中的 key
    public static final String  serviceTypeKey                 = "serviceType";    // 搜索条件中的 服务类型 key
    public static final String  merchantNoCamelKey             = "merchantNo";
    /**
     * merchant_query_cri and merchantQueryCriCamelKey's merchantQueryCri are two keys, and only
     * the one the writer used finds the stored value.
     */
    public static final String merchantQueryCriKey             = "merchant_query_cri"; // 交易查询 查询条件
    public static final String hlfActiveKey                    = "hlfActive";

    public static final String  teamIdLowerKey                = "teamid";          // 团队ID小写
    public static final String  dataScopeTagKey               = "data_scope_tag";  // 团队数据 00:全部 01:自身 02:直属
    /**
     * time_unit and the other snake_case keys here sit beside camelCase ones such as
     * isSubTeamEntry and teamName. The naming style carries no meaning beyond the exact text.
     */
    public static final String  timeUnitKey                   = "time_unit";
    public static final String  isSubTeamEntryKey             = "isSubTeamEntry";
    public static final String  teamNameCamelKey              = "teamName";
    public static final String  agentInfoKey                   = "agentInfo";        //团队代理商信息
    public static final String  createStartTimeKey             = "create_start_time";// 搜索条件 激活或注册开始时间
    public static final String  createEndTimeKey               = "create_end_time";  // 搜索条件 激活或注册结束时间
    /**
     * hasChildKey and directChildKey carry the same comment but different strings, so they are not
     * aliases.
     */
    public static final String  hasChildKey                    = "has_child";        // 搜索条件 是否具有下级
    public static final String  directChildKey                 = "directChild";      // 搜索条件 是否具有下级
    public static final String  profitInfoKey                  = "profit_info";      // 团队利润

    //我的主页
    public static final String  agentAddListKey                = "agent_add_list";     //代理商新增列表
    public static final String  happyBackDataListKey           = "happybackdata_list"; //乐收益数据
    /**
     * team_entry_list differs from teamEntryListAltKey's team_entryList by one separator, which is
     * enough to make them separate keys.
     */
    public static final String  teamEntryListKey               = "team_entry_list";    //签约列表
    public static final String  shareDataListKey               = "sharedata_list";    //分享数据列表
    public static final String  bpIdListKey                     = "bpid_list";       // 代理商bp列表
    /**
     * bp_id here, bpId in bpIdCamelKey.
     */
    public static final String  bpIdKey                         = "bp_id";           // bpId


    public static final String  mobilePhoneLowerKey            = "mobilephone";
    public static final String  openFloor9PointsKey            = "openFloor9Points";

    //签呈
    public static final String queryScopeKey                = "queryScope";
    public static final String merchantQueryCriCamelKey     = "merchantQueryCri";
    public static final String teamEntryListAltKey          = "team_entryList";

    public static final String entryFilterInfoKey           = "EntryFilterInfo";
    /**
     * isfirst and APPFIRST name different slots despite the shared comment, since both their case
     * and their spelling differ.
     */
    public static final String isFirstKey                   = "isfirst";    //是否是首次登录 isfirst
    public static final String appFirstKey                  = "APPFIRST";   // isfirst
    /**
     * PROTOCOLVER is upper-case like APPFIRST above and is looked up with that exact case.
     */
    public static final String protocolVerKey               = "PROTOCOLVER";// 用户协议版本号

    // selectByArea
    public static final String addCityKey                   = "add_ci_ty";
    /**
     * select_key and select_key_value are two separate keys; the second is a fixed literal, not
     * built from the first at run time.
     */
    public static final String addProvinceKey               = "add_province";
    public static final String addAllKey                    = "add_all";
    public static final String selectKeyKey                 = "select_key";
    public static final String selectKeyValueKey              = "select_key_value";


    /**
     * This is a long, so seconds * millisPerSecond is computed in long. 3,000,000 seconds gives
     * 3,000,000,000 ms, past Integer.MAX_VALUE (2,147,483,647), which an int multiply would
     * overflow; 5 seconds simply gives 5000.
     */
    public static final long millisPerSecond                = 1000;

    public static final String kxfKey                       = "k_x_f";//页刷新
    /**
     * a_l_l is not "all", so code checking for this key must use allLetterKey, not allKey.
     */
    public static final String allLetterKey                 = "a_l_l"; // all
    public static final String unusedKey                   = "unused";  // 交易查询-设备管理-机具查询-筛选-全部-未使用
    public static final String orderDetailKey              = "order_detail"; //订单详情或物流详情
    public static final String avkKey                      = "a_v_k";//团队团队设备
    public static final String incomeKey                   =      "income";
    public static final String outcomeKey                  =      "outcome";

    public static final String personRoleKey               = "person_role"; // 个人角色
    public static final String personStatusKey              = "person_status"; // 个人状态

    /**
     * Upper-case type codes run from here to withdrawType. String.equals is case-sensitive and
     * does no prefix matching, so LOGIN matches neither PASSWORD_LOGIN nor SMS_CODE_LOGIN.
     */
    public static final String passwordLoginType             = "PASSWORD_LOGIN"; // 密码登录模块
    public static final String smsCodeLoginType              = "SMS_CODE_LOGIN"; // 短信登录模块
    public static final String loginType                     = "LOGIN"; //登录
    public static final String registerType                  = "REGISTER"; //注册
    public static final String forgotLoginPasswordType       = "FORGOT_LOGIN_PASSWORD";
    public static final String updateLoginPasswordType       = "UPDATE_LOGIN_PASSWORD"; //修改登录密码
    public static final String setPayPasswordType            = "SET_PAY_PASSWORD"; //设置支付密码
    public static final String updatePayPasswordType         = "UPDATE_PAY_PASSWORD"; //修改支付密码
    public static final String bindSettleCardType            = "BIND_SETTLE_CARD";//绑定结算卡
    public static final String cashWithdrawalType            = "CASH_WITHDRAWAL"; // 现金提现
    public static final String updateLoginMobileType         = "UPDATE_LOGIN_MOBILE_PHONE";//修改登录手机号
    public static final String certificateType               = "CERTIFICATE"; // 实名认证
    /**
     * The _1 and _2 codes let each of the two safe-phone steps be told apart by its own value.
     */
    public static final String updateSafePhone1Type          = "UPDATE_SAFE_PHONE_1"; // 修改(旧)安全手机
    public static final String updateSafePhone2Type          = "UPDATE_SAFE_PHONE_2"; // 修改(新)安全手机
    public static final String updateSafePasswordType        = "UPDATE_SAFE_PASSWORD"; // 修改安全密码
    public static final String settingType                   = "SETTING"; // 支付设置
    /**
     * WITHDRAW and CASH_WITHDRAWAL are separate codes, and neither matches the other.
     */
    public static final String withdrawType                  = "WITHDRAW"; // 提现

    /** 切换组织 key **/
    public static final String theOpenBpIdKey                 = "theOpenBpId";            // 切换组织 ID
    /**
     * theOpenBpId and theOpenBp differ only by the Id suffix, yet they are separate keys.
     */
    public static final String theOpenBpKey                   = "theOpenBp";              // 切换组织名称

    // 安全管家未报名的key
    public static final String merchantManagerKey  =  "merchantManager";    //（进入安全管家未报名状态，0=不需要报名  1=需要在后台报名） 值 0
    public static final String specialMerFlagKey  =  "specialMerFlag";    //开通标志（01待开通、02已开通、03审核中、04不可开通）     值 01
    public static final String specialMerFlagNameKey  =  "specialMerFlagName";    //开通标志名称（例：待开通）
    public static final String isRestKey  =  "isRest";    //是否休息  1=是 2=不是  值 0

    /**
     * Same value as titleKey, so the two constants are interchangeable as keys.
     */
    public static final String pageTitleKey = "title";
    public static final String intentFlagKey = "intent_flag";
    public static final String intentActivityKey = "intent_activity";



    /** 支付方式选择页面 **/
    public static final String setPayPwdMyKey = "set_pay_pwd_my"; // 设置支付密码-我的入口-来自我的页面
    public static final String setPayPwdOrderKey = "set_pay_pwd_order"; // 设置支付密码-我的入口 来自订单

    /** 增值服务key **/
    public static final String homeDataKey = "home_data";//内页增值服务
    public static final String dayKey = "day";//日
    public static final String monthKey = "month";//月
    /**
     * canps_query and agreement below are re-exported by DictionaryConstants, so both classes
     * reach the same strings.
     */
    public static final String canpsQueryKey = "canps_query";//查询服务
    public static final String contentTypeKey="contentType";//内容类型 01：文件 02：网址 03：超链接

    public static final String agreementKey = "agreement"; // 用户协议

    public static final String imageUrlKey = "image_url";

    public static final String pospUrl = "http://www.terminal.example/";//POSP机主页面
    /**
     * Points at a file bundled in the app through the android_asset path that WebView understands,
     * so the HTML file has to be packaged under assets.
     */
    public static final String agreementAssetUrl = "file:///android_asset/agreement.html";

    /** 新手必读中的key **/
    public static final String newsCenterKey = "news_center";//新手必读和窗口
    /**
     * The key text is link, distinct from titleKey's title.
     */
    public static final String linkKey="link";//标题
    public static final String newsContentKey="news_content";//信息内容

    public static final String lmKey = "L_M";
    public static final String lpKey = "L_P";
    public static final String lapKey = "l_a_p";
    public static final String sixKey = "6";
    public static final String platformKey = "platform"; // APP手机平台 1=ios 2=安卓 3=PC
    // 账单查询的key
    public static final String sendTypeKey = "send_type";

    // 个人中心
    public static final String photoKey = "photo";
    public static final String imgFileKey = "imgFile";
    public static final String remarkKey = "remark";

    // 修改密码页面
    public static final String itemNameKey = "itemName";
    public static final String itemIdKey = "itemId";

    // 交易查询 基本信息页面
    public static final String bankNoKey = "bankNo";
    public static final String bankNameKey = "bankName";
    public static final String bankCodeKey = "bankCode";


    // 纸质协议pdf key
    public static final String paperFileKey = "PaperFile";
    public static final String photoListKey = "PhotoList";


    // 实名认证
    public static final String isCheckKey = "isCheck"; // true:审核中 false:未通过审核

    public static final String isFailedKey = "isFailed"; // true:审核失败 false:审核成功
    // 添加到交易查询中的key
    public static final String widthKey = "width";  // 图片原来的width
    public static final String heightKey = "height"; // 图片原来的height

    public static final String intoInfoKey = "intoInfo";//获取商户通知
    public static final String ariListKey = "ariList";//进件区域
    public static final String prayerListKey = "prayerList";//祈愿订单列表
    public static final String normalKey = "normal";//查询条件
    public static final String reviewOrFailKey = "review_or_fail";//服务费订单查询传递的key
    /**
     * reviewOrFailKey and gatherStatusKey share a comment but are different strings.
     */
    public static final String gatherStatusKey = "gatherStatus";//服务费订单查询传递的key

    public static final String bpIdCamelKey = "bpId";

    public static final String typeModifyLoginKey = "type_modify_login"; // 修改登录账号
    public static final String typeModifyToPayKey = "type_modify_topay"; // 乐收益支付
    /**
     * These three type_ keys are lower-case and distinct from the upper-case type codes above,
     * such as SET_PAY_PASSWORD.
     */
    public static final String typeSetPayPwdKey = "type_set_pay_pwd"; // 设置支付密码

    public static final String snKey = "sn"; // 设备SN
    public static final String transQueryKey = "trans_query"; // 交易查询intent key
    public static final String deviceInfoKey = "deviceInfo"; // 交易查询选择的设备信息
    // 录入商户
    public static final String merchantOpeTypeKey = "merchant_ope_type";
    public static final String insertMerchantKey = "insert_merchant";
    /**
     * insert_merchant and update_merchant are different strings, so a check with equals() tells
     * the two apart.
     */
    public static final String updateMerchantKey = "update_merchant";
    public static final String isThreeDataKey = "isThreeData"; //基础决策式进件

    // 联动
    public static final String actGenKey = "act_gen";
    public static final String initApplySpecialMerKey = "initApplySpecialMer";
    /**
     * initApplySpecialMer, SpecialMer_SHBTG and acqMerStatus use mixed case, and each is matched
     * exactly as written.
     */
    public static final String specialMerShbtgKey = "SpecialMer_SHBTG";
    public static final String acqMerStatusKey = "acqMerStatus";

    ///////////////////////////////////////////////////////////////////////////
    // 开发自购
    ///////////////////////////////////////////////////////////////////////////

    /**
    * 订单号
    * */
    public static final String orderNoKey = "order_no";

    /**
    * 采购订单
    * */
    public static final String purchaseOrderKey = "purchase_order";

    /**
    * 售后
    * */
    public static final String afterSaleKey = "after_sale";

    /**
    * id
    * */
    public static final String idKey = "id";

    /**
    * 价格
    * */
    public static final String priceKey = "price";

    /***
    * dev-purchase
    * */
    public static final String devPurKey = "devpur";

    /**
     * 添加地址
     */
    public static final String addAddressKey = "add_address";

    /**
     * 编辑地址
     */
    public static final String editAddressKey = "edit_address";

    /**
     * 收获地址信息
     */
    public static final String addressInfoKey = "address_info";

    /**
     * 带验证支付的订单界面
     */
    public static final String commitOrderKey = "commit_order";

    /**
     * 申请采购
     */
    public static final String applyPurchaseKey = "apply_purchase";

    /**
     * 盟友
     */
    public static final String allyKey = "ally";

    /**
     * 利润
     */
    public static final String profitKey = "profit";


    /**
     * 订单信息
     */
    public static final String orderInfoKey = "order_info";
    /**
     * 团队订单信息
     */
    public static final String teamOrderInfoKey = "team_order_info";
    /**
     * requestCode100
     * */
    public static final int requestCode100 = 100;



    /**
     * typeUpdatePayPwdKey
     * */
    public static final String typeUpdatePayPwdKey = "type_update_pay_pwd";

    /**
     * 提交支付页面
     * */
    public static final String submitPayKey = "submit_pay";

    /**
     * 查询支付页面
     * */
    public static final String queryPayKey = "query_pay";

    /**
     * 首页fragment Path
     * */
    public static final String homeFragmentPathKey = "home_fragment_path";

    /**
     * 开发自购 path
     * */
    public static final String devPurchasePathKey = "dev_purchase_path";

    /**
     * mode none
     * */
    public static final int modeNone = 0;

    /**
     * mode one
     * */
    public static final int modeOne = 1;

    /**
     * mode two
     * */
    public static final int modeTwo = 2;

    /**
     * theme key
     * */
    public static final String themeKey = "theme";

    /**
     * 颜色主题
     */
    public static final String colorThemeKey = "color_theme";

    /**
     * 文字颜色
     * */
    public static final String colorTextviewKey = "color_textview";

    /**
     * 背景颜色
     * */
    public static final String colorBackgroundKey = "color_background";

    /**
     * requestCode101
     * */
    public static final int requestCode101 = 101;

    /**
     * requestCode102
     * */
    public static final int requestCode102 = 102;

    /**
     * requestCode103
     * */
    public static final int requestCode103 = 103;

    /**
     *    requestCode104
     * */
    public static final int requestCode104 = 104;

    /**
     *    requestCode105
     * */
    public static final int requestCode105 = 105;

    /**
     *    requestCode106
     * */
    public static final int requestCode106 = 106;

    /**
     *    requestCode107
     * */
    public static final int requestCode107 = 107;

    /**
     *    requestCode108
     * */
    public static final int requestCode108 = 108;

    /**
     *    requestCode109
     * */
    public static final int requestCode109 = 109;

    /**
     * 10W元
     * */
    public static final int threshold100k = 100000;

    /**
     * 10W元
     * */
    public static final int threshold100kAlt = 100_000;

    /**
     * 100W元
     * */
    public static final int threshold1m = 1000000;

    /**
     * 1000W元
     * */
    public static final int threshold10m = 1_0000_000;

    /**
     * 长度6
     * */
    public static final int lengthSix = 6;

    /**
     * 长度7
     * */
    public static final int lengthSeven = 7;

    /**
     * 长度16
     * */
    public static final int lengthSixteen = 16;

    /**
     * 长度17
     * */
    public static final int lengthSeventeen = 17;

    /**
     * 长度18
     * */
    public static final int lengthEighteen = 18;

    /**
     * 长度32
     * */
    public static final int lengthThirtyTwo = 32;

    /**
     * log tag
     * */
    public static final String logTag = "TAG";

    /**
     * key_uuid
     * */
    public static final String uuidKey = "key_uuid";

    /**
     * phoneType
     * */
    public static final String phoneTypeKey = "phoneType";
}
