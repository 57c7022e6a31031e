/*
 * Tests the member detail screen, which is opened with a member number in the singleString extra.
 * The first test builds the activity directly while no server is reachable. It checks the title,
 * the change button, the failure toast, and that the call button refuses to act without data. The
 * second test reuses TeamManagerActTest's seed and login helper. It then runs the level-change
 * dialog twice, checking both the server's stored user record and the level shown on screen.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2_cjmy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;


@RunWith(RobolectricTestRunner.class)
public class MemberInfoActTest {

    @Test
    public void opensMemberAndWithNoServerToastsAndRefusesToCall() throws Exception {
        AppDriver.serveNothing();
        UserData user = UserData.getInstance();
        // A level model of "0" is saved before the screen is built, and with it the change button
        // is expected to be visible.
        user.setLevelModel("0");
        user.saveUserInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberInfoAct.class).putExtra("singleString", "U1001");

        MemberInfoAct act = Robolectric.buildActivity(MemberInfoAct.class, intent).setup().get();

        assertEquals("我的客户", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_toChange).getVisibility());
        // The request fails asynchronously, so the toast is polled instead of being read right
        // after setup. A fresh AppDriver is used here only for its waiting.
        assertTrue(new AppDriver().until(() -> "网络连接失败,请检查网络".equals(ShadowToast.getTextOfLatestToast())));
        act.findViewById(R.id.id_to_call).performClick();
        // With no member data loaded, tapping call only shows a toast.
        assertEquals("客户数据异常！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void levelChangeReachesTheServerAndTheDetailsShowIt() throws Exception {
        StubServer server = AppDriver.serve(TeamManagerActTest.TEAM);
        AppDriver app = TeamManagerActTest.login(TeamManagerActTest.screen(MemberInfoAct.class).putExtra("singleString", "U2"), "{}");
        TextView level = app.top().findViewById(R.id.ctv_member_leval);
        assertTrue(app.until(() -> "普通会员".equals(level.getText().toString())));
        // The team figures must appear in exactly this order and layout in the screen's text dump.
        assertTrue(app.describe().contains("团队人数\n  -: 1人\n  -: 月交易量\n  -: 150元\n  -: 总交易量\n  -: 1020元"));

        app.click("btn_toChange");
        assertTrue(app.until(() -> app.dialog() != null));
        app.click("btn_team_confirm");
        // Confirming with no level picked is rejected on the device with a toast.
        assertEquals("更新等级不能为空！", ShadowToast.getTextOfLatestToast());
        app.click("tv_change_level").click("黄金会员").click("btn_team_confirm");
        assertTrue(app.until(() -> "黄金会员".equals(level.getText().toString())));
        // The change is checked in the server's own store, on the entry at index 2 of the seeded
        // users array.
        assertEquals("V2", server.store().getAsJsonArray("users").get(2).getAsJsonObject().get("vipLevel").getAsString());

        // Each dialog starts with nothing picked; the server refuses a lower level.
        app.click("btn_toChange");
        assertTrue(app.until(() -> app.dialog() != null));
        app.click("btn_team_confirm");
        assertEquals("更新等级不能为空！", ShadowToast.getTextOfLatestToast());
        app.click("tv_change_level").click("普通会员").click("btn_team_confirm");
        assertTrue(app.until(() -> "等级只能调高，不能调低".equals(ShadowToast.getTextOfLatestToast())));
        // When the server refuses a lower level, the level shown on screen stays at the one set
        // earlier.
        assertEquals("黄金会员", level.getText().toString());
        // This test has no @After hook, so it stops its own server.
        server.stop();
    }
}
