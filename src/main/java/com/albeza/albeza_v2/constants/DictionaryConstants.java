/*
 * Groups the app's fixed dictionary values: each nested interface pairs short status or type codes
 * with the Chinese labels shown for them, and a few hold key strings, page sources, menu entries
 * and a theme color. Callers read them as qualified names such as
 * DictionaryConstants.ProcessStatus.code0, because members of an interface, including interfaces
 * nested in it, are implicitly public and static. There is no state and no required call order.
 * The only value computed at run time is the theme color int, which is evaluated when ThemeColor
 * is first initialized. Codes and labels are linked only by sitting next to each other, so any
 * code-to-label lookup is written by the caller.
 */
package com.albeza.albeza_v2.constants;

import android.graphics.Color;

/**
 * Fields here are implicitly public static final, and the string literals are compile-time
 * constants that javac copies into each class that reads them. A changed value therefore reaches a
 * caller only after that caller is recompiled.
 */
public interface DictionaryConstants {
    /**
     * This key is taken from ParamKeys, where it is a literal, so it is itself a constant
     * expression holding the same string. The next three fields work the same way and let users of
     * this interface reach those keys without importing ParamKeys.
     */
    String    titleKey                   = ParamKeys.titleKey;
    String    canpsQueryKey              = ParamKeys.canpsQueryKey;                        // 查询
    String    agreementKey               = ParamKeys.agreementKey;
    String    allyKey                    = ParamKeys.allyKey;                              // 盟友
    /**
     * Unlike the four fields above, this key is written here as a literal rather than copied from
     * ParamKeys.
     */
    String    itocKey                    = "itoc";                                         // ITOC


    ///////////////////////////////////////////////////////////////////////////
    // 支持人员联系方式
    ///////////////////////////////////////////////////////////////////////////
    interface  SupportContact {
        /**
         * A String keeps every digit exactly as written, with no numeric conversion.
         */
        String    supportPhone               = "10000000000";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 0=处理中, 1=成功, 2=失败, 3=处理异常
    ///////////////////////////////////////////////////////////////////////////
    interface  ProcessStatus {
        /**
         * Empty code listed with allLabel ahead of the real codes 0 to 3. Unlike the single-space
         * blankValue in AssessProgress and YesNo, this string has length 0, so isEmpty() is true
         * for it.
         */
        String    emptyValue                 = "";
        String    allLabel                   = "全部";
        /**
         * Same text as allLabel, so equals() between the two is true and either one matches a
         * selected label.
         */
        String    allLabelAlt                = "全部";
        ///////////////////////////////////////////////////////////////////////////
        String    code0                      = "0";
        String    pendingLabel               = "处理中";
        String    pendingLabelAlt            = "处理中";
        ///////////////////////////////////////////////////////////////////////////
        String    code1                      = "1";
        String    successLabel               = "成功";
        /**
         * Codes 1 and 2 each carry two labels, a plain one and a 修改 (modify) one. The code alone
         * does not choose between them, so the caller decides which text to show.
         */
        String    modifySuccessLabel         = "修改成功";
        ///////////////////////////////////////////////////////////////////////////
        String    code2                      = "2";
        String    failLabel                  = "失败";
        String    modifyFailLabel            = "修改失败";
        ///////////////////////////////////////////////////////////////////////////
        String    code3                      = "3";
        /**
         * exceptionLabel and exceptionLabelAlt hold identical text, like the other Alt pairs in
         * this interface.
         */
        String    exceptionLabel             = "处理异常";
        String    exceptionLabelAlt          = "处理异常";
    }




    ///////////////////////////////////////////////////////////////////////////
    // 0=考核中, 1=已达标, 2=未达标
    ///////////////////////////////////////////////////////////////////////////
    interface AssessStatus{
        /**
         * Uses the same code strings as ProcessStatus but with other meanings, and is offset from
         * AssessProgress. Here "1" is 已达标, while in AssessProgress "1" is 考核中, so read a code
         * against the interface that matches where it came from.
         */
        String emptyValue = "";
        String allLabel = "全部";
        ///////////////////////////////////////////////////////////////////////////
        String code0 = "0";
        String pendingLabel = "考核中";
        ///////////////////////////////////////////////////////////////////////////
        String code1 = "1";
        String reachedLabel = "已达标";
        ///////////////////////////////////////////////////////////////////////////
        String code2 = "2";
        String notReachedLabel = "未达标";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 0:未奖励、1：已奖励
    ///////////////////////////////////////////////////////////////////////////
    interface RewardStatus{
        /**
         * Two states only; a code other than "0" or "1" has no label in this interface.
         */
        String emptyValue = "";
        String allLabel = "全部";
        ///////////////////////////////////////////////////////////////////////////
        String code0 = "0";
        String notRewardedLabel = "未奖励";
        ///////////////////////////////////////////////////////////////////////////
        String code1 = "1";
        String rewardedLabel = "已奖励";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 0:未入账、1:已入账、2:入账失败、3:无需入账
    ///////////////////////////////////////////////////////////////////////////
    interface EntryStatus{
        /**
         * Code "3" (无需入账) is a fourth state beside entered and failed, so treating everything
         * other than "1" as a failure would show the wrong text for it.
         */
        String emptyValue = "";
        String allLabel = "全部";
        ///////////////////////////////////////////////////////////////////////////
        String code0 = "0";
        String notEnteredLabel = "未入账";
        ///////////////////////////////////////////////////////////////////////////
        String code1 = "1";
        String enteredLabel = "已入账";
        ///////////////////////////////////////////////////////////////////////////
        String code2 = "2";
        String entryFailLabel = "入账失败";
        ///////////////////////////////////////////////////////////////////////////
        String code3 = "3";
        String noNeedLabel = "无需入账";
    }


    ///////////////////////////////////////////////////////////////////////////
    //默认优惠券
    ///////////////////////////////////////////////////////////////////////////
    interface  DefaultFlag {
        /**
         * This is an int rather than a String like most codes here, so it compares with == against
         * int fields. The String "1" never equals it.
         */
        int defaultFlag = 1 ;
    }




    ///////////////////////////////////////////////////////////////////////////
    // 0:未使用、1:已使用
    ///////////////////////////////////////////////////////////////////////////
    interface  UsageStatus {
        /**
         * Another 0/1 pair, with the same empty-value and 全部 entries as the status interfaces
         * above.
         */
        String    emptyValue                 = "";
        String    allLabel                   = "全部";
        ///////////////////////////////////////////////////////////////////////////
        String    code0                      = "0";
        String    unusedLabel                = "未使用";
        ///////////////////////////////////////////////////////////////////////////
        String    code1                      = "1";
        String    usedLabel                  = "已使用";
    }
    ///////////////////////////////////////////////////////////////////////////
    // 0=处理中, 1=成功, 2=失败, 3=处理异常
    ///////////////////////////////////////////////////////////////////////////
    interface  ProcessResult {
        /**
         * Same four codes and label texts as ProcessStatus, with one label per code and no Alt or
         * 修改 variants.
         */
        String    emptyValue                 = "";
        String    allLabel                   = "全部";
        ///////////////////////////////////////////////////////////////////////////
        String    code0                      = "0";
        String    processingLabel            = "处理中";
        ///////////////////////////////////////////////////////////////////////////
        String    code1                      = "1";
        String    successLabel               = "成功";
        ///////////////////////////////////////////////////////////////////////////
        String    code2                      = "2";
        String    failLabel                  = "失败";
        ///////////////////////////////////////////////////////////////////////////
        String    code3                      = "3";
        String    exceptionLabel             = "处理异常";
    }
    ///////////////////////////////////////////////////////////////////////////
    // 	0=处理中, 1=修改成功, 2=修改失败, 3=处理异常
    ///////////////////////////////////////////////////////////////////////////
    interface  ModifyStatus {
        /**
         * Has no emptyValue or allLabel entry, so it offers no 全部 choice. Codes 1 and 2 map only
         * to the 修改 labels.
         */
        String    code0                      = "0";
        String    processingLabel            = "处理中";
        ///////////////////////////////////////////////////////////////////////////
        String    code1                      = "1";
        String    modifySuccessLabel         = "修改成功";
        ///////////////////////////////////////////////////////////////////////////
        String    code2                      = "2";
        String    modifyFailLabel            = "修改失败";
        ///////////////////////////////////////////////////////////////////////////
        String    code3                      = "3";
        String    exceptionLabel             = "处理异常";
    }




    ///////////////////////////////////////////////////////////////////////////
    // 选项
    ///////////////////////////////////////////////////////////////////////////
    interface  ChoiceType {
        /**
         * Plain ints 1 and 2, unlike the String codes in most other interfaces.
         */
        int choiceOne = 1 ;
        int choiceTwo = 2 ;
    }

    ///////////////////////////////////////////////////////////////////////////
    // TYPE_CODE'收益类型 1：分润 2：其他'
    ///////////////////////////////////////////////////////////////////////////
    interface  TypeCode {
        /**
         * The strings "1" and "2" also appear in ValueFlag and ValueCode with other meanings.
         * Which interface the caller reads decides what a value means.
         */
        String    typeCodeOne                = "1";
        String    typeCodeTwo                = "2";
    }

    ///////////////////////////////////////////////////////////////////////////
    // ValueFlag  1：出款账户 2：收款账户
    ///////////////////////////////////////////////////////////////////////////
    interface  ValueFlag {
        String    valueOne                = "1";
        String    valueTwo                = "2";
    }




    ///////////////////////////////////////////////////////////////////////////
    // 账户类型
    ///////////////////////////////////////////////////////////////////////////
    interface  AccountType {
        /**
         * The codes equal AccountKind.code1003 and code1006, so the two interfaces agree on codes.
         * The labels are separate strings, and only accountLabelA matches its AccountKind
         * counterpart (tradeProfitAccountLabel) word for word, so match accounts by code rather
         * than by label.
         */
        String accountCodeA = "1003";
        String accountCodeB = "1006";
        String accountLabelA  = "交易分润账户";
        String accountLabelB  = "其他账户账户";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 支付方式选择账户 H5 页面来源
    ///////////////////////////////////////////////////////////////////////////
    interface  PageSource {
        /**
         * Values are lower-case snake_case words compared as exact strings, so each literal must
         * keep its spelling.
         */
        String    previousPage               = "previous_page";
        String    homePage                   = "home_page";
        String    purchaseOrderPage          = "purchaseorder_page";
        String    devPurchasePage            = "devpurchaseact_page";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 积分支付
    ///////////////////////////////////////////////////////////////////////////
    interface  IntegralPay {
        /**
         * integralSource and integralPayType name the same payment method in lower-case and
         * upper-case spellings. Neither equals PaymentMode.codeIntegral, which is "2", although
         * integralPayLabel has the same text as PaymentMode.integralLabel.
         */
        String    integralSource             = "integral";
        String    integralPayType            = "INTEGRAL_PAY";
        String    integralPayLabel           = "积分支付";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 划拨方向 IN=转入, OUT=转出
    ///////////////////////////////////////////////////////////////////////////
    interface  TransferDirection {
        /**
         * TransferDirection, ChangeDirection and AllocationDirection all use the codes IN and OUT.
         * Only the labels differ (转入/转出, 增加/减少, 划入/划出), so the interface the caller picks decides
         * the wording.
         */
        String    inCode                     = "IN";
        String    inLabel                    = "转入";
        ///////////////////////////////////////////////////////////////////////////
        String    outCode                    = "OUT";
        String    outLabel                   = "转出";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 交易方向 IN=增加, OUT=减少
    ///////////////////////////////////////////////////////////////////////////
    interface  ChangeDirection {
        String    inCode                     = "IN";
        String    increaseLabel              = "增加";
        ///////////////////////////////////////////////////////////////////////////
        String    outCode                    = "OUT";
        String    decreaseLabel              = "减少";
    }

    ///////////////////////////////////////////////////////////////////////////
    //0:非押版 1：押金版
    ///////////////////////////////////////////////////////////////////////////
    interface VersionType {
        /**
         * Codes 0 and 1 only, with no empty or 全部 entry.
         */
        String code0 = "0";
        String nonDepositLabel = "非押版";
        ///////////////////////////////////////////////////////////////////////////
        String code1 = "1";
        String depositLabel = "押金版";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 划拨方向 IN=划入, OUT=划出
    ///////////////////////////////////////////////////////////////////////////
    interface  AllocationDirection {
        String    inCode                     = "IN";
        String    inLabel                    = "划入";
        ///////////////////////////////////////////////////////////////////////////
        String    outCode                    = "OUT";
        String    outLabel                   = "划出";
    }


    ///////////////////////////////////////////////////////////////////////////
    // 1：现金支付 2：积分支付
    ///////////////////////////////////////////////////////////////////////////
    interface  PaymentMode {
        /**
         * Numeric-text codes for cash and points, while IntegralPay names points payment with
         * words. Nothing here maps one scheme to the other.
         */
        String    codeCash                   = "1";
        String    cashLabel                  = "现金支付";
        ///////////////////////////////////////////////////////////////////////////
        String    codeIntegral               = "2";
        String    integralLabel              = "积分支付";
    }








    ///////////////////////////////////////////////////////////////////////////
    // 排序
    ///////////////////////////////////////////////////////////////////////////
    interface  SortIndex {
        /**
         * Consecutive ints from 0 to 4, each one more than the last, so they work as zero-based
         * positions: indexTwo is the third slot.
         */
        int indexZero = 0;
        int indexOne = 1;
        int indexTwo = 2;
        int indexThree = 3;
        int indexFour = 4;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 模块key
    ///////////////////////////////////////////////////////////////////////////
    interface ModuleKey {
        String posKey = "pos";
        String matterKey = "matter";
    }
    ///////////////////////////////////////////////////////////////////////////
    // H5传值账户类别和账户类型code,之间建立关系
    ///////////////////////////////////////////////////////////////////////////
    interface AccountKind {


        /**
         * Each label is declared just before its code, and the codes run from 1001 to 1006 with no
         * gaps. The pairing is by position only, so a code-to-label lookup has to be written by
         * hand.
         */
        String payoutAccountLabel = "出款账户";
        String code1001 = "1001";


        String fundAccountLabel = "资金账户";
        String code1002 = "1002";


        String tradeProfitAccountLabel = "交易分润账户";
        String code1003 = "1003";


        String otherProfitAccountLabel = "其他分润账户";
        String code1004 = "1004";


        String receivingAccountLabel = "收款账户";
        String code1005 = "1005";


        String otherAccountLabel = "其他账户";

        String code1006 = "1006";
    }



    ///////////////////////////////////////////////////////////////////////////
    // 获取银行信息
    ///////////////////////////////////////////////////////////////////////////
    interface BankInfoKeys {
        /**
         * Key strings looked up by exact text. The three app_* keys share this group but name
         * version and guide values rather than bank data.
         */
        String bankInfoListKey = "bankInfoList";
        String subBankKey = "subBank";
        String subBankListKey = "subBankList";
        String appVersionCodeKey = "app_version_code";
        String appVersionNameKey="app_version_name";
        String showGuideValueKey="app_showguid_value";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 主题色
    ///////////////////////////////////////////////////////////////////////////
    interface ThemeColor {
        /**
         * Kept as text so it can go wherever a color string is expected; themeColorInt below is
         * derived from it.
         */
        String themeColorHex = "#0182FF";
        /**
         * This is not a compile-time constant: Color.parseColor runs when ThemeColor is first
         * initialized. For a #RRGGBB string it returns an opaque color, here 0xFF0182FF. A
         * malformed hex string would throw IllegalArgumentException at that point, which appears
         * as ExceptionInInitializerError on first use.
         */
        int themeColorInt = Color.parseColor(themeColorHex);
    }
    ///////////////////////////////////////////////////////////////////////////
    // 主题相关
    ///////////////////////////////////////////////////////////////////////////
    interface ThemeCode {
        String themeCodeA = "THE001";
        String themeCodeB = "THE002";
    }
    ///////////////////////////////////////////////////////////////////////////
    // 页面相关
    ///////////////////////////////////////////////////////////////////////////
    interface PageType {
        String defaultKey = "default";
        String firstKey = "first";
        /**
         * The value keeps the same spelling as the field name, and any comparison must use this
         * exact literal.
         */
        String seconedKey = "seconed";
    }
    ///////////////////////////////////////////////////////////////////////////
    // 获取记录相关
    ///////////////////////////////////////////////////////////////////////////
    interface RecordType {
        String wageKey = "wage";
        String extendKey = "extend";
        String attachKey = "attach005";
    }
    ///////////////////////////////////////////////////////////////////////////
    // 我的积分相关
    // 积分管理
    ///////////////////////////////////////////////////////////////////////////
    interface IntegralManager {
        /**
         * A key paired with its label, like the entries in MenuItems. It differs from
         * MenuItems.myJifenKey, so the two keys are not interchangeable.
         */
        String integralManagerKey = "my_integral_manager";
        String integralManagerLabel = "积分管理";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 模块数据
    ///////////////////////////////////////////////////////////////////////////
    interface ModuleCode {
        String moduleCodeA = "MOD001";
        String moduleCodeB = "MOD002";
    }
    ///////////////////////////////////////////////////////////////////////////
    // operationType
    ///////////////////////////////////////////////////////////////////////////
    interface OperationType {
        /**
         * String codes "0" to "2"; compare them with equals(), not with ints.
         */
        String operationZero = "0";
        String operationOne = "1";
        String operationTwo = "2";
    }
    ///////////////////////////////////////////////////////////////////////////
    // 个人团队都有限制条数
    // conditions Limit Size
    ///////////////////////////////////////////////////////////////////////////
    interface Threshold {
        /**
         * These are ints, so they can be used directly in size comparisons such as list.size() >=
         * thresholdThirty.
         */
        int thresholdThirty = 30;
        int thresholdForty = 40;
    }
    ///////////////////////////////////////////////////////////////////////////
    // 一些通用的
    ///////////////////////////////////////////////////////////////////////////
    interface ValueCode {
        /**
         * Generic String codes "1" to "4". The same texts serve as codes in several interfaces
         * above, so a bare value does not say which dictionary it belongs to.
         */
        String valueOne = "1";
        String valueTwo = "2";
        String valueThree = "3";

        String valueFour = "4";
    }
    ///////////////////////////////////////////////////////////////////////////
    // 筛选之活动考核：    0：未开始、 1：考核中、2：已达标、3：未达标
    ///////////////////////////////////////////////////////////////////////////
    interface AssessProgress {
        /**
         * A single space, not an empty string: " ".isEmpty() is false while " ".trim().isEmpty()
         * is true. It also does not equal the emptyValue used by ProcessStatus and the others.
         */
        String blankValue = " ";
        String allLabel = "全部";

        ///////////////////////////////////////////////////////////////////////////
        String code0 = "0";
        String notStartedLabel = "未开始";

        ///////////////////////////////////////////////////////////////////////////
        String code1 = "1";
        String reviewingLabel = "考核中";
        ///////////////////////////////////////////////////////////////////////////


        String code3 = "3";
        String notReachedLabel = "未达标";

        ///////////////////////////////////////////////////////////////////////////
        String code2 = "2";
        String reachedLabel = "已达标";

    }
    ///////////////////////////////////////////////////////////////////////////
    // 筛选之活动考核：    0：未开始、 1：考核中、2：已达标、3：未达标
    ///////////////////////////////////////////////////////////////////////////
    interface AssessProgressAlt {
        /**
         * Has the same field names and values as AssessProgress, one for one, blank value
         * included.
         */
        String blankValue = " ";
        String allLabel = "全部";

        ///////////////////////////////////////////////////////////////////////////
        String code0 = "0";
        String notStartedLabel = "未开始";

        ///////////////////////////////////////////////////////////////////////////
        String code1 = "1";
        String reviewingLabel = "考核中";
        ///////////////////////////////////////////////////////////////////////////


        String code3 = "3";
        String notReachedLabel = "未达标";

        ///////////////////////////////////////////////////////////////////////////
        String code2 = "2";
        String reachedLabel = "已达标";

    }
    ///////////////////////////////////////////////////////////////////////////
    // 是否：    0：否、 1：是
    ///////////////////////////////////////////////////////////////////////////
    interface YesNo {
        /**
         * Uses the single-space blankValue, like AssessProgress.
         */
        String blankValue = " ";
        String allLabel = "全部";

        ///////////////////////////////////////////////////////////////////////////
        String code0 = "0";
        String noLabel = "否";

        ///////////////////////////////////////////////////////////////////////////
        String code1 = "1";
        String yesLabel = "是";
        ///////////////////////////////////////////////////////////////////////////
    }
    ///////////////////////////////////////////////////////////////////////////
    // 开发自购首页的金刚区内容
    ///////////////////////////////////////////////////////////////////////////
    interface MenuItems {
        /**
         * Each key is followed by its label. Keys are matched as exact strings, so the literal
         * spelling of each value must be kept, not the field name.
         */
        String receiverMachineKey = "receiver_machine";
        String receiverMachineLabel = "领取机具";

        String activateQueryKey = "activate_query";
        String activateQueryLabel = "激活查询";

        String tradeQueryKey = "trade_query";
        String tradeQueryLabel = "交易查询";

        String machineManageKey = "machine_manage";
        String machineManageLabel = "机具管理";

        // 营销活动
        String marketingActivateKey = "marchketing_activate";
        String marketingActivateLabel = "营销活动";

        String sharePlantKey = "share_plant";
        String sharePlantLabel = "分享推广";

        // 我的主页中的内容
        String myTeamManagerKey = "my_teammanager";
        String myTeamManagerLabel = "团队管理";


        // 我的订单
        String myListKey = "my_list";
        String myListLabel = "我的订单";


        // 我的积分
        String myJifenKey = "my_jifen";
        String myJifenLabel = "我的积分";

    }
}
