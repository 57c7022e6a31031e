/*
 * @Before makes every test start with no reachable server; tests that need data then call
 * AppDriver.serve with DEVICES. The server tests log U1 in through TeamManagerActTest.login on the
 * device screen and follow transfers and activity changes into their record lists. The remaining
 * tests build single screens directly and check input checks and network-failure handling. toast()
 * compares only the latest toast, so a test resets toasts when an older text could match.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.home.DevManageAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevTransferSendOutAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2_cjmy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;


/** Device management and the transfer screens, against the server and against one that cannot be reached. */
@RunWith(RobolectricTestRunner.class)
public class TransferActsTest {

    /**
     * The toast the tests expect whenever a request cannot reach a server.
     */
    private static final String NO_NETWORK = "网络连接失败,请检查网络";

    @Before
    public void noServer() throws Exception {
        AppDriver.serveNothing();
    }

    /**
     * Passes only if the newest toast matches; an earlier match that was replaced does not count.
     */
    private static boolean toast(String text) throws Exception {
        return new AppDriver().until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** U1 with direct member U2: two devices of U1 (SN2 bound to a merchant), one of U2, two activities. */
    private static final String DEVICES = "{'tokens':{'T1':'U1'},'users':[{'userNo':'U1'},"
            + "{'userNo':'U2','parentUserNo':'U1','userName':'李四','mobileNo':'13800000002'}],"
            + "'activities':[{'activityNo':'A1','activityName':'激活返现'},{'activityNo':'A2','activityName':'达标奖励'}],"
            + "'terminals':[{'sn':'SN1','userNo':'U1','activityNo':'A1'},{'sn':'SN2','userNo':'U1','bound':true,'activityNo':'A1'},"
            + "{'sn':'SN3','userNo':'U2'}],'transferRecords':[{'userNo':'U1','sn':'SN7','createTime':'2026-01-01 10:00:00','receiveUserName':'甲'},"
            + "{'userNo':'U1','sn':'SN8','createTime':'2026-01-03 10:00:00','receiveUserName':'乙'},"
            + "{'userNo':'U1','sn':'SN7','createTime':'2026-01-05 10:00:00','receiveUserName':'丙'}]}";

    /**
     * Joins three counters: U1's devices, those not bound, and those bound; for DEVICES, SN1 and
     * SN2 give "2 1 1".
     */
    private static String counts(AppDriver app) {
        return text(app.top(), R.id.dev_has_number) + " " + text(app.top(), R.id.dev_not_bang_number) + " " + text(app.top(), R.id.tv_dev_bindnum);
    }

    @Test
    public void countsThenATransferMovesADeviceToTheMemberAndIntoTheRecords() throws Exception {
        StubServer server = AppDriver.serve(DEVICES);
        AppDriver app = TeamManagerActTest.login(TeamManagerActTest.screen(DevManageAct.class), "{'showChangeActive':true}");
        assertTrue(app.until(() -> "2 1 1".equals(counts(app))));
        assertEquals(View.VISIBLE, app.find("rl_allchange_active").getVisibility());
        // With showChangeActive alone, the change-rate record section stays hidden.
        assertEquals(View.GONE, app.top().findViewById(R.id.ll_all_change_rate_record_container).getVisibility());

        // SN2 is tried first because it is bound to a merchant and must be refused.
        app.click("rl_huabo_dev").type("et_sn", "SN2").click("btn_recipient");
        assertTrue(app.until(() -> app.describe().contains("text1: 李四  13800000002")));
        app.click("李四  13800000002");
        assertEquals("接收人：李四", text(app.top(), R.id.btn_recipient));
        app.click("btn_confirm");
        assertTrue(toast("机具已绑定商户，不能划拨：SN2"));
        app.type("et_sn", "SN1").click("btn_confirm");
        assertTrue(toast("划拨成功，共1台"));
        // Once SN1 moves to U2, U1 keeps only bound SN2, so the counters read "1 0 1".
        assertTrue(app.until(() -> app.top() instanceof DevManageAct && "1 0 1".equals(counts(app))));
        // Index 0 of terminals is SN1.
        assertEquals("U2", server.store().getAsJsonArray("terminals").get(0).getAsJsonObject().get("userNo").getAsString());

        app.click("rl_huabo_dev_record");
        assertTrue(app.until(() -> app.describe().contains("text1: SN：SN1\n接收人：李四")));
        server.stop();
    }

    @Test
    public void activityChangeOfAllDevicesIsRecorded() throws Exception {
        StubServer server = AppDriver.serve(DEVICES);
        // Changing all devices affects only U1's SN1 and SN2, hence "共2台"; SN3 belongs to U2.
        AppDriver app = TeamManagerActTest.login(TeamManagerActTest.screen(DevManageAct.class), "{'showChangeActive':true,'showChangeActiveLog':true}");
        app.click("rl_allchange_active");
        assertTrue(app.until(() -> app.describe().contains("达标奖励")));
        app.click("达标奖励").click("btn_submit");
        assertTrue(toast("变更成功，共2台"));
        assertTrue(app.until(() -> app.top() instanceof DevManageAct));
        app.click("rl_change_dev_record");
        assertTrue(app.until(() -> app.describe().contains("text1: SN：SN2\n活动：激活返现 → 达标奖励")));
        server.stop();
    }

    @Test
    public void recordListOpensItsFilterAndReloadsWithItsResult() throws Exception {
        StubServer server = AppDriver.serve(DEVICES);
        TeamManagerActTest.login(TeamManagerActTest.screen(DevManageAct.class), "{}");
        TransferRecordAct list = Robolectric.buildActivity(TransferRecordAct.class).setup().get();
        assertEquals("设备划拨记录", text(list, R.id.tv_title));
        // U1 has three transfer records.
        assertTrue(new AppDriver().until(() -> ((ListView) list.findViewById(R.id.lv_list)).getCount() == 3));
        // The first row is the latest record (receiver 丙), so the list shows the newest first.
        assertTrue(((ListView) list.findViewById(R.id.lv_list)).getItemAtPosition(0).toString().contains("丙"));
        assertEquals("没有更多了", text(list, R.id.btn_more));

        list.findViewById(R.id.tv_rightTitle).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TransferRecordScreenAct.class.getName(), open.getComponent().getClassName());
        // The filter screen is built from the intent the list started, as a real launch would use.
        Activity filter = Robolectric.buildActivity(TransferRecordScreenAct.class, open).setup().get();
        ((EditText) filter.findViewById(R.id.et_start_time)).setText("2026-01-02");
        ((EditText) filter.findViewById(R.id.et_sn)).setText("SN7");
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(filter.isFinishing());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("2026-01-02", result.getStringExtra("startTime"));
        assertEquals("SN7", result.getStringExtra("sn"));

        // Feeding the result back reloads the list; the start time lies after the earliest record
        // and the SN is SN7, so of SN7's two records only the latest remains: count 1.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, result);
        assertTrue(new AppDriver().until(() -> ((ListView) list.findViewById(R.id.lv_list)).getCount() == 1));
        server.stop();
    }

    @Test
    public void sendOutTakesThePickedRecipientAndStaysOnFailure() throws Exception {
        DevTransferSendOutAct send = Robolectric.buildActivity(DevTransferSendOutAct.class).setup().get();
        assertEquals("设备划拨", text(send, R.id.tv_title));
        // An empty SN is refused before any request is made.
        send.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入机具SN", ShadowToast.getTextOfLatestToast());

        send.findViewById(R.id.btn_recipient).performClick();
        Intent open = shadowOf(send).getNextStartedActivity();
        Activity choose = Robolectric.buildActivity(TransferTerminalChooseRecipientAct.class, open).setup().get();
        assertEquals("选择接收人", text(choose, R.id.tv_title));
        // The recipient chooser loads members on open, which fails here.
        assertTrue(toast(NO_NETWORK));

        // Stands in for picking a recipient in the chooser.
        shadowOf(send).receiveResult(open, Activity.RESULT_OK,
                new Intent().putExtra("userNo", "U2").putExtra("userName", "张三"));
        assertEquals("接收人：张三", text(send, R.id.btn_recipient));
        ((EditText) send.findViewById(R.id.et_sn)).setText("SN001,SN002\nSN003");
        // Clears the chooser's earlier network toast so the next check can only match the send's
        // own failure.
        ShadowToast.reset();
        send.findViewById(R.id.btn_confirm).performClick();
        assertTrue(toast(NO_NETWORK));
        // A failed send keeps the screen open.
        assertFalse(send.isFinishing());
    }

    @Test
    public void activityChangeNeedsSnAndActivity() throws Exception {
        DevChangeAcvtivesAct change = Robolectric.buildActivity(DevChangeAcvtivesAct.class).setup().get();
        // The screen requests activities when it opens, which fails with no server.
        assertTrue(toast(NO_NETWORK));
        // The SN is checked before the activity choice.
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入机具SN", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_sn)).setText("SN001");
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择活动", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }
}
