/*
 * Tests the poster, trade query and activation query screens against a seeded StubServer. open
 * seeds token T1 for user U1001 plus each test's own tables, or serves nothing; it then marks the
 * user as logged in and starts the screen. rows builds dated JSON rows, pull drives the refresh
 * layout with synthetic touches, and listed and text read the screen back. The server field is
 * kept so a test can add rows part-way through. Most checks go through app.until rather than
 * reading once.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.home.ShowBillAct;
import com.albeza.albeza_v2.ui.activity.home.TradeQueryAct;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryNewlyFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/** The poster screen, the trade query and the activation query against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BillTradeActiveTest {

    private StubServer server;
    private AppDriver app;

    @After
    public void stopServer() {
        // server stays null when open was given no seed, so this check keeps the no-server test
        // from failing here.
        if (server != null) {
            server.stop();
        }
    }

    /** The screen opened by logged-in U1001 (level model "0"), the server holding these seed entries. */
    private void open(Class<? extends Activity> screen, String seed) throws Exception {
        if (seed != null) {
            // seed is appended after the users member inside one JSON object, so it must be bare
            // "key":value members with no outer braces.
            server = AppDriver.serve("{\"tokens\":{\"T1\":\"U1001\"},\"users\":[{\"userNo\":\"U1001\",\"mobileNo\":\"13800000001\","
                    + "\"vipLevel\":\"V1\",\"vipLevelText\":\"普通会员\",\"rateShowName\":\"80%\"}]," + seed + "}");
        } else {
            AppDriver.serveNothing();
        }
        UserData user = UserData.getInstance();
        // The token and level model are saved before the screen starts, so the screen opens for a
        // logged-in user.
        user.setLoginToken("T1");
        user.setLevelModel("0");
        user.saveUserInfo();
        app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** count rows for U1001 from the pattern (%d the index, %02d the day), the newest first: row i on day 28 - i. */
    private static JsonArray rows(int count, String row) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < count; i++) {
            // The index fills %d and the day fills %02d: count 3 gives index 0, 1, 2 on days 28,
            // 27, 26, and day 5 would print as "05".
            rows.add(JsonParser.parseString(String.format(row, i, 28 - i)));
        }
        return rows;
    }

    private String text(String name) {
        return ((TextView) app.find(name)).getText().toString();
    }

    private int listed(String list) {
        // An adapter that is still null, because nothing has loaded yet, counts as zero rows.
        return ((ListView) app.find(list)).getAdapter() == null ? 0 : ((ListView) app.find(list)).getAdapter().getCount();
    }

    /** A pull on the list, once the last refresh or load has finished: up at its end (load more) or down at its top. */
    private void pull(String list, boolean up) {
        app.idle(1100);
        ListView view = (ListView) app.find(list);
        // Scrolling to the last or first row first puts the list at the edge where the layout
        // accepts the pull.
        view.setSelection(up ? view.getCount() - 1 : 0);
        app.idle(100);
        View layout = app.find("refreshLayout");
        long t = SystemClock.uptimeMillis();
        int sign = up ? -1 : 1;
        // All four events share time t and x 100. Pulling up gives y 300, 200, 100, 100 (the
        // finger moves up). Pulling down gives 300, 400, 500, 500.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, 300 + sign * step[1], 0));
        }
    }

    @Test
    public void posterShowsTheLevelsCardsSavesAfterTheStoragePermissionAndShares() throws Exception {
        open(ShowBillAct.class, "\"posters\":[{\"billName\":\"招募海报\",\"vipLevel\":\"\"},{\"billName\":\"V1海报\",\"vipLevel\":\"V1\"},"
                + "{\"billName\":\"V2海报\",\"vipLevel\":\"V2\"}]");
        assertTrue(app.until(() -> ((RecyclerView) app.find("recyclerView")).getAdapter() != null));
        // Three posters are seeded but two are expected: the one for V2 is left out for this V1
        // user.
        assertEquals(2, ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount());
        assertEquals("注：当前默认等级为普通会员(分润比例80%)", text("tv_now_leval"));

        // Denying storage and confirming the dialog should leave the app-details settings intent
        // as the newest outside intent.
        app.click("btn_save_img").answerPermissions(false).click("确定");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.otherIntents().get(app.otherIntents().size() - 1).getAction());
        app.click("btn_save_img").answerPermissions(true);
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast text after its five-character prefix is a file path, and the file must exist
        // with some bytes.
        assertTrue(saved, saved.startsWith("保存成功:") && new File(saved.substring(5)).length() > 0);

        app.click("btn_share").click("share_pyq");
        // The newest entry of ShareAction.SHARED is the share just started by share_pyq.
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform);
        assertTrue(shared.media.bitmap.getWidth() > 0);
    }

    @Test
    public void tradesPageNewestFirstRetryTheEmptyPageAndPullDownStartsAgain() throws Exception {
        open(TradeQueryAct.class, "\"trades\":" + rows(12, "{\"userNo\":\"U1001\",\"orderNo\":\"T%d\",\"transTime\":\"2026-01-%02d 10:00:00\"}"));
        // Twelve rows load as a first page of 10 and a second of 2.
        assertTrue(app.until(() -> listed("lv_data_trade_query") == 10));
        assertEquals("订单号：T0", text("tv_trade_order"));
        pull("lv_data_trade_query", true);
        assertTrue(app.until(() -> listed("lv_data_trade_query") == 12));
        pull("lv_data_trade_query", true);
        // The third load brings no rows. ListView.getAdapter then wraps the footer, so the count
        // is 12 rows plus the one footer.
        assertTrue(app.until(() -> listed("lv_data_trade_query") == 12 + 1));
        assertEquals(1, ((ListView) app.find("lv_data_trade_query")).getFooterViewsCount());

        // Page 3 came back empty: the next load asks for it again, not for page 4.
        server.store().getAsJsonArray("trades").addAll(rows(9, "{\"userNo\":\"U1001\",\"orderNo\":\"N%d\",\"transTime\":\"2025-12-%02d 10:00:00\"}"));
        pull("lv_data_trade_query", true);
        assertTrue(app.until(() -> listed("lv_data_trade_query") == 13));
        // Pulling down starts again at page one, dropping back to 10 rows.
        pull("lv_data_trade_query", false);
        assertTrue(app.until(() -> listed("lv_data_trade_query") == 10));
    }

    @Test
    public void activationFilterReloadsPageOneWithItsKeysAndTheTotal() throws Exception {
        open(LimitActivesActivity.class, "\"activeShow\":true,\"activations\":["
                + "{\"userNo\":\"U1001\",\"activeSn\":\"SN1\",\"mobileNo\":\"13900000001\",\"activeRewardStatus\":\"1\",\"activeTime\":\"2026-01-03\"},"
                + "{\"userNo\":\"U1001\",\"activeSn\":\"SN2\",\"mobileNo\":\"13900000001\",\"activeRewardStatus\":\"0\",\"activeTime\":\"2026-01-04\"},"
                + "{\"userNo\":\"U1001\",\"activeSn\":\"SN3\",\"mobileNo\":\"13900000002\",\"activeRewardStatus\":\"0\",\"activeTime\":\"2026-01-05\"}]");
        // Only SN1 and SN2 share the phone, and the test expects just SN2, the one with reward
        // status "0", to pass the filter.
        assertTrue(app.until(() -> "总数: 3台".equals(text("tv_total_value"))));
        app.click("tv_tofilter");
        assertTrue(app.top() instanceof ActivateQueryNewlyFilterAct);
        app.type("et_merchant_phone", "13900000001").click("未发放").click("btn_confirm");
        assertTrue(app.until(() -> "总数: 1台".equals(text("tv_total_value"))));
        assertEquals("SN：SN2", text("tv_active_sn"));

        app.click("tv_tofilter");
        // The filter screen reopens with the last phone still filled in.
        assertEquals("13900000001", text("et_merchant_phone"));
        app.click("btn_reset").type("et_merchant_phone", "13900000009").click("btn_confirm");
        assertTrue(app.until(() -> "总数: 0台".equals(text("tv_total_value"))));
        // find fails the test when no view shows the empty-state text.
        app.find("暂无数据");
        // Resetting from the empty result reloads page one with no filter, so all three come back.
        app.click("重置");
        assertTrue(app.until(() -> "总数: 3台".equals(text("tv_total_value")) && listed("lv_data_active_query") == 3));
    }

    @Test
    public void activationPullDownAfterLoadMoreShowsPageOneAgain() throws Exception {
        open(LimitActivesActivity.class, "\"activations\":" + rows(12, "{\"userNo\":\"U1001\",\"activeSn\":\"SN%d\",\"activeTime\":\"2026-01-%02d\"}"));
        assertTrue(app.until(() -> listed("lv_data_active_query") == 10));
        pull("lv_data_active_query", true);
        assertTrue(app.until(() -> listed("lv_data_active_query") == 12));
        pull("lv_data_active_query", false);
        assertTrue(app.until(() -> listed("lv_data_active_query") == 10));
        // The extra idle and recheck make sure no late page-two result is appended after the pull
        // down.
        app.idle(500);
        assertEquals(10, listed("lv_data_active_query"));
    }

    @Test
    public void withNoServerThePosterAndTradeScreensSaySo() throws Exception {
        open(ShowBillAct.class, null);
        // serveNothing leaves no server to reach, so the screen is expected to show its
        // connection-failure toast.
        assertTrue(app.until(() -> "网络连接失败,请检查网络".equals(ShadowToast.getTextOfLatestToast())));
        // The toast is cleared so the second check cannot pass on the first screen's toast.
        ShadowToast.reset();
        app.start(new Intent(RuntimeEnvironment.getApplication(), TradeQueryAct.class));
        assertTrue(app.until(() -> "网络连接失败,请检查网络".equals(ShadowToast.getTextOfLatestToast())));
    }
}
