/*
 * Debug screen that picks which server address the app uses. The choice is stored as an int under
 * "test_key" in SharedPrefs: 0 official, 1 test, 2 quasi-production, 4 quasi-production test, and
 * 3 for a custom address kept in "test_key_url". initData shows the stored choice and fills the
 * address labels. Radio changes save a new key at once, and confirming a custom address saves it
 * and exits the app. The shown text always carries the alliance number along with the current URL.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.base.BaseActivity;
import com.albeza.common.lib.utils.SharedPrefs;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.albeza_v2.utils.AllianceInfoUtils;
import com.albeza.albeza_v2_cjmy.R;

import java.util.List;

@Route(path = "/config/path/updateip")
public class TestUpdateIPAct extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    @BindView(R.id.rb_test)
    RadioButton rb_test;
    @BindView(R.id.rb_quasiproduction)
    RadioButton rb_quasiproduction;

    @BindView(R.id.rb_quasiproduction_test)
    RadioButton rb_quasiproduction_test;


    @BindView(R.id.rb_official)
    RadioButton rb_official;
    @BindView(R.id.te_official_url)
    TextView te_official_url;
    @BindView(R.id.tv_quasiproduction_url)
    TextView tv_quasiproduction_url;
    @BindView(R.id.tv_quasiproduction_url_test)
    TextView tv_quasiproduction_url_test;
    @BindView(R.id.tv_test_url)
    TextView tv_test_url;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.et_custom_address)
    EditText et_custom_address;
    @BindView(R.id.btn_custom_confirm)
    Button btn_custom_confirm;

    @Override
    public void initData() {
        // An unset key reads as 0 (official). Value 3 checks no radio button, because no button
        // stands for a custom address. A value outside 0–4 matches no case and leaves the message
        // unchanged.
        switch (com.albeza.common.lib.utils.SharedPrefs.getInt("test_key", 0)){
            case 0:
                showCurrentUrl("https://clientapi.prod.example/");
                rb_official.setChecked(true);
                break;
            case  1:
                showCurrentUrl("https://test-api.dev.example/api/");
                rb_test.setChecked(true);
                break;
            case  2:
                showCurrentUrl("https://clientapi.prod.example/");
                rb_quasiproduction.setChecked(true);
                break;
            case  3:
                showCurrentUrl(com.albeza.common.lib.utils.SharedPrefs.getString("test_key_url", "https://clientapi.prod.example/"));//自定义的不是default值，而是上次的url哟
                break;
            case  4:
                showCurrentUrl("https://clientapi-test.staging.example/");
                rb_quasiproduction_test.setChecked(true);
                break;
        }

        // The labels are filled after the switch, and onCheckedChanged later reads them back, so
        // each radio choice shows the address from its own label.
        te_official_url.setText("https://clientapi.prod.example/");
        tv_quasiproduction_url.setText("https://clientapi.prod.example/");
        tv_quasiproduction_url_test.setText("https://clientapi-test.staging.example/");
        tv_test_url.setText("https://test-api.dev.example/api/");
    }

    @Override
    public void initListener() {
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case saves the key that initData maps back to the same button.
        switch (checkedId) {
            case R.id.rb_test://测试环境
                com.albeza.common.lib.utils.SharedPrefs.putInt("test_key", 1);
                showCurrentUrl(tv_test_url.getText().toString().trim());
                break;
            case R.id.rb_quasiproduction://正式（准生产）环境
                com.albeza.common.lib.utils.SharedPrefs.putInt("test_key", 2);
                showCurrentUrl(tv_quasiproduction_url.getText().toString().trim());
                break;
            case R.id.rb_quasiproduction_test://正式（准生产）环境测试
                com.albeza.common.lib.utils.SharedPrefs.putInt("test_key", 4);
                showCurrentUrl(tv_quasiproduction_url_test.getText().toString().trim());
                break;
            case R.id.rb_official://正式（正式）环境
                com.albeza.common.lib.utils.SharedPrefs.putInt("test_key", 0);
                showCurrentUrl(te_official_url.getText().toString().trim());
                break;
        }
    }

    public void customAddressConfirm(View view) {
        String address = et_custom_address.getText().toString().trim();
        // An empty address saves nothing and keeps the previous choice, yet the app still exits
        // below.
        if (!TextUtils.isEmpty(address)) {
            showCurrentUrl(address);
            // Key 3 makes initData show this address from "test_key_url" on the next visit.
            com.albeza.common.lib.utils.SharedPrefs.putInt("test_key", 3);//自定义url
            com.albeza.common.lib.utils.SharedPrefs.putString("test_key_url", address);//存放自定义的url
        }
        AppManager.getInstance().exitApp(mContext);
    }

    public void showCurrentUrl(String url) {
        msg.setText("alliance_no="+ AllianceInfoUtils.getAllianceNo()+"\n------当前ip地址信息------\nurl=" + url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.test_update_ip;
    }

    @Override
    protected int getBarColorId() {
        return R.color.unify_bg;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    protected String setTitle() {
        return "测试界面";
    }



}
