/*
 * Fills ResterPwdActivity's @BindView fields from a root view and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view; the two-argument one accepts
 * any root. Each lookup uses the id from the field's annotation and the field's declared type, and
 * the quoted description names the field in the error raised when a view is missing. unbind may
 * run only once, and afterwards the activity's view fields are null.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_cjmy.R;

public class ResterPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks a binding that has already been
     * cleared.
     */
    private ResterPwdActivity target;

    @UiThread
    public ResterPwdActivity_ViewBinding(ResterPwdActivity target) {
        // Uses the decor view as the search root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResterPwdActivity_ViewBinding(ResterPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType checks both that the id exists and that the view has the
        // requested class, so a wrong layout fails while binding rather than at first use.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.rlResterPwd = Utils.findRequiredViewAsType(source, R.id.rl_rester_pwd, "field 'rlResterPwd'", RelativeLayout.class);
        target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
        target.etComfirePwd = Utils.findRequiredViewAsType(source, R.id.et_comfire_pwd, "field 'etComfirePwd'", EditText.class);
        target.ivComfireEye = Utils.findRequiredViewAsType(source, R.id.iv_comfire_eye, "field 'ivComfireEye'", ImageView.class);
        target.rlResterComfirePwd = Utils.findRequiredViewAsType(source, R.id.rl_rester_comfire_pwd, "field 'rlResterComfirePwd'", RelativeLayout.class);
        // This field is declared as a plain View, so the untyped lookup is enough and no class
        // check is needed.
        target.viewRlComfirePwd = Utils.findRequiredView(source, R.id.view_rl_comfire_pwd, "field 'viewRlComfirePwd'");
        target.btnTocomfire = Utils.findRequiredViewAsType(source, R.id.btn_tocomfire, "field 'btnTocomfire'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResterPwdActivity target = this.target;
        // A second unbind throws instead of doing nothing. target is cleared before the fields, so
        // any later call trips this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views; activity code that
        // reads them after unbind gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvPwd = null;
        target.etPwd = null;
        target.rlResterPwd = null;
        target.inputPwd = null;
        target.etComfirePwd = null;
        target.ivComfireEye = null;
        target.rlResterComfirePwd = null;
        target.viewRlComfirePwd = null;
        target.btnTocomfire = null;
    }
}
