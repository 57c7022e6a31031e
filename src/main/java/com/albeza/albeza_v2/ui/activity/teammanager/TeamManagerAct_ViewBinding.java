/*
 * Connects each of TeamManagerAct's eighteen view fields to the view with the matching id, and
 * sets them all back to null on unbind. The one-argument constructor looks the views up in the
 * activity's window decor view, so it must run after the activity's content view is set. The
 * two-argument constructor searches any root view it is given. The binding holds the activity in
 * target until unbind, which may be called only once.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_cjmy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds TeamManagerAct's views to its fields and clears them again.
 */
public class TeamManagerAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * cleared.
   */
  private TeamManagerAct target;

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target) {
    // The decor view is the root of the window, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target, View source) {
    this.target = target;

    // Every lookup is required: if a view is missing from source or has another class, Utils
    // throws. The quoted field name goes into that error message so the failing field can be
    // identified.
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.idToCall = Utils.findRequiredViewAsType(source, R.id.id_to_call, "field 'idToCall'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.llTopInforContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_infor_container, "field 'llTopInforContainer'", LinearLayout.class);
    target.lvDataTeamManager = Utils.findRequiredViewAsType(source, R.id.lv_data_team_manager, "field 'lvDataTeamManager'", ListView.class);
    target.refreshLayoutTeam = Utils.findRequiredViewAsType(source, R.id.refreshLayout_team, "field 'refreshLayoutTeam'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvActFilterData = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_data, "field 'tvActFilterData'", TextView.class);
    target.tvActSortType = Utils.findRequiredViewAsType(source, R.id.tv_act_sort_type, "field 'tvActSortType'", TextView.class);
    target.tvInviteId = Utils.findRequiredViewAsType(source, R.id.tv_invite_id, "field 'tvInviteId'", TextView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTosetShareLeval = Utils.findRequiredViewAsType(source, R.id.tv_toset_share_leval, "field 'tvTosetShareLeval'", TextView.class);
    target.tvTotalPeoplens = Utils.findRequiredViewAsType(source, R.id.tv_total_peoplens, "field 'tvTotalPeoplens'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field cleared before the views are dropped, so a second
    // unbind finds null and throws instead of clearing twice.
    TeamManagerAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be freed even if the activity object itself is still
    // referenced.
    target.dropDownView = null;
    target.idToCall = null;
    target.imageView = null;
    target.ivBack = null;
    target.llTopInforContainer = null;
    target.lvDataTeamManager = null;
    target.refreshLayoutTeam = null;
    target.toolbar = null;
    target.tvActFilterData = null;
    target.tvActSortType = null;
    target.tvInviteId = null;
    target.tvInviteName = null;
    target.tvMsg = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.tvTitle = null;
    target.tvTosetShareLeval = null;
    target.tvTotalPeoplens = null;
  }
}
