/*
 * Checks ARouter navigation. open() starts from the current top activity, hands a one-string
 * Bundle to BaseMvpActivity.goActivity, waits for a different activity to reach the top, and
 * returns it. The tests cover three activity groups, a fragment route whose extras become
 * arguments, and an unmatched path that must return null without changing screens.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.resterpwd.ResterPwdActivity;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2.ui.fragment.RegisterAppFragment;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * The top activity must be a BaseMvpActivity, or the cast below throws ClassCastException.
     */
    private static Activity open(AppDriver app, String path, String key, String value) throws Exception {
        Activity from = app.top();
        Bundle extras = new Bundle();
        extras.putString(key, value);
        ((BaseMvpActivity) from).goActivity(path, extras);
        // The condition compares against the activity captured before navigating, so the wait ends
        // only once something new is on top.
        app.until(() -> app.top() != from);
        return app.top();
    }

    @Test
    public void eachGivenGroupOpensItsActivityWithTheExtras() throws Exception {
        // A saved user is in place before launch; this test never logs in through the screens.
        UserData.getInstance().saveUserInfo();
        AppDriver app = new AppDriver().launch();

        // Each open starts from the screen the previous one reached, so later calls run from
        // ResterPwdActivity, then from MemberInfoAct.
        Activity reset = open(app, "/resterpwd/resterpwd_act", "mobileNo", "13800000001");
        assertTrue(reset instanceof ResterPwdActivity);
        assertEquals("13800000001", reset.getIntent().getStringExtra("mobileNo"));
        assertTrue(open(app, "/teammanager/MemberInfoAct", "singleString", "U1") instanceof MemberInfoAct);
        assertTrue(open(app, "/transfer/TransferRecordAct", "sn", "SN1") instanceof TransferRecordAct);
    }

    @Test
    public void fragmentRouteReturnsTheFragmentWithItsArguments() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // navigation() with no context gives back the routed object itself, here the fragment,
        // rather than starting a screen.
        Object fragment = ARouter.getInstance().build("/login/loginapp_register").with(extras).navigation();
        assertTrue(fragment instanceof RegisterAppFragment);
        assertEquals("v", ((RegisterAppFragment) fragment).getArguments().getString("k"));
    }

    @Test
    public void unknownPathLeavesTheScreenWhereItIs() throws Exception {
        AppDriver app = new AppDriver().launch();
        Activity splash = app.top();

        // An unmatched path yields null from navigation().
        assertNull(ARouter.getInstance().build("/nowhere/x").navigation(splash));
        // Idling lets any posted navigation run before the top activity is compared.
        app.idle(200);
        assertSame(splash, app.top());
    }
}
