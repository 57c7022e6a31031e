/*
 * One screen serves both password flows, chosen by the intent_flag extra. payPwd is set in
 * setTitle and then decides the hints, input type, SMS type, validation rule, parameter name and
 * endpoint. Tapping tv_get_captcha asks the presenter for a code, and the answer arrives in
 * showResult2, which starts a 60-second lockout on that button. The confirm button validates the
 * form and calls submit, which ModifyPwdLoginActivity also uses.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.callback.api.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestPresenter;
import com.albeza.albeza_v2.mvp.servicerequest.ServiceRequestView;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.crypto.EncryptUtils;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * An SMS code to the logged-in phone, then a new password twice: the login password
 * (intent_flag type_modify_login) or a six-digit pay password (type_set_pay_pwd).
 */
@RequiresPresenter(ServiceRequestPresenter.class)
@Route(path = "/resterpwd/modifypwd_sms_act")
public class ModifyPwdSmsActivity extends BaseMvpActivity implements ServiceRequestView, View.OnClickListener {

    /**
     * Six to eighteen characters that are not all digits, not all letters and not all other
     * symbols. For example, "abc123" and "abc!@#" pass, while "123456" and "abcdef" fail.
     */
    static final String LOGIN_PWD_RULE = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$";
    static final String LOGIN_PWD_MSG = "请输入6-18位，数字、字母、符号中的两个及以上组合";

    @InjectPresenter
    ServiceRequestPresenter smsPresenter;

    /**
     * Read by initView and onClick, so setTitle must have run before either of them.
     */
    private boolean payPwd;
    private EditText etCaptcha;
    private EditText etPwd;
    private EditText etComfirePwd;
    private TextView tvGetCaptcha;
    private CountDownTimer countDownTimer;

    @Override
    protected int getContentView() {
        return R.layout.activity_modifypwd_form;
    }

    @Override
    protected String setTitle() {
        // Any other or missing intent_flag selects the login-password flow.
        payPwd = "type_set_pay_pwd".equals(bundle.getString("intent_flag"));
        return payPwd ? "设置支付密码" : "修改登录密码";
    }

    @Override
    protected void initView() {
        findViewById(R.id.ll_sms).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_phone)).setText(UserData.getInstance().getMobileNo());
        etCaptcha = findViewById(R.id.et_captcha);
        etPwd = findViewById(R.id.et_pwd);
        etComfirePwd = findViewById(R.id.et_comfire_pwd);
        tvGetCaptcha = findViewById(R.id.tv_get_captcha);
        etPwd.setHint(payPwd ? "请输入6位数字支付密码" : LOGIN_PWD_MSG);
        if (payPwd) {
            // Numeric keypad with masked input; the six-digit rule is still checked on submit.
            etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            etComfirePwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        tvGetCaptcha.setOnClickListener(this);
        findViewById(R.id.btn_tocomfire).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The captcha tap returns early, so every other click reaching this point is the confirm
        // button.
        if (v.getId() == R.id.tv_get_captcha) {
            Map<String, Object> params = new HashMap<>();
            params.put("mobilePhone", UserData.getInstance().getMobileNo());
            // The SMS type follows the same payPwd choice as the endpoint.
            params.put("type", payPwd ? "SET_PAY_PASSWORD" : "UPDATE_LOGIN_PASSWORD");
            smsPresenter.queryByMap(params);
            return;
        }
        String smsCode = etCaptcha.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码");
        } else if (!RegexUtils.matches(pwd, payPwd ? "^\\d{6}$" : LOGIN_PWD_RULE)) {
            showError(payPwd ? "请输入6位数字支付密码" : LOGIN_PWD_MSG);
        } else if (!pwd.equals(etComfirePwd.getText().toString().trim())) {
            showError("两次输入的密码不一致");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("mobilePhone", UserData.getInstance().getMobileNo());
            params.put("smsCode", smsCode);
            // The parameter name and the endpoint both follow payPwd; for example, the pay flow
            // sends payPwd to user/setPayPwd.
            params.put(payPwd ? "payPwd" : "loginPwd", EncryptUtils.encrypt(pwd));
            submit(this, payPwd ? "user/setPayPwd" : "user/updateLoginPwd", params);
        }
    }

    /** Sends a password change and closes the screen with the server's message when it is done. */
    static void submit(final BaseMvpActivity screen, String path, Map<String, Object> params) {
        // Shared by both password screens. The loading view stays up until either callback runs
        // and hides it.
        screen.showLoading();
        RetrofitManager.getInstance().query(path, path, params, new DataCallback<String>() {
            @Override
            public void onSuccess(String method, String data) {
                screen.hideLoading();
                // On success the returned text is shown through showError and the screen closes.
                // On failure the screen stays open with the message.
                screen.showError(data);
                screen.finish();
            }

            @Override
            public void onFailure(String method, String message) {
                screen.hideLoading();
                screen.showError(message);
            }
        });
    }

    @Override
    public void showResult2(String result) {
        // Created on the first successful send and reused afterwards; start() on it begins a fresh
        // 60-second count.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Disabled on each tick, so a code cannot be requested again during the
                    // countdown.
                    tvGetCaptcha.setEnabled(false);
                    // Shows whole seconds left; for example, 42500 ms shows "42s".
                    tvGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                }

                public void onFinish() {
                    // Re-enabled only when the countdown ends.
                    tvGetCaptcha.setEnabled(true);
                    tvGetCaptcha.setText("重新获取");
                }
            };
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that no tick touches the views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
