/*
 * Tests goods purchase and purchase orders, reached from the main screen's home grid as logged-in
 * user U1. The stub seed holds two terminal goods, two hardware models, and an empty orders list
 * that orders fills in. The helpers read the server store and the visible list. pullUp and
 * idleClick first advance the main looper by just over a second so that gestures and taps are not
 * swallowed. The tests cover goods details and back navigation, order tabs and paging with a
 * failed load, filtering, and order actions whose effect is checked in the server's store.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.home.DevPurchaseActivity;
import com.albeza.albeza_v2.ui.activity.home.DevPurchaseDetailsActivity;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderActs;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderScreenAct;
import com.albeza.common.lib.utils.SharedPrefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Both goods have type pos, so only one goods page exists. G2 has no reward or share link, so
     * its details screen hides the tab bar and the share button. Model MP70 is hardware HW01 and
     * SIM is HW02.
     */
    private static final String SEED = "{\"appInfo\":{\"updateFlag\":\"0\",\"version\":\"1.0.0\",\"lowestVersion\":\"1.0.0\"},"
            + "\"appConfig\":{\"leadPageShowStatus\":\"1\"},\"tokens\":{\"T1\":\"U1\"},"
            + "\"users\":[{\"userNo\":\"U1\",\"mobileNo\":\"13800000001\",\"beRealAuth\":\"1\",\"needPop\":\"0\"}],"
            + "\"goods\":[{\"goodsNo\":\"G1\",\"goodsName\":\"电签POS\",\"goodsType\":\"pos\",\"price\":\"99.00\","
            + "\"description\":\"支持闪付\",\"reward\":\"激活返现\",\"shareLink\":\"https://h5.example/g1\"},"
            + "{\"goodsNo\":\"G2\",\"goodsName\":\"旧款POS\",\"goodsType\":\"pos\",\"price\":\"50.00\",\"description\":\"库存机\"}],"
            + "\"hardwareTypes\":[{\"hardwareModel\":\"MP70\",\"hardwareNo\":\"HW01\"},{\"hardwareModel\":\"SIM\",\"hardwareNo\":\"HW02\"}],"
            + "\"orders\":[]}";

    private StubServer server;
    private AppDriver app;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Orders of U1: status, cash mode, model and day of each; numbered PO1.. newest first. */
    private void orders(String... rows) {
        JsonArray orders = server.store().getAsJsonArray("orders");
        for (int i = 0; i < rows.length; i++) {
            String[] f = rows[i].split(" ");
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", "PO" + (i + 1));
            o.addProperty("buyerUserNo", "U1");
            o.addProperty("orderStatus", f[0]);
            o.addProperty("cashMode", f[1]);
            o.addProperty("hardwareNo", f[2]);
            o.addProperty("createTime", f[3] + " 10:00:" + (60 - i - 1 < 10 ? "0" : "") + (60 - i - 1));
            o.addProperty("totalAmount", "10.00");
            orders.add(o);
        }
    }

    /** Logged-in U1 on the main screen, then the home grid's tile, which opens screen. */
    private void openFromHome(String tile, Class<?> screen) throws Exception {
        // Must be saved before launch, which reads them to land on the main screen.
        SharedPrefs.putBoolean("isfirst", false);
        SharedPrefs.putString("app_version_name", "1.0.0");
        UserData.getInstance().setLoginToken("T1");
        UserData.getInstance().saveUserInfo();
        app = new AppDriver().launch();
        waitFor(() -> app.top() instanceof MainAutoActivity);
        // The pause lets the home grid finish loading before its tile is tapped.
        app.idle(600).click(tile);
        waitFor(() -> screen.isInstance(app.top()));
    }

    private void waitFor(Callable<Boolean> condition) throws Exception {
        assertTrue(app.until(condition));
    }

    /**
     * find fails the test with an AssertionError when nothing matches, so that error is turned
     * into false here.
     */
    private boolean has(String name) {
        try {
            return app.find(name) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Reads an order's status from the server store, or returns null when no order has that
     * number.
     */
    private String status(String orderNo) {
        for (Object o : server.store().getAsJsonArray("orders")) {
            if (((JsonObject) o).get("orderNo").getAsString().equals(orderNo)) {
                return ((JsonObject) o).get("orderStatus").getAsString();
            }
        }
        return null;
    }

    private RecyclerView list() {
        return (RecyclerView) app.find("rv_list");
    }

    /** The order numbers the list shows, in order. */
    private String shown() {
        // Only child views that are laid out are read, so the result lists the visible rows. It is
        // "" when the list is absent, for example once the no-data view replaces it.
        StringBuilder out = new StringBuilder();
        if (!has("rv_list")) {
            return "";
        }
        for (int i = 0; i < list().getChildCount(); i++) {
            out.append(((TextView) list().getChildAt(i).findViewById(com.albeza.albeza_v2_cjmy.R.id.tv_order_no)).getText()
                    .toString().replace("订单号：", "")).append(' ');
        }
        return out.toString().trim();
    }

    /** A finger's pull up across the list's end, a second after the last load, which loads the next page. */
    private void pullUp() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        app.idle(100);
        View refresh = app.find("refreshLayout");
        long t = SystemClock.uptimeMillis();
        // A press at y 600 on the layout's horizontal centre is dragged up to 100 and released
        // there, with events 20 ms apart.
        float x = refresh.getWidth() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {600, 400, 100, 100};
        for (int i = 0; i < actions.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0));
        }
    }

    /** Clicks a second after the last click and the last load (taps and refreshes let one through in that time). */
    private void idleClick(String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        app.click(name);
    }

    @Test
    public void goodsListOpensDetailsWithTheirTabs() throws Exception {
        server = AppDriver.serve(SEED);
        openFromHome("领取机具", DevPurchaseActivity.class);
        waitFor(() -> has("电签POS"));
        // only terminals are on sale: one page, no tab bar
        assertEquals(View.GONE, app.top().findViewById(com.albeza.albeza_v2_cjmy.R.id.tab_layout).getVisibility());
        app.click("电签POS");
        waitFor(() -> app.top() instanceof DevPurchaseDetailsActivity);
        app.find("btn_share");
        app.click("奖励说明").find("激活返现");
        app.back().click("旧款POS");
        waitFor(() -> app.top() instanceof DevPurchaseDetailsActivity);
        app.find("旧款POS\n价格：¥50.00\n\n库存机");
        assertEquals(View.GONE, app.top().findViewById(com.albeza.albeza_v2_cjmy.R.id.details_tab_layout).getVisibility());
        assertEquals(View.GONE, app.top().findViewById(com.albeza.albeza_v2_cjmy.R.id.btn_share).getVisibility());
        // back from the orders opened here comes to this screen again, the main screen still below it
        app.back().click("我的订单");
        waitFor(() -> app.top() instanceof PurchaseOrderActs);
        app.back();
        waitFor(() -> app.top() instanceof DevPurchaseActivity);
        app.back();
        waitFor(() -> app.top() instanceof MainAutoActivity);
    }

    @Test
    public void ordersByTabPagedAndTheirActionsChangeThem() throws Exception {
        server = AppDriver.serve(SEED);
        // Ten status-3 orders on the newest day fill the first page of ten as PO1 to PO10. PO11
        // has status 0 and PO12 has status 2, both on older days, so they come on the second page.
        String[] rows = new String[12];
        for (int i = 0; i < 10; i++) {
            rows[i] = "3 1 HW01 2026-12-01";
        }
        rows[10] = "0 1 HW01 2026-11-02";
        rows[11] = "2 2 HW02 2026-11-01";
        orders(rows);
        openFromHome("我的订单", PurchaseOrderActs.class);
        waitFor(() -> list().getAdapter().getItemCount() == 10);
        // a load-more that fails asks for the same page again next time
        AppDriver.serveNothing();
        pullUp();
        app.idle(1000);
        SharedPrefs.putString("test_key_url", server.url());
        pullUp();
        waitFor(() -> list().getAdapter().getItemCount() == 12);
        // Once all twelve orders are loaded, a further pull adds nothing.
        pullUp();
        app.idle(1000);
        assertEquals(12, list().getAdapter().getItemCount());

        // a tapped row opens its own order's details
        PrintStream out = System.out;
        // The request log is printed to standard output, so output is captured while the row is
        // tapped and restored in finally even if the wait fails.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            list().findViewHolderForAdapterPosition(11).itemView.performClick();
            waitFor(() -> log.toString("UTF-8").contains("getOrderDetails"));
        } finally {
            System.setOut(out);
        }
        // Position 11 is the oldest order, PO12. Requiring a comma or brace after PO12 keeps a
        // longer order number from matching.
        assertTrue(log.toString("UTF-8").matches("(?s).*/order/getOrderDetails [^\n]*orderNo=PO12[,}].*"));

        // Status 2 falls under the first tab and status 0 under the second, so each tab shows
        // exactly one of the seeded orders.
        app.click("待收货");
        waitFor(() -> shown().equals("PO12"));
        app.click("待付款");
        waitFor(() -> shown().equals("PO11"));
        idleClick("btn_order_cancel");
        app.click("确定");
        waitFor(() -> has("tv_no_data"));
        // Cancelling sets the order's status to 4 on the server, and the tab for unpaid orders
        // then shows its no-data text.
        assertEquals("4", status("PO11"));
        assertEquals("暂时没有采购订单", ((TextView) app.find("tv_no_data")).getText().toString());

        app.click("待收货");
        waitFor(() -> shown().equals("PO12"));
        idleClick("确认收货");
        app.click("确定");
        waitFor(() -> has("tv_no_data"));
        // Confirming receipt moves PO12 to status 3, the same status as the first ten orders.
        assertEquals("3", status("PO12"));
    }

    @Test
    public void filterResultReloadsPageOneWithItsKeys() throws Exception {
        server = AppDriver.serve(SEED);
        // Filtering by the picked start day, cash mode and MP70 keeps PO1 and PO5. PO2 has mode 2,
        // PO3 is HW02, and PO4 is earlier than the start day. The list shows them newest first, as
        // "PO5 PO1".
        orders("0 1 HW01 2026-12-05", "0 2 HW01 2026-12-05", "0 1 HW02 2026-12-05", "0 1 HW01 2026-11-01", "2 1 HW01 2026-12-06");
        openFromHome("我的订单", PurchaseOrderActs.class);
        waitFor(() -> list().getAdapter().getItemCount() == 5);

        app.click("ll_select");
        waitFor(() -> app.top() instanceof PurchaseOrderScreenAct);
        app.click("rl_begin_time");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 picks December, which is shown as month 12 in
        // the begin-time field.
        picker.updateDate(2026, 11, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(300).click("现金").click("rl_purchase_devtype");
        waitFor(() -> has("MP70"));
        app.click("MP70");
        idleClick("btn_confirm");
        waitFor(() -> app.top() instanceof PurchaseOrderActs && shown().equals("PO5 PO1"));

        // a status tab on the filter screen switches the list's tab and keeps the filter
        app.click("ll_select");
        waitFor(() -> app.top() instanceof PurchaseOrderScreenAct);
        assertEquals("2026-12-02", ((TextView) app.find("tv_begin_time")).getText().toString());
        // Among PO1 and PO5, only PO5 has status 2, so switching the tab while keeping the filter
        // leaves just PO5.
        idleClick("待收货");
        waitFor(() -> app.top() instanceof PurchaseOrderActs && shown().equals("PO5"));
    }

    @Test
    public void payOfAnOrderNoLongerUnpaidTellsWhy() throws Exception {
        server = AppDriver.serve(SEED);
        orders("0 1 HW01 2026-12-05");
        openFromHome("我的订单", PurchaseOrderActs.class);
        waitFor(() -> has("付款"));
        ((JsonObject) server.store().getAsJsonArray("orders").get(0)).addProperty("orderStatus", "1");
        idleClick("付款");
        waitFor(() -> "订单状态异常，请手动刷新列表".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.top() instanceof PurchaseOrderActs);
    }
}
