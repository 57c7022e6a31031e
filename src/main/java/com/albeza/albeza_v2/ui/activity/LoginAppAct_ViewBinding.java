/*
 * Binds the three view fields of LoginAppAct from its layout by id and clears them again. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_cjmy.R;

public class LoginAppAct_ViewBinding implements Unbinder {
  private LoginAppAct target;

  @UiThread
  public LoginAppAct_ViewBinding(LoginAppAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAppAct_ViewBinding(LoginAppAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the given type, so a
    // layout change surfaces here rather than as a later null.
    target.stbLogin = Utils.findRequiredViewAsType(source, R.id.stb_login, "field 'stbLogin'", SlidingTabLayout.class);
    target.viewpagerLogin = Utils.findRequiredViewAsType(source, R.id.viewpager_login, "field 'viewpagerLogin'", NoScrollViewPager.class);
    target.txtWarn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAppAct target = this.target;
    // unbind may run only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stbLogin = null;
    target.viewpagerLogin = null;
    target.txtWarn = null;
  }
}
