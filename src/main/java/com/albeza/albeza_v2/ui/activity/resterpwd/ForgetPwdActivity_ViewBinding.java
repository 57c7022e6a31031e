/*
 * Wires ForgetPwdActivity's annotated fields to views in its layout. It also attaches click
 * listeners that send taps on the captcha image, the get-code label and the next button to
 * onViewClicked. Construction must happen after the layout is set, because every lookup is
 * required and fails when its id is missing. unbind reverses the work by nulling the fields and
 * detaching the listeners. The three clickable views are also kept in private fields, so unbind
 * can still reach them after the activity's fields are cleared.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_cjmy.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses a null value here to detect a second
     * call.
     */
    private ForgetPwdActivity target;

    private View viewIvewCode;
    private View viewTvGetCaptcha;
    private View viewBtnTonext;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Searches from the window's decor view, so every bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has a different type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rlForgetPhone = Utils.findRequiredViewAsType(source, R.id.rl_forget_phone, "field 'rlForgetPhone'", RelativeLayout.class);
        target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.ivForgetEye = Utils.findRequiredViewAsType(source, R.id.iv_forget_eye, "field 'ivForgetEye'", ImageView.class);
        target.rlForgetPwd = Utils.findRequiredViewAsType(source, R.id.rl_forget_pwd, "field 'rlForgetPwd'", RelativeLayout.class);
        target.viewRlForgetPwd = Utils.findRequiredView(source, R.id.view_rl_forget_pwd, "field 'viewRlForgetPwd'");
        target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
        target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
        // The view is looked up once, cast for the activity field, and kept in viewIvewCode for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
        target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
        viewIvewCode = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the next
        // frame, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlForgetImagecode = Utils.findRequiredViewAsType(source, R.id.rl_forget_imagecode, "field 'rlForgetImagecode'", RelativeLayout.class);
        target.viewRlLoginImagecode = Utils.findRequiredView(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'");
        target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
        target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        viewTvGetCaptcha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
        target.viewRlLoginMsgcode = Utils.findRequiredView(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'");
        view = Utils.findRequiredView(source, R.id.btn_tonext, "field 'btnTonext' and method 'onViewClicked'");
        target.btnTonext = Utils.castView(view, R.id.btn_tonext, "field 'btnTonext'", Button.class);
        viewBtnTonext = view;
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
        ForgetPwdActivity target = this.target;
        // A second call to unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as already used.
        this.target = null;

        // Nulling each view field lets the activity let go of its view references after unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.rlForgetPhone = null;
        target.inputPwd = null;
        target.etPwd = null;
        target.ivForgetEye = null;
        target.rlForgetPwd = null;
        target.viewRlForgetPwd = null;
        target.inputImagetxt = null;
        target.etxtImagecode = null;
        target.ivewCode = null;
        target.rlForgetImagecode = null;
        target.viewRlLoginImagecode = null;
        target.txtMsgcode = null;
        target.etCaptcha = null;
        target.tvGetCaptcha = null;
        target.rlLoginMsgcode = null;
        target.viewRlLoginMsgcode = null;
        target.btnTonext = null;

        // Listeners are removed through the saved views, because the activity's fields are already
        // null at this point.
        viewIvewCode.setOnClickListener(null);
        viewIvewCode = null;
        viewTvGetCaptcha.setOnClickListener(null);
        viewTvGetCaptcha = null;
        viewBtnTonext.setOnClickListener(null);
        viewBtnTonext = null;
    }
}
