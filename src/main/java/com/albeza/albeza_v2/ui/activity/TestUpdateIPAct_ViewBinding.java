/*
 * Binds the views of TestUpdateIPAct to its fields. The constructor finds each view by id in a
 * source view and stores it in the matching field, and unbind() sets every field back to null. No
 * click handlers are attached, so only the lookups need undoing.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_cjmy.R;

/**
 * One instance binds one activity, and unbind() can be called only once per instance.
 */
public class TestUpdateIPAct_ViewBinding implements Unbinder {
  private TestUpdateIPAct target;

  /**
   * Uses the window's decor view as the source, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source or the
    // view is not of the given type.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb_test = Utils.findRequiredViewAsType(source, R.id.rb_test, "field 'rb_test'", RadioButton.class);
    target.rb_quasiproduction = Utils.findRequiredViewAsType(source, R.id.rb_quasiproduction, "field 'rb_quasiproduction'", RadioButton.class);
    target.rb_quasiproduction_test = Utils.findRequiredViewAsType(source, R.id.rb_quasiproduction_test, "field 'rb_quasiproduction_test'", RadioButton.class);
    target.rb_official = Utils.findRequiredViewAsType(source, R.id.rb_official, "field 'rb_official'", RadioButton.class);
    target.te_official_url = Utils.findRequiredViewAsType(source, R.id.te_official_url, "field 'te_official_url'", TextView.class);
    target.tv_quasiproduction_url = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url, "field 'tv_quasiproduction_url'", TextView.class);
    target.tv_quasiproduction_url_test = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url_test, "field 'tv_quasiproduction_url_test'", TextView.class);
    target.tv_test_url = Utils.findRequiredViewAsType(source, R.id.tv_test_url, "field 'tv_test_url'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.et_custom_address = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'et_custom_address'", EditText.class);
    target.btn_custom_confirm = Utils.findRequiredViewAsType(source, R.id.btn_custom_confirm, "field 'btn_custom_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestUpdateIPAct target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields means the activity no longer holds references to its views.
    target.radiogroup = null;
    target.rb_test = null;
    target.rb_quasiproduction = null;
    target.rb_quasiproduction_test = null;
    target.rb_official = null;
    target.te_official_url = null;
    target.tv_quasiproduction_url = null;
    target.tv_quasiproduction_url_test = null;
    target.tv_test_url = null;
    target.msg = null;
    target.et_custom_address = null;
    target.btn_custom_confirm = null;
  }
}
