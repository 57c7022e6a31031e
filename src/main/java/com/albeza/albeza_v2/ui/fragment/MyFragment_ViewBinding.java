/*
 * Connects a MyFragment instance to the views of its inflated layout and later disconnects it. The
 * constructor looks up thirty-one views in the source view by resource id and stores each in a
 * field of the fragment. For eight of them it also installs a click listener that forwards to the
 * fragment's single onViewClicked method. Those eight views are kept in fields of this object
 * because unbind() needs them to remove the listeners. unbind() must come after the constructor
 * and may run only once; it nulls the fragment's view fields and detaches every listener.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_cjmy.R;

/**
 * Implements Butter Knife's Unbinder, so this object can be handed out as an Unbinder whose
 * unbind() releases every reference made in the constructor.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private MyFragment target;

  /**
   * Each of the eight View fields below keeps a clickable view found in the constructor, so
   * unbind() can clear its listener without looking the view up again.
   */
  private View mySyExplainView;

  private View totalIncomeExplainView;

  private View frozenBalanceButtonView;

  private View availableBalanceButtonView;

  private View rightIconView;

  private View headView;

  private View mySyLayoutView;

  private View totalIncomeLayoutView;

  /**
   * Runs on the UI thread since it touches views. target is final because the anonymous click
   * listeners capture it. Every lookup is required: if an id is absent from source or the view is
   * not of the requested class, Utils throws, and the quoted text passed with the call names the
   * field (and the method) in the error message.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // The local view is reused for each clickable view: found, cast into the fragment field, saved
    // in a binding field, then given a listener.
    View view;
    target.tvMyLeval = Utils.findRequiredViewAsType(source, R.id.tv_my_leval, "field 'tvMyLeval'", TextView.class);
    target.tvMyScale = Utils.findRequiredViewAsType(source, R.id.tv_my_scale, "field 'tvMyScale'", TextView.class);
    target.tvMyUserTime = Utils.findRequiredViewAsType(source, R.id.tv_my_user_time, "field 'tvMyUserTime'", TextView.class);
    target.tvUserScale = Utils.findRequiredViewAsType(source, R.id.tv_user_scale, "field 'tvUserScale'", TextView.class);
    target.llProjectContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_container, "field 'llProjectContainer'", LinearLayout.class);
    // Finds the view untyped first because the same instance serves both as the typed fragment
    // field and as the listener host; castView then checks the class.
    view = Utils.findRequiredView(source, R.id.iv_my_sy_explain, "field 'ivMySyExplain' and method 'onViewClicked'");
    target.ivMySyExplain = Utils.castView(view, R.id.iv_my_sy_explain, "field 'ivMySyExplain'", ImageView.class);
    mySyExplainView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and calls doClick for an accepted
    // one. Every clickable view here routes to the same onViewClicked, so the fragment must tell
    // them apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so the fragment gets both the instance and its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain' and method 'onViewClicked'");
    target.ivTotalIncomeExplain = Utils.castView(view, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain'", ImageView.class);
    totalIncomeExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye' and method 'onViewClicked'");
    target.cbtnMyCashFrzhye = Utils.castView(view, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye'", CustomButton.class);
    frozenBalanceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye' and method 'onViewClicked'");
    target.cbtnMyCashYxzhye = Utils.castView(view, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye'", CustomButton.class);
    availableBalanceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // tvRight is bound as an ImageView, so the layout element with id tv_right must be an
    // ImageView or a subclass, or the cast check throws.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The id iv_me_personal fills the field ivHead; the field name and the id differ, so a change
    // to either must keep this pairing.
    view = Utils.findRequiredView(source, R.id.iv_me_personal, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_me_personal, "field 'ivHead'", CircleImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvNumberLeval = Utils.findRequiredViewAsType(source, R.id.tv_number_leval, "field 'tvNumberLeval'", TextView.class);
    target.tvInviteCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_value, "field 'tvInviteCodeValue'", TextView.class);
    target.tvMySy = Utils.findRequiredViewAsType(source, R.id.tv_my_sy, "field 'tvMySy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_sy, "field 'rlMySy' and method 'onViewClicked'");
    target.rlMySy = Utils.castView(view, R.id.rl_my_sy, "field 'rlMySy'", RelativeLayout.class);
    mySyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_total_income, "field 'rlTotalIncome' and method 'onViewClicked'");
    target.rlTotalIncome = Utils.castView(view, R.id.rl_total_income, "field 'rlTotalIncome'", RelativeLayout.class);
    totalIncomeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAccountinfo = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo, "field 'llAccountinfo'", LinearLayout.class);
    target.tvMyFrzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_frzhye, "field 'tvMyFrzhye'", TextView.class);
    target.llMyFrzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_frzhye, "field 'llMyFrzhye'", LinearLayout.class);
    target.tvMyYxzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_yxzhye, "field 'tvMyYxzhye'", TextView.class);
    target.llMyYxzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_yxzhye, "field 'llMyYxzhye'", LinearLayout.class);
    // The three grid fields use ScrollGridView from the common library; each of these ids must
    // point to that class in the layout.
    target.gvMyMenu = Utils.findRequiredViewAsType(source, R.id.gv_my_menu, "field 'gvMyMenu'", ScrollGridView.class);
    target.gvMyMenuApp = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_app, "field 'gvMyMenuApp'", ScrollGridView.class);
    target.gvMyMenuSystem = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_system, "field 'gvMyMenuSystem'", ScrollGridView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvMySyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_sy_title, "field 'tvMySyTitle'", TextView.class);
    target.tvTotalIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_income_title, "field 'tvTotalIncomeTitle'", TextView.class);
    // pullRefreshScrollView is typed as a plain ScrollView, so any ScrollView or subclass with
    // this id passes the check.
    target.pullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll_view, "field 'pullRefreshScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind() finds null here and throws IllegalStateException instead of acting on
    // stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the null check above rejects any later call.
    this.target = null;

    // Nulls every view field set in the constructor, so the fragment stops referring to views of a
    // torn-down layout.
    target.tvMyLeval = null;
    target.tvMyScale = null;
    target.tvMyUserTime = null;
    target.tvUserScale = null;
    target.llProjectContainer = null;
    target.ivMySyExplain = null;
    target.ivTotalIncomeExplain = null;
    target.cbtnMyCashFrzhye = null;
    target.cbtnMyCashYxzhye = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvAgentName = null;
    target.tvNumberLeval = null;
    target.tvInviteCodeValue = null;
    target.tvMySy = null;
    target.rlMySy = null;
    target.tvTotalIncome = null;
    target.rlTotalIncome = null;
    target.llAccountinfo = null;
    target.tvMyFrzhye = null;
    target.llMyFrzhye = null;
    target.tvMyYxzhye = null;
    target.llMyYxzhye = null;
    target.gvMyMenu = null;
    target.gvMyMenuApp = null;
    target.gvMyMenuSystem = null;
    target.tvInviteCode = null;
    target.tvMySyTitle = null;
    target.tvTotalIncomeTitle = null;
    target.pullRefreshScrollView = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target; the stored field is then nulled as well.
    mySyExplainView.setOnClickListener(null);
    mySyExplainView = null;
    totalIncomeExplainView.setOnClickListener(null);
    totalIncomeExplainView = null;
    frozenBalanceButtonView.setOnClickListener(null);
    frozenBalanceButtonView = null;
    availableBalanceButtonView.setOnClickListener(null);
    availableBalanceButtonView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    headView.setOnClickListener(null);
    headView = null;
    mySyLayoutView.setOnClickListener(null);
    mySyLayoutView = null;
    totalIncomeLayoutView.setOnClickListener(null);
    totalIncomeLayoutView = null;
  }
}
