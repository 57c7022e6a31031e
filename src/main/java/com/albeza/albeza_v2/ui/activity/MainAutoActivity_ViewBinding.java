/*
 * Binds the navigation bar and frame layout fields of MainAutoActivity by id, using the window's
 * decor view when only the activity is given. unbind nulls both fields.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_cjmy.R;

public class MainAutoActivity_ViewBinding implements Unbinder {
  private MainAutoActivity target;

  @UiThread
  public MainAutoActivity_ViewBinding(MainAutoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAutoActivity_ViewBinding(MainAutoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.llFrameLayout = Utils.findRequiredViewAsType(source, R.id.ll_frameLayout, "field 'llFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAutoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    this.target = null;

    target.bottomNavigation = null;
    target.llFrameLayout = null;
  }
}
