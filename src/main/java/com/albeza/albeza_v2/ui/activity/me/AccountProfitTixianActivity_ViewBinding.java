/*
 * Binds AccountProfitTixianActivity's views to its fields in one pass over the source view. Plain
 * views are found and typed in a single call. Each clickable view is first found as a raw View,
 * then cast into its field, kept in one of the view fields, and given a debouncing listener that
 * forwards to target.onViewClicked. unbind() uses those kept views to remove the listeners after
 * nulling the target's fields, so it depends on the constructor having finished.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_cjmy.R;

/**
 * Looks up every annotated view of AccountProfitTixianActivity and wires the five clickable ones
 * to onViewClicked. unbind() undoes both.
 */
public class AccountProfitTixianActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); the null check in unbind relies on
     * this.
     */
    private AccountProfitTixianActivity target;

    /**
     * Kept only so unbind() can detach the click listener from the same view it was put on,
     * because the target's own fields are nulled before that step.
     */
    private View viewIvCloseMoney;
    private View viewBtnTx;
    private View viewRlTixianBack;
    private View viewTvTixianAll;
    private View viewTvPreAdjustedAmountValue;

    @UiThread
    public AccountProfitTixianActivity_ViewBinding(AccountProfitTixianActivity target) {
        // Takes the decor view as the source, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountProfitTixianActivity_ViewBinding(final AccountProfitTixianActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; each one is copied to its own field before view
        // is reassigned.
        View view;
        // Each required lookup throws if the id is absent or the view is not of the named type.
        // The text passed in names the field for that message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvKeTixian = Utils.findRequiredViewAsType(source, R.id.tv_ke_tixian, "field 'tvKeTixian'", TextView.class);
        target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
        target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        // Found as a plain View first, so the same object can be both cast into the field and kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.iv_close_money, "field 'ivCloseMoney' and method 'onViewClicked'");
        target.ivCloseMoney = Utils.castView(view, R.id.iv_close_money, "field 'ivCloseMoney'", ImageView.class);
        viewIvCloseMoney = view;
        // DebouncingOnClickListener ignores clicks on every view that uses it until the main
        // thread re-enables them, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five views share onViewClicked, which receives the clicked view v so it can
                // tell them apart.
                target.onViewClicked(v);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // Bound the same way as ivCloseMoney; the same pattern repeats for rlTixianBack,
        // tvTixianAll and tvPreAdjustedAmountValue.
        view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
        target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
        viewBtnTx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tixian_back, "field 'rlTixianBack' and method 'onViewClicked'");
        target.rlTixianBack = Utils.castView(view, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
        viewRlTixianBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tixian_all, "field 'tvTixianAll' and method 'onViewClicked'");
        target.tvTixianAll = Utils.castView(view, R.id.tv_tixian_all, "field 'tvTixianAll'", TextView.class);
        viewTvTixianAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", TextView.class);
        target.tvAccountBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance_value, "field 'tvAccountBalanceValue'", TextView.class);
        target.rlAccountBalanceContainer = Utils.findRequiredViewAsType(source, R.id.rl_accountBalance_container, "field 'rlAccountBalanceContainer'", RelativeLayout.class);
        target.rlPreAdjustedAmountContainer = Utils.findRequiredViewAsType(source, R.id.rl_preAdjustedAmount_container, "field 'rlPreAdjustedAmountContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_preAdjustedAmount_value, "field 'tvPreAdjustedAmountValue' and method 'onViewClicked'");
        target.tvPreAdjustedAmountValue = Utils.castView(view, R.id.tv_preAdjustedAmount_value, "field 'tvPreAdjustedAmountValue'", TextView.class);
        viewTvPreAdjustedAmountValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last lookup; once it returns, every bound field of the target is non-null.
        target.ivProfitMoney = Utils.findRequiredViewAsType(source, R.id.iv_profit_money, "field 'ivProfitMoney'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountProfitTixianActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared first. The listeners are removed below through the kept views,
        // which do not depend on these fields.
        target.ivBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.tvKeTixian = null;
        target.ivBankIcon = null;
        target.tvBankUserName = null;
        target.tvRightCenterTitle = null;
        target.etMoney = null;
        target.ivCloseMoney = null;
        target.tvHint = null;
        target.tvBalance = null;
        target.btnTx = null;
        target.tvRightTitle = null;
        target.rlTixianBack = null;
        target.tvTixianAll = null;
        target.ivBankName = null;
        target.tvAccountBalanceValue = null;
        target.rlAccountBalanceContainer = null;
        target.rlPreAdjustedAmountContainer = null;
        target.tvPreAdjustedAmountValue = null;
        target.ivProfitMoney = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds the anonymous listener that refers to target.
        viewIvCloseMoney.setOnClickListener(null);
        viewIvCloseMoney = null;
        viewBtnTx.setOnClickListener(null);
        viewBtnTx = null;
        viewRlTixianBack.setOnClickListener(null);
        viewRlTixianBack = null;
        viewTvTixianAll.setOnClickListener(null);
        viewTvTixianAll = null;
        viewTvPreAdjustedAmountValue.setOnClickListener(null);
        viewTvPreAdjustedAmountValue = null;
    }
}
