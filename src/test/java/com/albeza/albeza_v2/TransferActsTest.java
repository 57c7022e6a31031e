package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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


/** The transfer screens against a server that cannot be reached. */
@RunWith(RobolectricTestRunner.class)
public class TransferActsTest {

    private static final String NO_NETWORK = "网络连接失败,请检查网络";

    @Before
    public void noServer() throws Exception {
        AppDriver.serveNothing();
    }

    private static boolean toast(String text) throws Exception {
        return new AppDriver().until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void recordListOpensItsFilterAndReloadsWithItsResult() throws Exception {
        TransferRecordAct list = Robolectric.buildActivity(TransferRecordAct.class).setup().get();
        assertEquals("设备划拨记录", text(list, R.id.tv_title));
        assertTrue(toast(NO_NETWORK));

        list.findViewById(R.id.tv_rightTitle).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TransferRecordScreenAct.class.getName(), open.getComponent().getClassName());
        Activity filter = Robolectric.buildActivity(TransferRecordScreenAct.class, open).setup().get();
        ((EditText) filter.findViewById(R.id.et_start_time)).setText("2024-01-01");
        ((EditText) filter.findViewById(R.id.et_sn)).setText("SN001");
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(filter.isFinishing());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("2024-01-01", result.getStringExtra("startTime"));
        assertEquals("SN001", result.getStringExtra("sn"));

        ShadowToast.reset();
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, result);
        assertTrue(toast(NO_NETWORK));
    }

    @Test
    public void sendOutTakesThePickedRecipientAndStaysOnFailure() throws Exception {
        DevTransferSendOutAct send = Robolectric.buildActivity(DevTransferSendOutAct.class).setup().get();
        assertEquals("设备划拨", text(send, R.id.tv_title));
        send.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入机具SN", ShadowToast.getTextOfLatestToast());

        send.findViewById(R.id.btn_recipient).performClick();
        Intent open = shadowOf(send).getNextStartedActivity();
        Activity choose = Robolectric.buildActivity(TransferTerminalChooseRecipientAct.class, open).setup().get();
        assertEquals("选择接收人", text(choose, R.id.tv_title));
        assertTrue(toast(NO_NETWORK));

        shadowOf(send).receiveResult(open, Activity.RESULT_OK,
                new Intent().putExtra("userNo", "U2").putExtra("userName", "张三"));
        assertEquals("接收人：张三", text(send, R.id.btn_recipient));
        ((EditText) send.findViewById(R.id.et_sn)).setText("SN001,SN002\nSN003");
        ShadowToast.reset();
        send.findViewById(R.id.btn_confirm).performClick();
        assertTrue(toast(NO_NETWORK));
        assertFalse(send.isFinishing());
    }

    @Test
    public void activityChangeNeedsSnAndActivity() throws Exception {
        DevChangeAcvtivesAct change = Robolectric.buildActivity(DevChangeAcvtivesAct.class).setup().get();
        assertTrue(toast(NO_NETWORK));
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入机具SN", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_sn)).setText("SN001");
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择活动", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }
}
