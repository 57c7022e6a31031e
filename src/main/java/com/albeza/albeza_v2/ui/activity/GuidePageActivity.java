/*
 * Shows a static guide layout whose only behaviour is its start button. The button clears the
 * first-run flag and routes to the login screen.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SharedPrefs;

/**
 * The guide page shown on first run: its button marks the app as used (isfirst = false, which
 * SplashActivity reads) and goes on to login.
 */
@Route(path = "/config/GuidePageActivity")
public class GuidePageActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before leaving, so a restart after this tap already sees isfirst as
                // false.
                SharedPrefs.putBoolean("isfirst", false);
                goTopActivity("/login/loginapp_act");
                // finish closes the guide, so pressing back from login does not return to it.
                finish();
            }
        });
    }
}
