/*
 * Assigns ShowBillAct's four @BindView fields from views found by id under a source view, and
 * clears them in unbind. Each lookup is required and typed, so a missing or mistyped view fails
 * with a message naming the field.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_cjmy.R;

public class ShowBillAct_ViewBinding implements Unbinder {
  private ShowBillAct target;

  @UiThread
  public ShowBillAct_ViewBinding(ShowBillAct target) {
    // The one-argument form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBillAct_ViewBinding(ShowBillAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNowLeval = Utils.findRequiredViewAsType(source, R.id.tv_now_leval, "field 'tvNowLeval'", TextView.class);
    target.tvTomodify = Utils.findRequiredViewAsType(source, R.id.tv_tomodify, "field 'tvTomodify'", TextView.class);
    target.llLevalContainer = Utils.findRequiredViewAsType(source, R.id.ll_leval_container, "field 'llLevalContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBillAct target = this.target;
    // Bindings can be cleared once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNowLeval = null;
    target.tvTomodify = null;
    target.llLevalContainer = null;
  }
}
