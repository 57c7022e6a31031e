/*
 * Validates the old and new login passwords on the shared modify-password form and sends the
 * change through ModifyPwdSmsActivity.submit. submit shows loading, reports the server's answer
 * and closes the screen on success. This screen reuses that class's password rule and message, so
 * both screens accept the same passwords.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.crypto.EncryptUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the login password with the old one, then the new one twice.
 */
@Route(path = "/resterpwd/ModifyPwdLoginActivity")
public class ModifyPwdLoginActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_modifypwd_form;
    }

    @Override
    protected String setTitle() {
        return "修改登录密码";
    }

    @Override
    protected void initView() {
        // Shows the old-password row of the shared form, which the SMS screen does not use.
        findViewById(R.id.rl_old_pwd).setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_tocomfire).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPwd = ((EditText) findViewById(R.id.et_old_pwd)).getText().toString().trim();
                String pwd = ((EditText) findViewById(R.id.et_pwd)).getText().toString().trim();
                // Checks run in order and stop at the first failure: empty old password, then the
                // rule, then a confirmation mismatch.
                if (TextUtils.isEmpty(oldPwd)) {
                    showError("请输入原登录密码");
                } else if (!RegexUtils.matches(pwd, ModifyPwdSmsActivity.LOGIN_PWD_RULE)) {
                    showError(ModifyPwdSmsActivity.LOGIN_PWD_MSG);
                } else if (!pwd.equals(((EditText) findViewById(R.id.et_comfire_pwd)).getText().toString().trim())) {
                    showError("两次输入的密码不一致");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    // Both passwords pass through EncryptUtils.encrypt before being put in the
                    // map.
                    params.put("oldPwd", EncryptUtils.encrypt(oldPwd));
                    params.put("loginPwd", EncryptUtils.encrypt(pwd));
                    ModifyPwdSmsActivity.submit(ModifyPwdLoginActivity.this, "user/modifyLoginPwd", params);
                }
            }
        });
    }
}
