/*
 * Shows a password menu with a login-password row and a pay-password row. A tap opens the next
 * screen by route path, with a Bundle that tells that screen which flow to run. The pay row's
 * label and destination depend on whether the current user already has a pay password. That flag
 * is read from UserData when the view is set up and again on each click.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_cjmy.R;

@Route(path = "/resterpwd/modifypwd_act")
public class ModifyPwdActivity extends BaseMvpActivity implements View.OnClickListener {

    @BindView(R.id.rl_modify_loginpwd)
    RelativeLayout rlModifyLoginpwd;
    @BindView(R.id.tv_modify_paypwd)
    TextView tvModifyPaypwd;
    @BindView(R.id.rl_modify_paypwd)
    RelativeLayout rlModifyPaypwd;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    private String intentFlag;

    @Override
    protected int getContentView() {
        return R.layout.activity_modifypwd;
    }


    //初始化view控件
    @Override
    protected void initView() {
        // Falls back to type_set_pay_pwd when the extra is absent.
        intentFlag = bundle.getString("intent_flag", "type_set_pay_pwd");
        if (UserData.getInstance().getPubDataBean().isHasPayPassword()) {
            tvModifyPaypwd.setText("修改支付密码");
        } else {
            tvModifyPaypwd.setText("设置支付密码");
        }
    }

    //初始化data数据
    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "修改密码";
    }

    @Override
    protected void eventOnClick() {
        // The activity sets its own listeners here, so its binding class attaches none.
        rlModifyLoginpwd.setOnClickListener(this);
        rlModifyPaypwd.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_modify_loginpwd:
                //修改登录密码
                bundle = new Bundle();
                // Each branch builds a new Bundle, so extras from an earlier click never carry
                // into the next route.
                bundle.putString("intent_flag", "type_modify_login");
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
                break;

            case R.id.rl_modify_paypwd:
                // The flag is checked again at click time. If a pay password exists, the tap goes
                // straight to SetPayPwd1Activity with the update flag. Otherwise it goes through
                // the SMS screen with the set flag.
                if (UserData.getInstance().getPubDataBean().isHasPayPassword()) {
                    //修改支付密码
                    bundle = new Bundle();
                    bundle.putString("intent_flag", "type_update_pay_pwd");
                    bundle.putString("intent_activity", "set_pay_pwd_my");
                    goActivity("/me/SetPayPwd1Activity", bundle);
                } else {
                    //设置支付密码
                    bundle = new Bundle();
                    bundle.putString("intent_flag", "type_set_pay_pwd");
                    bundle.putString("intent_activity", "set_pay_pwd_my");
                    goActivity("/resterpwd/modifypwd_sms_act", bundle);
                }
                break;

            default:
                break;
        }
    }

}
