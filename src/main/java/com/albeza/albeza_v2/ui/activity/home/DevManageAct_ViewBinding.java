/*
 * Connects DevManageAct's view fields to the views in its layout and sends their clicks to
 * onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * assigns it into the activity. For the eight clickable views it also keeps its own reference and
 * installs a click listener. unbind undoes all of this: it clears the activity's fields, then uses
 * the kept references to remove the listeners, and it can succeed only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_cjmy.R;

public class DevManageAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null also marks the binding as already cleared.
   */
  private DevManageAct target;

  /**
   * The eight View fields keep the clickable views apart from the activity's fields, so unbind can
   * still reach them after those fields have been set to null.
   */
  private View viewRlDevQuery;

  private View viewDevHasNumber;

  private View viewDevNotBangNumber;

  private View viewRlHuaboDev;

  private View viewRlHuaboDevRecord;

  private View viewRlAllchangeActive;

  private View viewRlChangeDevRecord;

  private View viewLlAllChangeRateRecordContainer;

  @UiThread
  public DevManageAct_ViewBinding(DevManageAct target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevManageAct_ViewBinding(final DevManageAct target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found or the view is not a TextView; the
    // description string names the field in that error.
    target.tvDispatchingMode = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_mode, "field 'tvDispatchingMode'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the raw View can be
    // stored and given a listener; the description names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.rl_dev_query, "field 'rlDevQuery' and method 'onViewClicked'");
    target.rlDevQuery = Utils.castView(view, R.id.rl_dev_query, "field 'rlDevQuery'", RelativeLayout.class);
    viewRlDevQuery = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are bound as plain fields and get no listener.
    target.rlDispatchingMode = Utils.findRequiredViewAsType(source, R.id.rl_dispatching_mode, "field 'rlDispatchingMode'", RelativeLayout.class);
    target.devHas = Utils.findRequiredViewAsType(source, R.id.dev_has, "field 'devHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dev_has_number, "field 'devHasNumber' and method 'onViewClicked'");
    target.devHasNumber = Utils.castView(view, R.id.dev_has_number, "field 'devHasNumber'", TextView.class);
    viewDevHasNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.devNotBang = Utils.findRequiredViewAsType(source, R.id.dev_not_bang, "field 'devNotBang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dev_not_bang_number, "field 'devNotBangNumber' and method 'onViewClicked'");
    target.devNotBangNumber = Utils.castView(view, R.id.dev_not_bang_number, "field 'devNotBangNumber'", TextView.class);
    viewDevNotBangNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huabo_dev, "field 'rlHuaboDev' and method 'onViewClicked'");
    target.rlHuaboDev = Utils.castView(view, R.id.rl_huabo_dev, "field 'rlHuaboDev'", RelativeLayout.class);
    viewRlHuaboDev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huabo_dev_record, "field 'rlHuaboDevRecord' and method 'onViewClicked'");
    target.rlHuaboDevRecord = Utils.castView(view, R.id.rl_huabo_dev_record, "field 'rlHuaboDevRecord'", RelativeLayout.class);
    viewRlHuaboDevRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDevBindnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_bindnum, "field 'tvDevBindnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_allchange_active, "field 'rlAllchangeActive' and method 'onViewClicked'");
    target.rlAllchangeActive = Utils.castView(view, R.id.rl_allchange_active, "field 'rlAllchangeActive'", RelativeLayout.class);
    viewRlAllchangeActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_dev_record, "field 'rlChangeDevRecord' and method 'onViewClicked'");
    target.rlChangeDevRecord = Utils.castView(view, R.id.rl_change_dev_record, "field 'rlChangeDevRecord'", RelativeLayout.class);
    viewRlChangeDevRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two containers get no listener of their own; their sections react to taps only through
    // the rows inside them.
    target.llAllAllchangeActiveContainer = Utils.findRequiredViewAsType(source, R.id.ll_all_allchange_active_container, "field 'llAllAllchangeActiveContainer'", LinearLayout.class);
    target.llAllChangeDevRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_all_change_dev_record_container, "field 'llAllChangeDevRecordContainer'", LinearLayout.class);
    // Unlike the two containers above, this one is itself clickable, which is why it is looked up,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_all_change_rate_record_container, "field 'llAllChangeRateRecordContainer' and method 'onViewClicked'");
    target.llAllChangeRateRecordContainer = Utils.castView(view, R.id.ll_all_change_rate_record_container, "field 'llAllChangeRateRecordContainer'", LinearLayout.class);
    viewLlAllChangeRateRecordContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevManageAct target = this.target;
    // A second call fails here with an IllegalStateException instead of failing partway through on
    // the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so the binding counts as released from
    // this point on.
    this.target = null;

    // After this, any use of these fields throws a NullPointerException at once rather than
    // working on views that may be out of date.
    target.tvDispatchingMode = null;
    target.rlDevQuery = null;
    target.rlDispatchingMode = null;
    target.devHas = null;
    target.devHasNumber = null;
    target.devNotBang = null;
    target.devNotBangNumber = null;
    target.rlHuaboDev = null;
    target.rlHuaboDevRecord = null;
    target.tvDevBindnum = null;
    target.rlAllchangeActive = null;
    target.rlChangeDevRecord = null;
    target.llAllAllchangeActiveContainer = null;
    target.llAllChangeDevRecordContainer = null;
    target.llAllChangeRateRecordContainer = null;

    // The listeners must be removed through the stored views, because the activity's fields were
    // cleared above; each anonymous listener holds the activity, so removing it breaks the link
    // from the view back to the activity.
    viewRlDevQuery.setOnClickListener(null);
    viewRlDevQuery = null;
    viewDevHasNumber.setOnClickListener(null);
    viewDevHasNumber = null;
    viewDevNotBangNumber.setOnClickListener(null);
    viewDevNotBangNumber = null;
    viewRlHuaboDev.setOnClickListener(null);
    viewRlHuaboDev = null;
    viewRlHuaboDevRecord.setOnClickListener(null);
    viewRlHuaboDevRecord = null;
    viewRlAllchangeActive.setOnClickListener(null);
    viewRlAllchangeActive = null;
    viewRlChangeDevRecord.setOnClickListener(null);
    viewRlChangeDevRecord = null;
    viewLlAllChangeRateRecordContainer.setOnClickListener(null);
    viewLlAllChangeRateRecordContainer = null;
  }
}
