/*
 * Runs a phone login screen with two modes, password and SMS code; taps on the mode links toggle
 * which input rows are visible and set isSmsLogin. In SMS mode a fresh image code is fetched under
 * a new UUID. The phone number and the typed image code then go to the SMS presenter: success
 * starts a 60-second resend countdown, and failure fetches another image code. login() checks the
 * fields the current mode needs and calls the login presenter. Success triggers a public-data
 * query, whose result is saved into the stored user data before the app navigates to the main
 * screen.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.mvp.appconfig.AppConfigPresenter;
import com.albeza.albeza_v2.mvp.appconfig.UserInfoContract;
import com.albeza.albeza_v2.mvp.common.BaseContract;
import com.albeza.albeza_v2.mvp.common.ErrorCallback;
import com.albeza.albeza_v2.mvp.common.ImageCodeCallback;
import com.albeza.albeza_v2.mvp.common.ImageCodeContract;
import com.albeza.albeza_v2.mvp.common.MainPresenter;
import com.albeza.albeza_v2.mvp.common.SmsCallback;
import com.albeza.albeza_v2.login.LoginPresenter;
import com.albeza.albeza_v2.login.LoginView;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestPresenter;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2_cjmy.R;

import java.util.HashMap;
import java.util.Map;

/**
 * des: 用户登录界面
 */
@RequiresPresenter(value = {ImageCodeContract.class, ServiceRequestPresenter.class, LoginPresenter.class, AppConfigPresenter.class, UserInfoContract.class,ImageCodeCallback.class,MainPresenter.class,BaseContract.class })
@Route(path = "/login/loginapp_login")
public class LoginAppFragment extends BaseMvpFragment implements LoginView, SmsCallback,ErrorCallback,ServiceRequestView {
    // Fields marked BindView are filled from the layout by id, so they are usable only while the
    // view is bound.
    @BindView(R.id.et_phone)
    EditText etPhone;       //手机号码输入框
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd; //忘记密码
    @BindView(R.id.btn_login)
    Button btnLogin; //登录按钮
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtnGetCaptcha;    //倒计时验证码

    @BindView(R.id.login_eye)
    ImageView loginEye;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.cbtn_login)
    CustomButton cbtnLogin;//登录
    @BindView(R.id.et_pwd)
    EditText etPwd;        //密码
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;    //图形验证码图片
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;//图形验证码

    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;//手机验证码
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;//手机验证码布局
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;//手机验证码布局--View
    @BindView(R.id.input_pwd)
    TextView inputPwd;//密码申明
    @BindView(R.id.rl_login_pwd)
    RelativeLayout rlLoginPwd;//密码布局
    @BindView(R.id.view_rl_login_pwd)
    View viewRlLoginPwd;//密码布局--View
    @BindView(R.id.rl_login_phone)
    RelativeLayout rlLoginPhone;//手机登录布局
    @BindView(R.id.rl_login_imagecode)
    RelativeLayout rlLoginImagecode;//图形验证码布局
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;//图形验证码布局--View
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;//图形验证码申明
    @BindView(R.id.tv_tologin_sms)
    TextView tvTologinSms;//短信快捷登录
    @BindView(R.id.tv_tv_tologin_pwd)
    TextView tvTvTologinPwd;//密码登录
    @BindView(R.id.tv_phone)
    TextView tvPhone;


    // Presenters marked InjectPresenter are filled in by injection, never assigned here. Their
    // results come back through the callback methods below: showImageCode, showResult2,
    // onEmptyResult, showSuccessMessage, onLoginFailed, onPubDataLoaded and onNetworkError.
    @InjectPresenter
    private LoginPresenter loginPresenter;

    @InjectPresenter
    private AppConfigPresenter forgetPresenter;

    @InjectPresenter
    private MainPresenter userInfoPresenter;

    @InjectPresenter
    ImageCodeContract imageCodePresenter;

    @InjectPresenter
    ServiceRequestPresenter smsPresenter;//验证码

    @InjectPresenter
    BaseContract presenter;

    // Created on the first successful SMS request and reused after that; each start() runs it
    // again from 60 seconds.
    private CountDownTimer countDownTimer;
    private CustomShowDialog dialog;
    // login() sets this to SMS_CODE_LOGIN or PASSWORD_LOGIN just before calling the presenter.
    private String loginType ="";
    private String phone = "";//用户名
    private String password = "";  //密码
    private String imageCode = ""; //图形验证码
    private String smsCode  = ""; //短信验证码
    // Chooses which fields login() checks. It starts false (password mode) and changes only on the
    // two mode-switch taps.
    private boolean isSmsLogin =false;

    // A new UUID is made on every image-code refresh and sent with the SMS request, so the typed
    // image code must belong to the latest image.
    private String imageUuid = ""; //图形验证码标识
    // One map serves every SMS request; it is cleared before being filled, so keys from an earlier
    // call are never carried over.
    private Map<String,Object> params =new HashMap<>();

    public static LoginAppFragment newInstance() {
        Bundle args = new Bundle();
        LoginAppFragment fragment = new LoginAppFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        initButtonColors();    //初始化按钮颜色
        setUserVisibleHint(true);

        loadSavedPhone();
    }
    private Handler handler = new Handler();
    /**
     * 加载保存的手机号码
     */
    private void loadSavedPhone() {
        // Reads the phone number stored under key L_M. The default is an empty string, so the
        // field is empty when nothing has been saved.
        String phone = SharedPrefs.getString("L_M", "");
        etPhone.setText(phone);
    }




    // The login and captcha buttons use the pressed color for their disabled state too, so the
    // captcha button looks pressed while its countdown runs.
    private void initButtonColors() {
        tvForgetPwd.setTextColor(ThemeUtils.getNormalColor(context)); //忘记密码
        cbtnLogin.setNormalBackgroundColor(ThemeUtils.getNormalColor(context));
        cbtnLogin.setPressedBackgroundColor(ThemeUtils.getPressedColor(context));
        cbtnLogin.setUnableBackgroundColor(ThemeUtils.getPressedColor(context));
        cbtnGetCaptcha.setNormalBackgroundColor(ThemeUtils.getNormalColor(context));
        cbtnGetCaptcha.setPressedBackgroundColor(ThemeUtils.getPressedColor(context));
        cbtnGetCaptcha.setUnableBackgroundColor(ThemeUtils.getPressedColor(context));
    }

    // One handler serves all the listed views, and the clicked view's id picks the action.
    @OnClick({R.id.cbtn_get_captcha, R.id.cbtn_login, R.id.tv_forget_pwd, R.id.ivew_code,R.id.tv_tologin_sms,R.id.tv_tv_tologin_pwd,R.id.btn_login,R.id.tv_get_captcha})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbtn_get_captcha:
                onGetCaptchaClicked();
                break;
            case R.id.cbtn_login:

                password = etPwd.getText().toString().trim();

                //特殊口令跳转到地址配置页（仅调试包）
                if(TextUtils.equals(password,"#*apptype*#") && isDebuggable()){
                    navigate("/config/path/updateip");
                    return;
                }
                // login() reads every field again itself, including the password just read here.
                login();
                break;
            case R.id.ivew_code:
                refreshImageCode();
                break;
            case R.id.tv_forget_pwd:
                gotoForgetPassword();
                break;
            case R.id.tv_tologin_sms://短信登录
                // Switching to SMS mode clears the typed password, so login() later sends an empty
                // password. It also fetches a new image code, because the SMS request needs one.
                etPwd.setText("");
                refreshImageCode();
                isSmsLogin = true;
                //手机验证码布局
                rlLoginImagecode.setVisibility(View.VISIBLE);
                viewRlLoginImagecode.setVisibility(View.VISIBLE);
                rlLoginMsgcode.setVisibility(View.VISIBLE);
                viewRlLoginMsgcode.setVisibility(View.VISIBLE);
                //密码布局
                rlLoginPwd.setVisibility(View.GONE);
                viewRlLoginPwd.setVisibility(View.GONE);
                //短信快捷/密码登录
                tvTologinSms.setVisibility(View.GONE);
                tvForgetPwd.setVisibility(View.GONE);
                tvTvTologinPwd.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_tv_tologin_pwd://密码登录
                // Switching back hides the image-code and SMS-code rows but leaves their typed
                // text in place.
                isSmsLogin = false;
                //手机验证码布局
                rlLoginImagecode.setVisibility(View.GONE);
                viewRlLoginImagecode.setVisibility(View.GONE);
                rlLoginMsgcode.setVisibility(View.GONE);
                viewRlLoginMsgcode.setVisibility(View.GONE);
                //密码布局
                rlLoginPwd.setVisibility(View.VISIBLE);
                viewRlLoginPwd.setVisibility(View.VISIBLE);
                //短信快捷/密码登录
                tvTologinSms.setVisibility(View.VISIBLE);
                tvForgetPwd.setVisibility(View.VISIBLE);
                tvTvTologinPwd.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /** The server switch opens only in a debuggable (debug) build. */
    private boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 忘记密码
     */
    private void gotoForgetPassword() {
        navigate("/resterpwd/forgetpwd_act");
    }

    /**
     * 获取验证码点击事件
     */
    private void onGetCaptchaClicked() {
        hideLoading();
        setUserVisibleHint(true);
        requestSmsCode();
    }

    public boolean loginEnabled = false;
    public int loginCount = 0;

    /**
     * 刷新图形验证码
     */

    private void refreshImageCode(){
        // A new UUID for each refresh ties the next image to this request. Clearing the input
        // keeps an old code from being sent with the new UUID.
        imageUuid = UuidUtils.create();
        etxtImagecode.setText("");
        imageCodePresenter.requestImageCode(imageUuid);        //请求图形验证码
    }

    @Override
    public void showImageCode(byte[] bytes) {
        // Disk caching is turned off, so these image bytes are never written to Glide's disk
        // cache.
        Glide.with(context).load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivewCode);
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        // The checks run in order: phone empty, phone format, image code empty. The first failure
        // shows its message, and no request is sent.
        phone = etPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        // A phone number starting with 1 followed by ten digits, such as 12345678901, passes; so
        // does any value containing an asterisk. A value like 1234567 fails both tests and is
        // rejected.
        if (!RegexUtils.matches(phone, "^[1][0-9]\\d{9}")&&!phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if(TextUtils.isEmpty(imageCode)){
            showError("请输入图形验证码！");
            return;
        }
        params.clear();
        params.put("imageUuid",imageUuid);
        params.put("mobilePhone",phone);
        params.put("imageCode",imageCode);
        params.put("type","LOGIN");
        smsPresenter.queryByMap(params);
    }

    /**
     * 获取短信验证码成功返回
     * @param message
     */
    @Override
    public void showResult2(String message) {
        // The timer exists only after the first success; later successes restart the same
        // instance.
        if (countDownTimer == null) {
            initCountDownTimer();
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    /**
     * 获取短信验证码,异常
     */
    @Override
    public void onEmptyResult() {
        // A failed SMS request replaces the image code, so the user must type the new one before
        // trying again.
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    public void initCountDownTimer() {
        // Counts down 60000 ms in 1000 ms ticks, and the label shows whole seconds left: with
        // 59000 ms remaining it shows 59s. The button stays disabled until onFinish enables it
        // again with a retry label.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick can arrive after the activity has started finishing; returning early
                // keeps it from touching the views of a closing screen.
                if (activity == null || activity.isFinishing())
                    return;
                cbtnGetCaptcha.setEnabled(false);
                cbtnGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                cbtnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                if (activity == null || activity.isFinishing())
                    return;
                cbtnGetCaptcha.setEnabled(true);
                cbtnGetCaptcha.setText("重新获取");
                cbtnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    public void initEvents() {

    }

    /**
     * 登录
     */

    private void login() {
        // All four fields are read again here, so the values sent match what is on screen now.
        phone = etPhone.getText().toString().trim();
        password = etPwd.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        smsCode   = etCaptcha.getText().toString().trim();

        // This is the same debug-only shortcut as in the click handler, and it skips validation
        // and login entirely.
        if(TextUtils.equals(password,"#*apptype*#") && isDebuggable()){
            navigate("/config/path/updateip");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        if (!RegexUtils.matches(phone, "^[1][0-9]\\d{9}")&&!phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        // SMS mode requires both the image code and the SMS code but passes only the SMS code to
        // the presenter. Password mode requires only the password.
        if(isSmsLogin){
            loginType ="SMS_CODE_LOGIN";
            if(TextUtils.isEmpty(imageCode)){
                showError("请输入图形验证码！");
                return;
            }
            if(TextUtils.isEmpty(smsCode)){
                showError("请输入短信验证码");
                return;
            }
        }else{
            loginType ="PASSWORD_LOGIN";
            if (TextUtils.isEmpty(password)) {
                showError(getString(R.string.password_msg));
                return;
            }
        }
        hideSoftInput(context);
        hideLoading();
        // Password and smsCode are both passed in either mode; loginType is what tells the two
        // kinds of attempt apart.
        loginPresenter.login(loginType,phone, password, smsCode);
    }

    /**
     * 登录成功后，请求基础数据
     * @param message
     */
    @Override
    public void showSuccessMessage(String message) {
        // A successful login does not leave this screen by itself; navigation waits for
        // onPubDataLoaded.
        userInfoPresenter.queryPubData();
    }

    @Override
    public void onLoginFailed(int code, String message) {
        // A failure with code 888 opens a modal dialog showing the message; every other code goes
        // to showError.
        if (888 == code) {
            showKickDialog(code, message);
        } else
            showError(message);
    }

    /**
     * 弹出提示对话框
     *
     * @param code
     * @param message
     */
    private void showKickDialog(int code, String message) {
        // The listener reads the dialog field only when clicked, after the field has been
        // assigned, so it dismisses the dialog created here.
        dialog = DialogUtils.show(context, "温馨提示", message, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The dialog is shown only if DialogUtils returned one that is not already visible.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }






    /**
     * 登录后查询基础数据成功
     *
     * @param pubDataBean
     */
    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean pubDataBean) {
        // A null result does nothing: nothing is saved and there is no navigation, so the user
        // stays on the login screen.
        if(pubDataBean != null){
            // The loaded data is put into the stored user data and saved before navigating, so the
            // stored copy is up to date when the main screen opens.
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(pubDataBean);
            userData.saveUserInfo();

            navigate("/config/path/main");
            /**
             * 延时清除密码
             */
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs two seconds after navigation has started and is skipped when there
                    // is no activity or it is finishing.
                    if (getActivity() != null) {
                        if (!getActivity().isFinishing()) {
                            etPwd.setText("");
                        }
                    }
                }
            }, 2000);
        }
    }
    @Override
    public void onNetworkError(String message) {
        // The message passed in is ignored; the user always sees the same network error text.
        showError("网络异常，请稍后重试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks so they do not update the button after its view is unbound.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending password-clearing runnable, so it cannot run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void hideSoftInput(Context context) {
        //隐藏键盘
        if (context == null)
            return;
        // The context must be an Activity because it is cast directly. The method does nothing
        // when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN.
        Activity activity = (Activity)context;
        if(activity.getWindow().getAttributes().softInputMode ==WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){return;}
        // Hiding needs the window token of a focused view, so with no focused view the keyboard is
        // left as it is.
        if(activity.getCurrentFocus()!=null){
            ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
