/*
 * Collects a new password twice, checks it locally, and sends an encrypted form of it to
 * ResetPwdPresenter together with the mobile number and captcha read from the launch bundle in
 * initData. onClick runs the checks before calling the presenter. onResetSuccess shows the
 * returned message, brings the login route to the top and closes this screen.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.EncryptUtils;
import com.albeza.common.lib.mvp.presenter.RequiresPresenter;
import com.albeza.common.lib.mvp.presenter.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.mvp.resetpwd.ResetPwdPresenter;
import com.albeza.albeza_v2.mvp.resetpwd.ResetPwdView;
import com.albeza.albeza_v2.utils.ActivityHelper;
import com.albeza.albeza_v2_cjmy.R;

/**
 * Description:设置新密码
 */
@RequiresPresenter(ResetPwdPresenter.class)
@Route(path = "/resterpwd/resterpwd_act")
public class ResterPwdActivity extends BaseMvpActivity implements View.OnClickListener, ResetPwdView {


    /**
     * Package-private so ResterPwdActivity_ViewBinding, in the same package, can assign these
     * fields directly.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_rester_pwd)
    RelativeLayout rlResterPwd;
    @BindView(R.id.input_pwd)
    TextView inputPwd;
    @BindView(R.id.et_comfire_pwd)
    EditText etComfirePwd;
    @BindView(R.id.iv_comfire_eye)
    ImageView ivComfireEye;
    @BindView(R.id.rl_rester_comfire_pwd)
    RelativeLayout rlResterComfirePwd;
    @BindView(R.id.view_rl_comfire_pwd)
    View viewRlComfirePwd;
    @BindView(R.id.btn_tocomfire)
    Button btnTocomfire;

    @InjectPresenter
    ResetPwdPresenter presenter;
    /**
     * Both start empty and are replaced in initData from the launch bundle. They are passed
     * unchanged to resetPwd and are never checked here.
     */
    private String mobileNo = "";
    private String captcha = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_rester_pwd;
    }

    @Override
    protected String setTitle() {
        return "重置密码";
    }

    @Override
    protected void initView() {
        ActivityHelper.setup(this);

    }


    @Override
    protected void eventOnClick() {
        btnTocomfire.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tocomfire:
                String strPwd = etPwd.getText().toString().trim();
                String strComfirePwd = etComfirePwd.getText().toString().trim();
                // Checks stop at the first failure, each with its own message, in this order:
                // empty password, format, empty confirmation, mismatch. Both inputs are trimmed
                // first, so outer spaces count for neither length nor equality. The pattern wants
                // 6 to 18 characters that are not all digits, not all letters and not all other
                // symbols: "123456" and "abcdef" fail, "abc123" and "ab#$%^" pass, and "ab12"
                // fails on length.
                if (TextUtils.isEmpty(strPwd)) {
                    showError(getString(R.string.password_msg));
                    return;
                } else if (!RegexUtils.isMatch(strPwd, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$")) {
                    showError("请输入6-18位，数字、字母、符号中的两个及以上组合");
                    return;
                } else if (TextUtils.isEmpty(strComfirePwd)) {
                    showError(getString(R.string.password_again_msg));
                    return;
                } else if (!strPwd.equals(strComfirePwd)) {
                    showError("两次输入的密码不一致");
                    return;
                }
                //加密上传的密码
                String sha1_key = EncryptUtils.encrypt(strPwd);
                // Only the encrypted value goes to the presenter; the typed text stays in the
                // EditText.
                presenter.resetPwd(mobileNo, sha1_key, captcha);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResetSuccess(String info) {
        showError(info);
        goTopActivity("/login/loginapp_act");
        // Finishing after the navigation takes this screen off the back stack, so Back from login
        // does not return here.
        finish();
    }

}
