/*
 * Connects a RegisterAppFragment to its inflated layout: the constructor looks up each widget by
 * resource id, stores it in the matching field of the fragment, and wires six of them to the
 * fragment's single onViewClicked handler. The binding keeps its own references to those six
 * clickable views, so unbind can still detach their listeners after the fragment's fields are
 * cleared. Construction and unbind pair once per inflated view, and a second unbind throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_cjmy.R;

public class RegisterAppFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being populated. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RegisterAppFragment target;

  /**
   * Copy of the image-code view, kept here because unbind nulls target.ivewCode before it removes
   * the click listener. The five view fields below serve the same purpose for their own views.
   */
  private View ivewCodeView;

  private View tvGetCaptchaView;

  private View btnRegisterView;

  private View cbtnGetRegistCaptchaView;

  private View cbtnRegisterView;

  private View cbXyView;

  /**
   * Must run on the main thread, because it touches views and sets listeners. Every lookup here is
   * required: if an id is missing from source, or the view found is not of the requested class,
   * the Utils call throws an exception whose text includes the quoted field description. The
   * layout and the fragment's fields must therefore stay in step.
   */
  @UiThread
  public RegisterAppFragment_ViewBinding(final RegisterAppFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each of the six clickable views. It holds the raw view long
    // enough to cast it into the fragment field, remember it in this binding and attach the
    // listener.
    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
    target.rlLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_pwd, "field 'rlLoginPwd'", RelativeLayout.class);
    target.viewRlLoginPwd = Utils.findRequiredView(source, R.id.view_rl_login_pwd, "field 'viewRlLoginPwd'");
    target.inputRegisterInvite = Utils.findRequiredViewAsType(source, R.id.input_register_invite, "field 'inputRegisterInvite'", TextView.class);
    target.etRegisterInvite = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'etRegisterInvite'", EditText.class);
    target.rlRegisterInvite = Utils.findRequiredViewAsType(source, R.id.rl_register_invite, "field 'rlRegisterInvite'", RelativeLayout.class);
    target.viewRlRegisterInvite = Utils.findRequiredView(source, R.id.view_rl_register_invite, "field 'viewRlRegisterInvite'");
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    // The description names both the field and onViewClicked because this view serves both, so a
    // lookup failure points to either use.
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    ivewCodeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap reaches onViewClicked once. All six listeners forward to
    // the same method, which has to tell the views apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.rl_login_imagecode, "field 'rlLoginImagecode'", RelativeLayout.class);
    target.viewRlLoginImagecode = Utils.findRequiredView(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'");
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // Same pattern as the image code above. The captcha text view and the four views after it all
    // forward their clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    tvGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
    target.viewRlLoginMsgcode = Utils.findRequiredView(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'");
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTologinSms = Utils.findRequiredViewAsType(source, R.id.tv_tologin_sms, "field 'tvTologinSms'", TextView.class);
    target.tvTvTologinPwd = Utils.findRequiredViewAsType(source, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd'", TextView.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_get_regist_captcha, "field 'cbtnGetRegistCaptcha' and method 'onViewClicked'");
    target.cbtnGetRegistCaptcha = Utils.castView(view, R.id.cbtn_get_regist_captcha, "field 'cbtnGetRegistCaptcha'", CustomButton.class);
    cbtnGetRegistCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_register, "field 'cbtnRegister' and method 'onViewClicked'");
    target.cbtnRegister = Utils.castView(view, R.id.cbtn_register, "field 'cbtnRegister'", CustomButton.class);
    cbtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onViewClicked'");
    // A CheckedTextView does not toggle its checked state when clicked, so any toggling has to
    // come from the click handler.
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    cbXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
  }

  /**
   * Clears target first so that a second call throws IllegalStateException, then nulls every bound
   * field and detaches the six listeners. Subclasses that override this method must call it
   * (CallSuper).
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be collected when the fragment's view is
    // destroyed, since a fragment object can outlive its view.
    target.tvPhone = null;
    target.etPhone = null;
    target.rlLoginPhone = null;
    target.inputPwd = null;
    target.etPwd = null;
    target.loginEye = null;
    target.rlLoginPwd = null;
    target.viewRlLoginPwd = null;
    target.inputRegisterInvite = null;
    target.etRegisterInvite = null;
    target.rlRegisterInvite = null;
    target.viewRlRegisterInvite = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlLoginImagecode = null;
    target.viewRlLoginImagecode = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.rlLoginMsgcode = null;
    target.viewRlLoginMsgcode = null;
    target.btnRegister = null;
    target.tvTologinSms = null;
    target.tvTvTologinPwd = null;
    target.tvForgetPwd = null;
    target.cbtnGetRegistCaptcha = null;
    target.cbtnRegister = null;
    target.cbXy = null;
    target.tvXieyiUser = null;
    target.llUserAggrement = null;

    // Listeners are removed through this binding's own copies, because the fragment fields were
    // nulled above. The anonymous listeners capture the fragment, so leaving them attached would
    // keep the fragment reachable from the views.
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    cbtnGetRegistCaptchaView.setOnClickListener(null);
    cbtnGetRegistCaptchaView = null;
    cbtnRegisterView.setOnClickListener(null);
    cbtnRegisterView = null;
    cbXyView.setOnClickListener(null);
    cbXyView = null;
  }
}
