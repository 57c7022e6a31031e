/*
 * Runs phone-number registration. The user first asks for an SMS code, which needs an image
 * captcha, and then registers. submitRequest validates the inputs and sends either the SMS request
 * through smsPresenter or the registration through registerPresenter, using the shared params map.
 * The fields phone, pwd and mobileCode are saved at submit time and read again in showResult,
 * which logs in with them. A successful login then calls getPubData, and onPubDataLoaded stores
 * the result, opens the main page and clears the inputs 1.5 seconds later. A 60-second timer keeps
 * the SMS button disabled between requests.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.crypto.EncryptUtils;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.mvp.common.BaseContract;
import com.albeza.albeza_v2.mvp.common.ImageCodeContract;
import com.albeza.albeza_v2.mvp.common.SmsCallback;
import com.albeza.albeza_v2.mvp.common.MainPresenter;
import com.albeza.albeza_v2.mvp.common.ErrorCallback;
import com.albeza.albeza_v2.login.LoginPresenter;
import com.albeza.albeza_v2.login.LoginView;
import com.albeza.albeza_v2.mvp.maprequest.MapRequestPresenter;
import com.albeza.albeza_v2.mvp.maprequest.MapRequestView;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestPresenter;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.shop_library.log.LogUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机号验证注册或者登陆界面
 */
@Route(path = "/login/loginapp_register")
@RequiresPresenter({
        // Presenter types paired with the @InjectPresenter fields declared further down, including
        // the private loginPresenter and loadingHelper.
        MainPresenter.class,
        ImageCodeContract.class, ServiceRequestPresenter.class,
        MapRequestPresenter.class,
        LoginPresenter.class,
        BaseContract.class
})
public class RegisterAppFragment extends BaseMvpFragment implements LoginView, SmsCallback, ErrorCallback, MapRequestView, ServiceRequestView {
    // Agreement checkbox; its checked state is flipped by hand in onViewClicked rather than by the
    // view itself.
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cbtn_get_regist_captcha)
    CustomButton cbtnGetRegistCaptcha;
    @BindView(R.id.cbtn_register)
    CustomButton cbtnRegister;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.rl_login_phone)
    RelativeLayout rlLoginPhone;
    @BindView(R.id.et_register_invite)
    EditText etRegisterInvite;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.view_rl_register_invite)
    View viewRlRegisterInvite;
    @BindView(R.id.input_register_invite)
    TextView inputRegisterInvite;
    @BindView(R.id.rl_register_invite)
    RelativeLayout rlRegisterInvite;
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.rl_login_imagecode)
    RelativeLayout rlLoginImagecode;
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.tv_tologin_sms)
    TextView tvTologinSms;
    @BindView(R.id.view_rl_login_pwd)
    View viewRlLoginPwd;
    @BindView(R.id.input_pwd)
    TextView inputPwd;
    @BindView(R.id.rl_login_pwd)
    RelativeLayout rlLoginPwd;
    @BindView(R.id.login_eye)
    ImageView loginEye;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_tv_tologin_pwd)
    TextView tvTvTologinPwd;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    // Set in onCreateView and released in onDestroyView, after the captcha timer is cancelled.
    Unbinder unbinder;


    // 注册
    private String imageUuid = "";// 图形验证码的Uuid
    // Reused for both request kinds and cleared before each one, so SMS-only keys such as
    // imageUuid never reach the registration call.
    private Map<String, Object> params = new HashMap<>();
    // phone and pwd are overwritten on every submit; showResult later reuses them to log in with
    // the plain password.
    private String phone = "";
    private String pwd = "";
    private String inviteCode = "";
    private String imageCode = "";
    // Refreshed only on a registration submit, so an SMS request leaves the previous value in
    // place.
    private String mobileCode = "";
    // Created lazily on the first successful SMS send and then reused; each start restarts the
    // count from 60 seconds.
    private CountDownTimer captchaTimer;

    public boolean tipToNormalDeviceRegister = false;
    public int enterTime = 0;
    // Carries the delayed input clearing posted in onPubDataLoaded; onDestroy drops anything still
    // pending.
    private Handler backThreadHandler = new Handler();
    // These four values come from the cached home_data config; publishDate is sent as both
    // publishDate and effectDate in the privacy link.
    private String agreementName = "";
    private String agreementUrl = "";
    private String alianName = "";
    private String publishDate = "";

    // Returns a fresh fragment with no arguments attached.
    public static RegisterAppFragment newInstance() {
        Bundle args = new Bundle();
        return new RegisterAppFragment();
    }

    @Override
    public void initData() {

    }

    // Order: theme colors, then a first captcha image, then the agreement label. A parse failure
    // is swallowed and leaves the agreement fields empty. If home_data is empty, setAgreeText is
    // never called and the label keeps its layout text.
    @Override
    protected void initView() {
        setBtnColor();
        setUserVisibleHint(true);
        getImageCaptcha();

        try {
            String homeData = SharedPrefs.getString("home_data", "");
            if (!TextUtils.isEmpty(homeData)) {
                Gson gson = new Gson();
                AppCustomConfigRsBean.DataBean configBean = gson.fromJson(homeData, AppCustomConfigRsBean.DataBean.class);
                if (configBean != null) {
                    agreementName = configBean.getDiyAgreementName();
                    agreementUrl = configBean.getCommonRichTextUrl();
                    alianName = configBean.getAllianceName();
                    publishDate = configBean.getCreateTime();
                }
                // Runs even when the parsed bean is null, giving a label with only the privacy
                // entry.
                setAgreeText();
            }
        } catch (Exception e) {
            // 配置数据解析失败时忽略
        }
    }

    // Static, so it is shared by every instance and survives this fragment; it starts as true.
    public static boolean agreeChecked = true;
    private CustomShowDialog dialog;
    // The disabled color reuses the pressed color, so a counting-down button looks pressed.
    private void setBtnColor() {
        cbtnGetRegistCaptcha.setNormalBackgroundColor(ThemeUtils.getNormalColor(mContext));
        cbtnGetRegistCaptcha.setPressedBackgroundColor(ThemeUtils.getPressedColor(mContext));
        cbtnGetRegistCaptcha.setUnableBackgroundColor(ThemeUtils.getPressedColor(mContext));
        cbtnRegister.setNormalBackgroundColor(ThemeUtils.getNormalColor(mContext));
        cbtnRegister.setPressedBackgroundColor(ThemeUtils.getPressedColor(mContext));
        cbtnRegister.setUnableBackgroundColor(ThemeUtils.getPressedColor(mContext));
    }

    @OnClick({R.id.cb_xy,R.id.cbtn_get_regist_captcha, R.id.cbtn_register, R.id.ivew_code,
            R.id.tv_tologin_sms,
            R.id.rl_login_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_xy: // 勾选协议
                // Derived from the inverted current state so the view and the static flag stay in
                // step.
                agreeChecked = !cbXy.isChecked();
                cbXy.setChecked(agreeChecked);
                break;

            case R.id.cbtn_get_regist_captcha: // 获取验证码
                // type 0 requests the SMS code and type 1 registers; both go through the same
                // validation chain.
                submitRequest(0);
                break;
            case R.id.cbtn_register: // 注册
                submitRequest(1);
                break;
            case R.id.ivew_code: // 获取图形验证码
                getImageCaptcha();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @InjectPresenter
    ImageCodeContract captchaPresenter;
    @InjectPresenter
    ServiceRequestPresenter smsPresenter;
    @InjectPresenter
    MapRequestPresenter registerPresenter;
    @InjectPresenter
    BaseContract appConfigPresenter;

    // 获取图片验证码
    private void getImageCaptcha() {
        // Each fetch gets a new UUID, and the SMS request sends the latest one. The typed code
        // must therefore match the image last loaded, so the old input is cleared.
        imageUuid = UuidUtils.randomUuid();
        etxtImagecode.setText("");
        captchaPresenter.getImageCode(imageUuid);
    }

    @Override
    public void showCaptchaImage(byte[] imageBytes) {
        Logger.d("<---注册图形验证码刷新了--->");
        // Glide decodes the raw image bytes straight into the captcha view.
        Glide.with(mContext).load(imageBytes).into(ivewCode);
    }


    // 发送短信或注册
    private void submitRequest(int type) {

        phone = etPhone.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();
        inviteCode = etRegisterInvite.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        if (1 == type) mobileCode = etCaptcha.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        // Requires a leading 1 and 11 digits in all, for example 13800000000.
        if (!RegexUtils.matches(phone, "^[1][0-9]\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        // The invite code is required for both request kinds, although only registration sends it.
        if (TextUtils.isEmpty(inviteCode)) {
            showError("请输入邀请码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            showError(getString(R.string.password_msg));
            return;
        }

        // Needs 6 to 18 characters drawn from at least two of the classes digits, letters and
        // other symbols. "abc123" and "abc!@#" pass, while "123456" and "abcdef" fail. This
        // failure is shown as a toast rather than through showError.
        if (!RegexUtils.matches(pwd, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$")) {
            ToastUtils.showShort("请输入6-18位，数字、字母、符号中的两个及以上组合");
            return;
        }

        // Required for both kinds even though only the SMS request sends imageCode.
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码");
            return;
        }

        if (1 == type && TextUtils.isEmpty(mobileCode)) {
            showError("请输入短信验证码！");
            return;
        }

        params.clear();
        if (0 == type) {
            params.put("imageUuid", imageUuid);
            params.put("imageCode", imageCode);
            params.put("mobilePhone", phone);
            params.put("type", "REGISTER");
            smsPresenter.queryByMap(params); // 发送短信
        } else {
            // The check reads the checkbox view, not the static flag, and applies only when the
            // agreement row is visible.
            if (llUserAggrement.getVisibility() == View.VISIBLE && !cbXy.isChecked()) {
                if (TextUtils.isEmpty(agreementName))
                    showError("请阅读并勾选《隐私协议》");
                else
                    showError("请阅读并勾选《" + agreementName + "》和《隐私协议》");
                return;
            }
            params.put("mobilePhone", phone);
            params.put("inviteCode", inviteCode);
            // Only the encrypted password is sent here; the plain one stays in pwd for the login
            // in showResult.
            params.put("loginPwd", EncryptUtils.encrypt(pwd));
            params.put("smsCode", mobileCode);
            hideLoading();
            registerPresenter.queryByMap(params);
        }
    }

    // Called after the SMS is sent. It starts or restarts the 60-second lockout and then tells the
    // user.
    @Override
    public void showResult2(String result) {
        if (captchaTimer == null)
            createCaptchaTimer();
        captchaTimer.start();
        showError("验证码已发送，请注意查收");
    }

    // Loads a new captcha image and clears its input before reporting the SMS failure, so a retry
    // needs a fresh image code.
    @Override
    public void onEmptyResult() {
        // 获取图片验证码
        getImageCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    public void createCaptchaTimer() {
        // 60 s total with 1 s ticks. The label shows whole seconds left, so 45300 ms reads "45s".
        // Each tick keeps the button disabled, and onFinish re-enables it with a retry label.
        captchaTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cbtnGetRegistCaptcha.setEnabled(false);
                cbtnGetRegistCaptcha.setText(millisUntilFinished / 1000 + "s");
                cbtnGetRegistCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                cbtnGetRegistCaptcha.setEnabled(true);
                cbtnGetRegistCaptcha.setText("重新获取");
                cbtnGetRegistCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    // Called after a successful registration; it logs in straight away with the saved phone, plain
    // password and SMS code.
    @Override
    public void showResult(String result) {
        LogUtils.d("注册成功的手机号码--->" + result);
        loginPresenter.login("PASSWORD_LOGIN", phone, pwd, mobileCode);
    }

    @InjectPresenter
    private LoginPresenter loginPresenter;
    @InjectPresenter
    private MainPresenter loadingHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backThreadHandler != null) {
            backThreadHandler.removeCallbacksAndMessages(null);
        }
    }

    // A successful login leads here, and the public data it requests comes back in
    // onPubDataLoaded.
    @Override
    public void showSuccessMessage(String message) {
        loadingHelper.getPubData();
    }

    // Code 888 gets a modal tip dialog whose button only closes it; any other code shows the
    // message inline.
    @Override
    public void onLoginFailed(int code, String message) {
        if (888 == code) {
            showWarningDialog(code, message);
            return;
        }
        showError(message);
    }

    /**
     * 温馨提示框
     */
    private void showWarningDialog(int code, String message) {
        // Kept in a field so the anonymous listener can dismiss this same dialog.
        dialog = DialogUtils.createTipDialog(mContext, "温馨提示",
                message, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the root view created by the
        // superclass.
        unbinder = ButterKnife.bind(this, root);//与fragment绑定
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending ticks so they do not update the button after its view is unbound.
        if (captchaTimer != null) captchaTimer.cancel();
        unbinder.unbind();
    }

    // The label has an empty styled lead-in, then the configured agreement name, then the privacy
    // entry, and each entry has its own click handler. The empty updateDrawState overrides stop
    // the default link styling, and LinkMovementMethod is needed for the spans to receive clicks.
    private void setAgreeText() {
        SpannableStringBuilder ssBuilder = new SpanUtils()
                .append("")
                .setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(13, true)
                .append(buildAgreementLabel())
                .setSpans(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        // With no configured URL the custom agreement entry does nothing when
                        // tapped.
                        if (TextUtils.isEmpty(agreementUrl)) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", agreementName);
                        bundle.putString("canps_query", agreementUrl);
                        bundle.putString("intent_flag", "canps_query");
                        navigateTo("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(13, true)
                .append("《隐私协议》")
                .setSpans(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        // This local name hides the field of the same name. The query is added
                        // only when both alianName and publishDate are non-empty, with each value
                        // Uri-encoded.
                        String agreementUrl = getResources().getString(R.string.agreement_privacypolicy);
                        if (!TextUtils.isEmpty(alianName) && !TextUtils.isEmpty(publishDate)) {
                            agreementUrl = getResources().getString(R.string.agreement_privacypolicy) + "?cName=" + Uri.encode(alianName) + "&publishDate=" + Uri.encode(publishDate) + "&effectDate=" + Uri.encode(publishDate);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "隐私协议");
                        bundle.putString("canps_query", agreementUrl);
                        bundle.putString("intent_flag", "canps_query");
                        navigateTo("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.unify_bg)).create();
        tvXieyiUser.setText(ssBuilder);
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // For the name 用户协议 this returns "《用户协议》 " with a trailing space; an empty name gives "", so
    // no custom entry appears.
    private String buildAgreementLabel() {
        return !TextUtils.isEmpty(agreementName) ? "《" + agreementName + "》 " : "";
    }

    // Confirming closes the whole app through AppManager, not just the dialog.
    private void showNetworkUnavailable() {
        DialogUtils.createTipDialog(mContext, "温馨提示",
                "网络连接不可用，您可尝试将APP关闭后再重新启动!", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.getInstance().exitApp((Context) mContext);
                    }
                }).show();
    }


    // Stores the public data in the saved user data before opening the main page. A null bean
    // keeps the user on this screen with an error.
    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean pubDataBean) {
        if (pubDataBean != null) {
            UserData userDataInSP = UserData.getUserDataInSP();
            userDataInSP.setPubDataBean(pubDataBean);
            userDataInSP.saveUserInfo();
            goToPage("/config/path/main");
            if (backThreadHandler != null) {
                backThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The clear runs 1500 ms after navigation, so it first checks that the
                        // host activity still exists and is not finishing.
                        if (getActivity() != null && !getActivity().isFinishing())
                            clearInputs(); // 清空界面元素
                    }
                }, 1500);
            }
        } else {
            showError("数据异常，请稍后重试");
        }
    }

    // Always shows the same fixed text; errorMsg is not displayed.
    @Override
    public void onNetworkError(String errorMsg) {
        showError("网络异常，请稍后重试");
    }

    /**
     * 清空界面输入框元素
     */
    private void clearInputs() {
        // Only the text fields are reset; the captcha image, the countdown and the agreement state
        // stay as they are.
        etPhone.setText("");
        etRegisterInvite.setText("");
        etPwd.setText("");
        etxtImagecode.setText("");
        etCaptcha.setText("");
    }
}
