/*
 * Connects an ActiveThTargetFragment to its layout by looking up four required views by id and
 * storing them in the fragment's fields. unbind clears those fields again.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_cjmy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveThTargetFragment_ViewBinding implements Unbinder {
  private ActiveThTargetFragment target;

  /**
   * Runs on the main thread. A missing id, or a view of another class, makes the lookup throw with
   * the quoted field name.
   */
  @UiThread
  public ActiveThTargetFragment_ViewBinding(ActiveThTargetFragment target, View source) {
    this.target = target;

    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Nulling target first makes a second unbind throw. The fragment's view fields are then cleared
   * so the destroyed view tree is no longer referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActiveThTargetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.lvDataActiveQuery = null;
    target.refreshLayout = null;
  }
}
