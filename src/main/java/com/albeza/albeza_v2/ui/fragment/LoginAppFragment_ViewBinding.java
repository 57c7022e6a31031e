/*
 * Binds the views of a login layout to the fields of a LoginAppFragment and routes clicks on eight
 * of them to that fragment's single onViewClicked handler. The constructor looks up each view
 * under the given source view by resource id, casts it to the field's type and stores it in the
 * target. For each clickable view it keeps its own reference so that unbind can detach the
 * listener later. unbind reverses the constructor: it clears every target field it set and removes
 * every listener, and it may run only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_cjmy.R;

/**
 * One instance ties one fragment to one inflated view tree, from construction until unbind.
 */
public class LoginAppFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private LoginAppFragment target;

    /**
     * Each of these holds a view that has a click listener, so unbind can reach the view even
     * after the target's fields are cleared.
     */
    private View cbtnLoginView;
    private View cbtnGetCaptchaView;
    private View ivewCodeView;
    private View tvGetCaptchaView;
    private View btnLoginView;
    private View tvTologinSmsView;
    private View tvTvTologinPwdView;
    private View tvForgetPwdView;

    /**
     * Must run on the UI thread after the layout holding all these ids is inflated under source.
     * Any lookup that fails aborts the constructor and leaves the earlier fields already assigned.
     */
    @UiThread
    public LoginAppFragment_ViewBinding(final LoginAppFragment target, View source) {
        this.target = target;

        View view;
        // The Butter Knife lookup throws if the id is not found under source, naming this field
        // and method in the message.
        view = Utils.findRequiredView(source, R.id.cbtn_login, "field 'cbtnLogin' and method 'onViewClicked'");
        // castView checks that the found view is a CustomButton and fails with the field name
        // otherwise, so a layout type change surfaces here rather than as a later
        // ClassCastException.
        target.cbtnLogin = Utils.castView(view, R.id.cbtn_login, "field 'cbtnLogin'", CustomButton.class);
        cbtnLoginView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables on the
        // main thread, so a fast double tap calls onViewClicked once. The handler gets the clicked
        // view and must tell the eight sources apart, presumably by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtnGetCaptcha' and method 'onViewClicked'");
        target.cbtnGetCaptcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtnGetCaptcha'", CustomButton.class);
        cbtnGetCaptchaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Views without a click handler are found and type-checked in one call, and no reference
        // to them is kept here.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
        target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
        target.rlLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_pwd, "field 'rlLoginPwd'", RelativeLayout.class);
        target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
        target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
        target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
        ivewCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.rl_login_imagecode, "field 'rlLoginImagecode'", RelativeLayout.class);
        target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
        target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        tvGetCaptchaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tologin_sms, "field 'tvTologinSms' and method 'onViewClicked'");
        target.tvTologinSms = Utils.castView(view, R.id.tv_tologin_sms, "field 'tvTologinSms'", TextView.class);
        tvTologinSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd' and method 'onViewClicked'");
        target.tvTvTologinPwd = Utils.castView(view, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd'", TextView.class);
        tvTvTologinPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three are bound as plain View with no cast, so any view type in the layout is
        // accepted.
        target.viewRlLoginPwd = Utils.findRequiredView(source, R.id.view_rl_login_pwd, "field 'viewRlLoginPwd'");
        target.viewRlLoginImagecode = Utils.findRequiredView(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'");
        target.viewRlLoginMsgcode = Utils.findRequiredView(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'");
    }

    /**
     * Subclasses overriding this must call super so the fields and listeners are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginAppFragment target = this.target;
        // A second call, or a call after the bindings were cleared elsewhere, fails fast instead
        // of dereferencing null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as unbound even if a later step throws.
        this.target = null;

        // Nulling these lets the fragment outlive its view tree without holding the old views.
        target.cbtnLogin = null;
        target.cbtnGetCaptcha = null;

        target.tvPhone = null;
        target.etPhone = null;
        target.rlLoginPhone = null;
        target.inputPwd = null;
        target.etPwd = null;
        target.loginEye = null;
        target.rlLoginPwd = null;
        target.inputImagetxt = null;
        target.etxtImagecode = null;
        target.ivewCode = null;
        target.rlLoginImagecode = null;
        target.txtMsgcode = null;
        target.etCaptcha = null;
        target.tvGetCaptcha = null;
        target.rlLoginMsgcode = null;
        target.btnLogin = null;
        target.tvTologinSms = null;
        target.tvTvTologinPwd = null;
        target.tvForgetPwd = null;
        target.viewRlLoginPwd = null;
        target.viewRlLoginImagecode = null;
        target.viewRlLoginMsgcode = null;

        // Removing each listener breaks the link from the view back to the target fragment that
        // the anonymous listener captured, then drops this binding's own reference.
        cbtnLoginView.setOnClickListener(null);
        cbtnLoginView = null;
        cbtnGetCaptchaView.setOnClickListener(null);
        cbtnGetCaptchaView = null;
        ivewCodeView.setOnClickListener(null);
        ivewCodeView = null;
        tvGetCaptchaView.setOnClickListener(null);
        tvGetCaptchaView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvTologinSmsView.setOnClickListener(null);
        tvTologinSmsView = null;
        tvTvTologinPwdView.setOnClickListener(null);
        tvTvTologinPwdView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
    }
}
