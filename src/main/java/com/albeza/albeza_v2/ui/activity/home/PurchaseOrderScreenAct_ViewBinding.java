/*
 * Connects PurchaseOrderScreenAct's annotated fields and click handler to the views in its layout
 * through ButterKnife's helper methods. The one-argument constructor delegates to the two-argument
 * one, using the activity window's decor view as the search root. The two-argument constructor
 * finds each id, casts it to the field's type, and writes the view into the target. For the seven
 * clickable ids it also installs a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind can run once: it nulls every bound field, removes each listener, and throws on a second
 * call.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_cjmy.R;

public class PurchaseOrderScreenAct_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null and uses that null to detect a repeat call.
     */
    private PurchaseOrderScreenAct target;

    /**
     * Clickable views are kept here so unbind can still remove their listeners after the target's
     * fields have been nulled.
     */
    private View viewIvBack;
    private View viewRlBeginTime;
    private View viewRlEndTime;
    private View viewBtnConfirm;
    private View viewLlSelect;
    private View viewBtnReset;
    private View viewRlPurchaseDevtype;

    @UiThread
    public PurchaseOrderScreenAct_ViewBinding(PurchaseOrderScreenAct target) {
        // Searching from the decor view covers every view in the activity window, including the
        // toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseOrderScreenAct_ViewBinding(final PurchaseOrderScreenAct target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout; the description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
        viewIvBack = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so one quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in a single call, and no reference is
        // kept for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        viewLlSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.etPurchaseorderNo = Utils.findRequiredViewAsType(source, R.id.et_purchaseorder_no, "field 'etPurchaseorderNo'", EditText.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
        target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
        viewRlBeginTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewRlEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gvPurchaseorderPaymode = Utils.findRequiredViewAsType(source, R.id.gv_purchaseorder_paymode, "field 'gvPurchaseorderPaymode'", MyGridView.class);
        target.tvPurchaseDevtype = Utils.findRequiredViewAsType(source, R.id.tv_purchase_devtype, "field 'tvPurchaseDevtype'", TextView.class);
        target.ivPurchaseDevtype = Utils.findRequiredViewAsType(source, R.id.iv_purchase_devtype, "field 'ivPurchaseDevtype'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_purchase_devtype, "field 'rlPurchaseDevtype' and method 'onViewClicked'");
        target.rlPurchaseDevtype = Utils.castView(view, R.id.rl_purchase_devtype, "field 'rlPurchaseDevtype'", RelativeLayout.class);
        viewRlPurchaseDevtype = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gvPurchaseorderFrozen = Utils.findRequiredViewAsType(source, R.id.gv_purchaseorder_frozen, "field 'gvPurchaseorderFrozen'", MyGridView.class);
        target.llDevState = Utils.findRequiredViewAsType(source, R.id.ll_dev_state, "field 'llDevState'", LinearLayout.class);
        // Reset and confirm are wired the same way as the other clickable views, so both reach the
        // switch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        // The tab layout is bound under the same id that the activity reports from
        // getCommonTabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseOrderScreenAct target = this.target;
        // A second unbind fails at this point instead of reaching the listener removal below,
        // where the view references are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.ivSelectIcon = null;
        target.llSelect = null;
        target.rlTopCountNum = null;
        target.etPurchaseorderNo = null;
        target.tvBeginTime = null;
        target.ivBeginTime = null;
        target.rlBeginTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;
        target.rlEndTime = null;
        target.gvPurchaseorderPaymode = null;
        target.tvPurchaseDevtype = null;
        target.ivPurchaseDevtype = null;
        target.rlPurchaseDevtype = null;
        target.gvPurchaseorderFrozen = null;
        target.llDevState = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.rlBottomConfim = null;
        target.tabLayout = null;

        // Each anonymous listener holds a reference to the activity, so removing the listeners
        // stops the views from keeping the activity reachable after unbinding.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
        viewRlBeginTime.setOnClickListener(null);
        viewRlBeginTime = null;
        viewRlEndTime.setOnClickListener(null);
        viewRlEndTime = null;
        viewRlPurchaseDevtype.setOnClickListener(null);
        viewRlPurchaseDevtype = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
