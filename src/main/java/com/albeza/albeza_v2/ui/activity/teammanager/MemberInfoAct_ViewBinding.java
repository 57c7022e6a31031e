/*
 * Binds the member-info screen's views into fields of a MemberInfoAct and clears them again. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type, and unbind nulls the same fields. The two lists must stay in step: a field added to one
 * belongs in the other. A binding can be unbound only once.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2_cjmy.R;

public class MemberInfoAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MemberInfoAct target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public MemberInfoAct_ViewBinding(MemberInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoAct_ViewBinding(MemberInfoAct target, View source) {
    this.target = target;

    // ivBack is bound as a TextView, so the layout's iv_back must be a TextView or a subclass of
    // it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.idToCall = Utils.findRequiredViewAsType(source, R.id.id_to_call, "field 'idToCall'", ImageView.class);
    target.hivRegisterTime = Utils.findRequiredViewAsType(source, R.id.hiv_register_time, "field 'hivRegisterTime'", HorizontalItemView.class);
    target.hivRzStatus = Utils.findRequiredViewAsType(source, R.id.hiv_rz_status, "field 'hivRzStatus'", HorizontalItemView.class);
    target.hivRzTime = Utils.findRequiredViewAsType(source, R.id.hiv_rz_time, "field 'hivRzTime'", HorizontalItemView.class);
    target.hivUserLeval = Utils.findRequiredViewAsType(source, R.id.hiv_user_leval, "field 'hivUserLeval'", HorizontalItemView.class);
    target.hivTeamNums = Utils.findRequiredViewAsType(source, R.id.hiv_team_nums, "field 'hivTeamNums'", HorizontalItemView.class);
    target.hivMonthJyl = Utils.findRequiredViewAsType(source, R.id.hiv_month_jyl, "field 'hivMonthJyl'", HorizontalItemView.class);
    target.hivTotalJyl = Utils.findRequiredViewAsType(source, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
    target.btnToChange = Utils.findRequiredViewAsType(source, R.id.btn_toChange, "field 'btnToChange'", Button.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.ctvMemberLeval = Utils.findRequiredViewAsType(source, R.id.ctv_member_leval, "field 'ctvMemberLeval'", ColorTextView.class);
    target.ctvMemberScale = Utils.findRequiredViewAsType(source, R.id.ctv_member_scale, "field 'ctvMemberScale'", ColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoAct target = this.target;
    // A second call finds target already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before the activity's view fields are
    // cleared below.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvInviteName = null;
    target.idToCall = null;
    target.hivRegisterTime = null;
    target.hivRzStatus = null;
    target.hivRzTime = null;
    target.hivUserLeval = null;
    target.hivTeamNums = null;
    target.hivMonthJyl = null;
    target.hivTotalJyl = null;
    target.btnToChange = null;
    target.imageView = null;
    target.ctvMemberLeval = null;
    target.ctvMemberScale = null;
  }
}
