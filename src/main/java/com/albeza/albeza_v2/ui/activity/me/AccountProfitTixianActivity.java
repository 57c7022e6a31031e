/*
 * Shows a withdrawal form for one balance type and hands a validated request to a confirmation
 * screen. On start it asks ProfitPresenter for the balance-type data (available amount, fee
 * parameters, remarks). It separately loads the bank directory, from SharedPrefs or from
 * AdPresenter, and only then asks BalancePresenter for the bound cards, so each card can be
 * matched to its bank logo. The presenters' callbacks fill shared fields (balanceTypeData,
 * availableBalance, selectedCard, bankCardList) that the click handler reads when the user
 * submits, and the submit path computes the fee and passes everything on in a Bundle.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.presenter.bank.AdPresenter;
import com.albeza.albeza_v2.presenter.bank.BalancePresenter;
import com.albeza.albeza_v2.presenter.bank.BalanceView;
import com.albeza.albeza_v2.presenter.bank.ProfitView;
import com.albeza.albeza_v2.presenter.balance.ProfitFeeView;
import com.albeza.albeza_v2.presenter.balance.ProfitPresenter;
import com.albeza.albeza_v2.utils.CardNumberUtils;
import com.albeza.albeza_v2.utils.CardSelectPopup;
import com.albeza.albeza_v2.utils.MoneyParser;
import com.albeza.albeza_v2.utils.MoneyUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.shop_library.log.DebugLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the view for three injected presenters; each view interface method below is one
 * of their callbacks and writes state that onViewClicked later depends on.
 */
@Route(path = "/me/AccountProfitTixianActivity")
@RequiresPresenter(value = {BalancePresenter.class, AdPresenter.class, ProfitPresenter.class})
public class AccountProfitTixianActivity extends BaseMvpActivity implements BalanceView, ProfitView, ProfitFeeView, CardSelectPopup.CardSelectListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ke_tixian)
    TextView tvKeTixian;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_bank_user_name)
    TextView tvBankUserName;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_close_money)
    ImageView ivCloseMoney;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.btn_tx)
    Button btnTx;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.rl_tixian_back)
    RelativeLayout rlTixianBack;
    @BindView(R.id.tv_tixian_all)
    TextView tvTixianAll;
    @BindView(R.id.iv_bank_name)
    TextView ivBankName;
    @BindView(R.id.tv_accountBalance_value)
    TextView tvAccountBalanceValue;
    @BindView(R.id.rl_accountBalance_container)
    RelativeLayout rlAccountBalanceContainer;
    @BindView(R.id.rl_preAdjustedAmount_container)
    RelativeLayout rlPreAdjustedAmountContainer;
    @BindView(R.id.tv_preAdjustedAmount_value)
    TextView tvPreAdjustedAmountValue;
    @BindView(R.id.iv_profit_money)
    ImageView ivProfitMoney;

    // 银行列表（省市行号行名）
    private List<BankInfo.DataBean> bankInfoList = new ArrayList<>();
    // 绑卡列表
    private List<BankCardInfo.DataBean> bankCardList = new ArrayList<>();
    // Comes from the launching Bundle; it is sent to requestBalanceType and forwarded unchanged to
    // the confirmation screen.
    private String balanceType = "";
    // 默认提现银行卡
    private BankCardInfo.DataBean selectedCard = null;

    // Replaced with the server value in showBalanceType and read both by the text watcher and by
    // the submit check; it stays "0.00" until that callback arrives, so any positive amount is
    // rejected before then.
    private String availableBalance = "0.00"; // 可提现余额
    private String title = "";
    private CardSelectPopup cardPopup;// 绑定的卡信息 弹窗
    // Null until showBalanceType runs; the withdraw-all button and the fee step both check it
    // before use.
    private BalanceTypeRsBean.DataBean balanceTypeData = null;

    // Rewritten by applyFeeRule on each submit; the "0.00" default only matters if the fee type
    // matches no case.
    private String actualFee = "0.00";
    private String feeMsg = "";
    private String pendingText = "";

    @InjectPresenter
    BalancePresenter balancePresenter;
    @InjectPresenter
    AdPresenter bankCardPresenter;
    @InjectPresenter
    ProfitPresenter profitPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian;
    }

    @Override
    protected String setTitle() {
        return "分润账户提现";
    }

    @Override
    protected void initView() {
        // A non-empty title from the extras replaces the default, and showBalanceType may later
        // replace it again with the balance type name.
        title = bundle.getString("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        //设置hint
        SpannableString ss = new SpannableString("请输入提现金额");
        //设置字体大小（true表示单位是sp）
        ss.setSpan(new AbsoluteSizeSpan(16, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span sets the hint at 16sp whatever text size the EditText uses for typed digits.
        SpannedString styleHint = new SpannedString(ss);
        etMoney.setHint(styleHint);
    }

    @Override
    protected void eventOnClick() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed so an input of only spaces counts as empty and hides the clear icon.
                String money = editable.toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ivCloseMoney.setVisibility(View.INVISIBLE);
                } else {
                    ivCloseMoney.setVisibility(View.VISIBLE);
                }

                // With no amount or no known balance there is nothing to compare, so the
                // over-limit warning is hidden.
                if (TextUtils.isEmpty(money) || TextUtils.isEmpty(availableBalance)) {
                    tvBalance.setVisibility(View.INVISIBLE);
                    return;
                }

                // Typing 150 with 100.00 available gives 50 > 0 and shows tvBalance; typing
                // exactly 100.00 gives 0 and hides it.
                double kemoney = MoneyParser.parse(money) - MoneyParser.parse(availableBalance);
                if (kemoney > 0) {
                    tvBalance.setVisibility(View.VISIBLE);
                } else {
                    tvBalance.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    @Override
    protected void initData() {
        balanceType = bundle.getString("balanceType");
        // Runs at the same time as the bank chain below; the two results fill separate fields.
        profitPresenter.requestBalanceType(balanceType);

        bankInfoList = SharedPrefs.getObject("bankInfoList");
        // An empty or missing cache means the directory is fetched first, and onBankInfoLoaded
        // then requests the cards; otherwise the cards are requested at once.
        if (CollectionUtils.isEmpty(bankInfoList)) {
            // 获取银行列表信息（行号，省市，行别名称）
            bankCardPresenter.requestBankInfoList();
        } else {
            // 请求绑卡列表
            balancePresenter.requestBankCardList();
        }
    }

    @OnClick({R.id.tv_tixian_all, R.id.iv_close_money, R.id.btn_tx, R.id.rl_tixian_back, R.id.tv_preAdjustedAmount_value})
    public void onViewClicked(View view) {
        String money;
        switch (view.getId()) {
            case R.id.tv_preAdjustedAmount_value:
                // Only explains the pre-adjusted amount in a message; no state changes.
                showError("当机具不达标扣款等场景，账户余额不够扣时，会先记到预调账金额中");
                break;
            case R.id.tv_tixian_all: // 全部提现按钮
                if (balanceTypeData != null) {
                    if (balanceTypeData.getAvailableBalance() != null) {
                        // This local shadows the field; setting the text fires the watcher, which
                        // then compares against the field copy.
                        String availableBalance = balanceTypeData.getAvailableBalance();
                        etMoney.setText(availableBalance);
                    }
                }
                break;
            case R.id.iv_close_money:
                etMoney.setText("");
                break;
            case R.id.rl_tixian_back:
                // Nothing to choose from until onBankCardsLoaded has filled the list.
                if (CollectionUtils.isEmpty(bankCardList)) {
                    return;
                }
                // The popup is built once, on the first tap with a non-empty list, and the same
                // instance is shown again after that.
                if (cardPopup == null) {
                    cardPopup = CardSelectPopup.with(this)
                            .setCardList(bankCardList)
                            .setListener(this)
                            .setAnchorView(rlTixianBack) // 弹窗在该控件正下方显示
                            .build();
                }
                cardPopup.show();
                break;
            // 申请提现
            case R.id.btn_tx:
                // The checks run in order: amount present, positive, within the available balance,
                // card chosen, fee data present, net amount positive; the first failure shows a
                // toast and stops.
                money = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.show("输入提现金额不能为空!");
                    return;
                }
                if (!(Double.parseDouble(MoneyUtils.format(money)) > 0)) {
                    ToastUtils.show("请输入有效提现金额！");
                    return;
                }
                // Both sides go through MoneyUtils.format before comparing, so the input and the
                // server string are compared in the same format.
                if (!(Double.parseDouble(MoneyUtils.format(money)) <= Double.parseDouble(MoneyUtils.format(availableBalance)))) {
                    ToastUtils.show("输入提现金额不能大于可提现金额！");
                    return;
                }


                if (selectedCard == null) {
                    ToastUtils.show("请选择提现结算卡!");
                    return;
                }

                // 获取手续费信息
                if (balanceTypeData == null || balanceTypeData.getProfitParam() == null) {
                    ToastUtils.show("提现手续费异常，请重试!");
                    return;
                }
                // The fee is computed from the amount in the field at submit time, not while
                // typing.
                applyFeeRule(balanceTypeData.getProfitParam().getType());
                if (TextUtils.isEmpty(actualFee)) {
                    ToastUtils.show("提现手续费异常，请重试!");
                    return;
                }

                // With money 10.00 and fee 2.00 the difference is 8.00 and the request proceeds;
                // with money 2.00 and the same fee it is 0 and is refused.
                if (!(Double.parseDouble(MoneyUtils.subtract(money, actualFee)) > 0)) {
                    ToastUtils.show(" 提现金额不足手续费，请修改提现金额");
                    return;
                }

                String settleBankId = selectedCard.getId(); // 结算卡id
                Bundle bun = new Bundle();
                bun.putString("balanceType", balanceType);
                // The gross amount typed by the user is sent; the fee travels separately in
                // actualFee, with feeMsg as its description.
                bun.putString("money", money);
                bun.putString("settleBankId", settleBankId);
                bun.putString("bankName", selectedCard.getBankName());
                bun.putString("bankUserName", selectedCard.getAccountName());
                // Only the tail digits go out as a string, while the full card object goes as
                // selectCardInfo.
                bun.putString("subAccountNo", CardNumberUtils.getTailNumber(selectedCard.getAccountNo()));
                bun.putString("bankCode", selectedCard.getBankCode());
                bun.putSerializable("selectCardInfo", selectedCard);
                bun.putString("actualFee", actualFee);
                bun.putString("feeMsg", feeMsg);
                DebugLogger.log("====actualFee:" + actualFee + "=====feeMsg:" + feeMsg);
                goActivity("/me/AccountProfitTixianConfirmActivity", bun);
                break;
        }
    }


    @Override
    public void onCardSelected(BankCardInfo.DataBean card) {
        // A null selection keeps the previous card.
        if (card == null) {
            return;
        }

        selectedCard = card;
        tvBankUserName.setText(card.getBankName() + " " +
                card.getAccountName() + "(尾号:" + CardNumberUtils.getTailNumber(card.getAccountNo()) + ")");
        // 卡logo
        if (!TextUtils.isEmpty(selectedCard.getIconUrl())) {
            // The placeholder shows the default bank icon while the logo loads.
            Glide.with(mContext).load(selectedCard.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true while the card popup is showing stops every touch from reaching the
        // activity's own views.
        if (cardPopup != null && cardPopup.isShowing()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBankInfoLoaded(List<BankInfo.DataBean> bankInfos) {
        bankInfoList = bankInfos;
        // Cached so a later visit can skip the directory request and go straight to the card list.
        SharedPrefs.saveObject(bankInfoList, "bankInfoList");
        balancePresenter.requestBankCardList();
    }

    @Override
    public void loadBankInfo() {
        // The card list is still requested here, but with no directory loaded the cards get no
        // logo and the default icon is used.
        balancePresenter.requestBankCardList();
    }

    @Override
    public void onBankCardsLoaded(List<BankCardInfo.DataBean> list) {
        // An empty list leaves selectedCard null, so submitting is blocked with the choose-card
        // toast.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        if (!CollectionUtils.isEmpty(bankInfoList)) {
            // Cards and banks are matched by bankCode; if several banks share a code, the last
            // match decides the logo and background.
            for (BankCardInfo.DataBean card : list) {
                for (BankInfo.DataBean bank : bankInfoList) {
                    if (TextUtils.equals(card.getBankCode(), bank.getBankCode())) {
                        card.setIconUrl(bank.getLogo());
                        card.setBgUrl(bank.getBackgroundImg());
                    }
                }
            }
        }

        // The first returned card becomes the default withdrawal card until the user picks another
        // from the popup.
        selectedCard = list.get(0);
        tvBankUserName.setText(selectedCard.getBankName() + " " +
                selectedCard.getAccountName() + "(尾号:" + CardNumberUtils.getTailNumber(selectedCard.getAccountNo()) + ")");
        // 卡logo
        if (!TextUtils.isEmpty(selectedCard.getIconUrl())) {
            Glide.with(mContext).load(selectedCard.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
        // Added only after the default card is shown, so the popup offers the same cards, already
        // carrying logos.
        bankCardList.addAll(list);

    }

    // 辅助方法：卡号截取
    private String lastFourDigits(String accountNo) {
        // "6222000012345678" gives "5678"; a value of four characters or fewer comes back whole.
        return accountNo.length() > 4
                ? accountNo.substring(accountNo.length() - 4)
                : accountNo;
    }

    @Override
    public void showBalanceType(BalanceTypeRsBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        balanceTypeData = bean;

        String remark = bean.getRemark();
        // Stored both as a field for the checks and inside balanceTypeData for the withdraw-all
        // button.
        availableBalance = bean.getAvailableBalance();

        if (remark != null && !TextUtils.isEmpty(remark)) {
            tvHint.setText("" + remark);
        }

        // 可提现余额
        tvKeTixian.setText(MoneyUtils.formatDisplay(availableBalance) + "元");
        // 余额类型
        if (!TextUtils.isEmpty(bean.getBalanceTypeName())) {
            tvTitle.setText(bean.getBalanceTypeName());
        }
        // 账户余额balance
        String accountBalance = bean.getBalance();
        if (!TextUtils.isEmpty(accountBalance)) {
            tvAccountBalanceValue.setText(MoneyUtils.formatDisplay(accountBalance) + "元");
        }
        // 预调减金额
        String adjustOutAmount = bean.getAdjustOutAmount();
        // The pre-adjusted row appears only for a positive amount; an empty value or zero hides it
        // entirely.
        if (!TextUtils.isEmpty(adjustOutAmount) && MoneyUtils.toDouble(adjustOutAmount) > 0) {
            tvPreAdjustedAmountValue.setText(MoneyUtils.formatDisplay(adjustOutAmount) + "元");
            rlPreAdjustedAmountContainer.setVisibility(View.VISIBLE);
        } else {
            rlPreAdjustedAmountContainer.setVisibility(View.GONE);
        }
    }

    // Sets actualFee and feeMsg from the profit parameters using the current input amount; the
    // caller has already checked balanceTypeData and its ProfitParam, so the null check here is a
    // second guard.
    private void applyFeeRule(String type) {
        BalanceTypeRsBean.DataBean.ProfitParamBean param = balanceTypeData.getProfitParam();
        if (param == null) {
            return;
        }

        String mTempFee;
        switch (type) {
            case "0": // 固定收益
                // Flat fee: the amount typed does not matter, e.g. fixed income 2 gives a fee of
                // 2.00 on any withdrawal.
                mTempFee = param.getFixedIncome();
                actualFee = MoneyUtils.format(mTempFee);
                feeMsg = "每笔固定" + actualFee + "元";
                break;
            case "1": // 穿透费率
                mTempFee = param.getFixedRate();
                // Rate times the amount typed; the message shows the rate times 100, so 0.006
                // reads as 0.6%.
                actualFee = MoneyUtils.multiply(getInputMoney(), mTempFee + "");
                feeMsg = "每笔手续费" + MoneyUtils.formatDouble(Double.parseDouble(mTempFee) * 100) + "%";
                break;
            case "2": // 穿透费率+固定收益
                String rate = param.getFixedRate();
                String fix = MoneyUtils.format(param.getFixedIncome());
                // Fixed part plus rate part: 100 at rate 0.005 plus 1.00 fixed gives 0.5 + 1.00 =
                // 1.50.
                actualFee = MoneyUtils.add(fix, MoneyUtils.multiply(getInputMoney(), rate));
                actualFee = MoneyUtils.format(actualFee);

                feeMsg = "每笔" + MoneyUtils.formatDouble(Double.parseDouble(rate) * 100) + "%+"
                        + MoneyUtils.format(fix) + "元";
                break;
            case "3": // 穿透费率（低于保底）
                String rate1 = param.getFixedRate();
                String minFee = MoneyUtils.format(param.getLowerIncome());

                // 1、确定指定金额
                actualFee = MoneyUtils.multiply(getInputMoney(), rate1 + "");
                // 2、判断金额大小，低于保底就按保底处理
                if (Double.parseDouble(actualFee) <= Double.parseDouble(minFee)) {
                    actualFee = minFee;
                }
                actualFee = MoneyUtils.format(actualFee);

                feeMsg = "每笔" + MoneyUtils.formatDouble(Double.parseDouble(rate1) * 100) + "%,"
                        + "最低" + MoneyUtils.format(minFee) + "元";
                break;
            case "4":
                // 穿透费率（低于保底 和 高于封顶）
                String rate2 = param.getFixedRate();
                String minFee2 = MoneyUtils.format(param.getLowerIncome()); // 保底
                String maxFee2 = MoneyUtils.format(param.getUpperIncome()); // 封顶

                // 1、确定指定金额
                actualFee = MoneyUtils.multiply(getInputMoney(), rate2 + "");
                // 2、判断金额大小，低于保底就按保底处理
                if (Double.parseDouble(actualFee) <= Double.parseDouble(minFee2)) {
                    actualFee = minFee2;
                }
                // 3、高于封顶就按封顶处理
                if (Double.parseDouble(actualFee) >= Double.parseDouble(maxFee2)) {
                    actualFee = maxFee2;
                }
                actualFee = MoneyUtils.format(actualFee);

                feeMsg = "每笔" + MoneyUtils.formatDouble(Double.parseDouble(rate2) * 100) + "%,"
                        + " 最低" + MoneyUtils.format(minFee2) + "元, 最高"
                        + MoneyUtils.format(maxFee2) + "元";
                break;
        }
        // The prefix is added here, after the switch, for every fee type.
        feeMsg = "提现手续费: " + feeMsg;
    }

    // An empty field gives "0.00", so rate-based fees fall to zero or to the floor; on submit the
    // amount is already known to be non-empty.
    private String getInputMoney() {
        if (!TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            return etMoney.getText().toString().trim();
        }
        return "0.00";
    }

}
