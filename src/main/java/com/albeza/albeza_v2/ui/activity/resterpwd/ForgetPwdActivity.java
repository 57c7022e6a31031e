/*
 * Lets a user who forgot the login password prove control of a phone number before opening the
 * reset screen. It fetches an image captcha under a fresh UUID, requests an SMS code once the
 * phone and image code pass local checks, and then submits the phone, image code and SMS code
 * together. The presenters answer through the view callbacks. showResult2 starts a 60-second
 * countdown on the get-code label, and showResult opens the reset screen with the phone and the
 * returned string. The click handlers and those callbacks share the fields phone, imageUuid and
 * requestParams.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.mvp.resetpwd.ResetPwdPresenter;
import com.albeza.albeza_v2.mvp.resetpwd.ResetPwdView;
import com.albeza.albeza_v2.mvp.captcha.ImageCodePresenter;
import com.albeza.albeza_v2.mvp.captcha.SmsCallback;
import com.albeza.albeza_v2.mvp.servicerequest.SecondServiceRequestPresenter;
import com.albeza.albeza_v2.mvp.servicerequest.SecondServiceRequestView;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestPresenter;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestView;
import com.albeza.albeza_v2.utils.ActivityHelper;
import com.albeza.albeza_v2_cjmy.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity implements four view interfaces so the injected presenters can report back through
 * the callback methods below.
 */
@RequiresPresenter({ImageCodePresenter.class,
        ServiceRequestPresenter.class,
        SecondServiceRequestPresenter.class

})
@Route(path = "/resterpwd/forgetpwd_act")
public class ForgetPwdActivity extends BaseMvpActivity implements
        ResetPwdView,
        SmsCallback,
        ServiceRequestView,
        SecondServiceRequestView {

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_forget_phone)
    RelativeLayout rlForgetPhone;
    @BindView(R.id.input_pwd)
    TextView inputPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_forget_eye)
    ImageView ivForgetEye;
    @BindView(R.id.rl_forget_pwd)
    RelativeLayout rlForgetPwd;
    @BindView(R.id.view_rl_forget_pwd)
    View viewRlForgetPwd;
    @BindView(R.id.btn_tonext)
    Button btnTonext;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.rl_forget_imagecode)
    RelativeLayout rlForgetImagecode;
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;

    // Created on the first showResult2 call and reused after that. It stays null until then, which
    // is why onDestroy checks it before cancelling.
    private CountDownTimer countDownTimer;

    // Holds the trimmed phone from the latest click of either button. showResult forwards this
    // stored value as mobileNo, not the field's current text.
    private String phone = "";
    private String password = "";
    private String imageCode   = "";
    private String smsCode   = "";

    private boolean passwordVisible = false;//密码是否可见
    // UUID of the captcha image now on screen, replaced on every refreshCaptcha. It is sent as
    // imageUuid with both the SMS request and the submit request.
    private String imageUuid = "";
    // One map reused for both requests and cleared before each fill. This keeps a smsCode left
    // over from an earlier submit out of the SMS request.
    private Map<String, Object> requestParams = new HashMap<>();

    //获取图形验证码
    @InjectPresenter
    ImageCodePresenter imagePresenter;

    //获取短信验证码
    @InjectPresenter
    ServiceRequestPresenter smsPresenter;

    //提交数据
    @InjectPresenter
    SecondServiceRequestPresenter submitPresenter;

    @InjectPresenter
    ResetPwdPresenter pwdPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }


    //初始化view控件
    @Override
    protected void initView() {
        ActivityHelper.inject(this);
    }

    //初始化data数据
    @Override
    protected void initData() {
        // Loads the first captcha as soon as the screen opens, so imageUuid is set before either
        // request can be sent.
        refreshCaptcha();
    }

    @Override
    protected String setTitle() {
        return "忘记密码";
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void onLoadEmpty() {

    }

    @OnClick({R.id.btn_tonext, R.id.ivew_code, R.id.tv_get_captcha})
    public void onViewClicked(View view) {
        // One handler serves three views, told apart by id. The binding class routes clicks on all
        // three here.
        switch (view.getId()) {
            case R.id.btn_tonext:
                // Every input is trimmed, so text made only of spaces counts as empty in the
                // checks below.
                phone = etPhone.getText().toString().trim();
                password = etPwd.getText().toString().trim();
                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();

                // Checks run in order and stop at the first failure: empty phone, bad phone
                // format, empty image code, empty SMS code. Only the last of these reports through
                // a toast instead of showError.
                if (TextUtils.isEmpty(phone)) {
                    showError("请输入手机号");
                    return;
                }
                // The pattern needs a leading 1 and 11 digits, e.g. 13800000000. Any
                // value containing "*" skips this check.
                if (!RegexUtils.match(phone, "^[1][0-9]\\d{9}") && !phone.contains("*")) {
                    showError(getString(R.string.phone_msg));
                    return;
                }
                if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                }
                if(TextUtils.isEmpty(smsCode)){
                    ToastUtils.show("请输入短信验证码");
                    return;
                }

                requestParams.clear();
                requestParams.put("imageUuid", imageUuid);
                requestParams.put("mobilePhone", phone);
                requestParams.put("imageCode", imageCode);
                requestParams.put("type", "FORGOT_LOGIN_PASSWORD");
                requestParams.put("smsCode", smsCode);

                // The outcome comes back later through the view callbacks, not as a return value.
                submitPresenter.queryByMap(requestParams);

                break;

            case R.id.ivew_code:
                // Tapping the image fetches a new captcha under a new UUID.
                refreshCaptcha();
                break;
            case R.id.tv_get_captcha:
                hideLoading();
                sendSmsCode();
                break;
        }
    }

    /**
     * 生成UUID,并获取图形验证码
     */
    private void refreshCaptcha() {
        // Each fetch gets a new UUID. The typed image code is cleared because it was read from the
        // previous image.
        imageUuid = UuidUtils.uuid();
        etxtImagecode.setText("");
        imagePresenter.requestCaptcha(imageUuid);
    }

    @Override
    public void showCaptchaImage(byte[] imgBytes) {
        // Disk caching is turned off, so no captcha image is ever written to Glide's disk cache.
        Glide.with(mContext).load(imgBytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivewCode);
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // Runs the same phone and image-code checks as submit, but not the SMS-code check, because
        // this request does not carry an SMS code.
        phone = etPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        if (!RegexUtils.match(phone, "^[1][0-9]\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }

        requestParams.clear();
        requestParams.put("imageUuid", imageUuid);
        requestParams.put("mobilePhone", phone);
        requestParams.put("imageCode", imageCode);
        requestParams.put("type", "FORGOT_LOGIN_PASSWORD");
        smsPresenter.queryByMap(requestParams);
    }


    @Override
    public void showResult2(String data) {
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }


    public void createCountDownTimer() {
        // Runs 60 s in total with 1 s ticks. The label shows whole seconds by integer division, so
        // 59400 ms becomes "59s". The label stays disabled until onFinish enables it again and
        // shows the retry text.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvGetCaptcha.setEnabled(false);
                tvGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            public void onFinish() {
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("重新获取");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }


    @Override
    public void goToResetPwd(String msg) {
        goActivity("/resterpwd/resterpwd_act");
    }

    /**
     * 提交之后的回调
     */
    @Override
    public void showResult(String successedMessage) {
        // A fresh Bundle carries the phone from the last click under mobileNo and the presenter's
        // returned string under captcha.
        bundle = new Bundle();
        bundle.putString("mobileNo", phone);
        bundle.putString("captcha", successedMessage);
        goActivity("/resterpwd/resterpwd_act",bundle);
    }

    @Override
    public void showFailure(String message) {
        showError(message);
    }


    @Override
    public void onEmptyResult() {
        // Fetches a new image and clears the typed image code before showing the error, so any
        // later request must use the new image.
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls that would otherwise touch the label
        // after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
