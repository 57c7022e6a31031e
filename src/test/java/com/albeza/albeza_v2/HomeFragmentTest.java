/*
 * Tests the home fragment of the main screen against a StubServer seeded with SEED. SEED holds
 * three home modules (one with status "0"), one item for each live module, two adverts, public
 * data with showMarketJoin, and user U1001 with beRealAuth "0". open stores returning-user
 * preferences and token T1 so the splash reaches MainAutoActivity, then keeps its FragmentManager
 * and first fragment so tests can replace, hide or show home. Helpers read the grid's names, tap
 * grid cells and probe views. lost reports routes that ARouter only logged.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.albeza.albeza_v2.adapter.ShopGirdAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.MarketingActivity;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.home.DevPurchaseActivity;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.common.lib.utils.SharedPrefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static final String SEED = "{\"appInfo\":{\"updateFlag\":\"0\",\"version\":\"1.0.0\",\"lowestVersion\":\"1.0.0\"},"
            + "\"appConfig\":{\"leadPageShowStatus\":\"1\",\"home\":[{\"moduleNo\":\"MOD001\",\"title\":\"精选活动\",\"status\":\"1\",\"arrayStyle\":\"0\"},"
            + "{\"moduleNo\":\"MOD002\",\"title\":\"活动专区\",\"status\":\"1\",\"arrayStyle\":\"1\"},"
            + "{\"moduleNo\":\"MOD002\",\"title\":\"停用模块\",\"status\":\"0\",\"arrayStyle\":\"0\"}]},"
            + "\"homeItems\":[{\"moduleNo\":\"MOD001\",\"title\":\"新人礼包\",\"jumpType\":\"txt\",\"jumpContent\":\"https://h5.example/gift\"},"
            + "{\"moduleNo\":\"MOD002\",\"title\":\"费率海报\",\"jumpType\":\"img\",\"jumpContent\":\"https://h5.example/rate.png\"}],"
            + "\"adverts\":[{\"adverShowImg\":\"https://h5.example/1.png\",\"jumpUrl\":\"https://h5.example/ad1\"},"
            + "{\"adverShowImg\":\"https://h5.example/2.png\",\"jumpUrl\":\"https://h5.example/ad2\"}],"
            + "\"goods\":[{\"goodsType\":\"pos\"},{\"goodsType\":\"matter\"}],\"pubData\":{\"showMarketJoin\":true},"
            + "\"tokens\":{\"T1\":\"U1001\"},\"users\":[{\"userNo\":\"U1001\",\"mobileNo\":\"13800000001\",\"beRealAuth\":\"0\","
            + "\"needPop\":\"0\",\"fastVipLevelText\":\"黄金会员\",\"protectValidityTime\":\"2026-12-31\"}]}";

    /**
     * Kept at construction so stopServer can restore standard output after the level test captures
     * it.
     */
    private final PrintStream stdout = System.out;
    private StubServer server;
    private AppDriver app;
    private FragmentManager host;
    private HomeFragment home;

    @After
    public void stopServer() {
        System.setOut(stdout);
        // No null check: every test serves SEED first.
        server.stop();
    }

    private JsonObject user() {
        // The first seeded user is U1001, the one token T1 maps to.
        return server.store().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** The splash of logged-in U1001 caches the config and refreshes the user, then opens main on the home page. */
    private void open() throws Exception {
        // Stored before launch so the splash takes the path to main instead of a first-run page,
        // as the check below expects.
        SharedPrefs.putBoolean("isfirst", false);
        SharedPrefs.putString("app_version_name", "1.0.0");
        UserData.getInstance().setLoginToken("T1");
        UserData.getInstance().saveUserInfo();
        app = new AppDriver().launch();
        assertTrue(app.until(() -> app.top() instanceof MainAutoActivity));
        host = ((FragmentActivity) app.top()).getSupportFragmentManager();
        // The home fragment is taken to be the first one main adds.
        home = (HomeFragment) host.getFragments().get(0);
        app.idle(300);
    }

    private boolean shown(String name) {
        try {
            // find reports a missing view by throwing AssertionError, which shown turns into
            // false.
            return app.find(name) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    private boolean lost(String path) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            // A path counts as lost when an ARouter log message holds it in brackets. Tests use
            // this to see that a tap asked for a route when no screen opened.
            if (item.msg.contains("[" + path + "]")) {
                return true;
            }
        }
        return false;
    }

    private List<String> grid() {
        ShopGirdAdapter adapter = (ShopGirdAdapter) ((GridView) app.find("gv_shop")).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Names come from the adapter in order, so cells not yet laid out are counted too.
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    /** Taps a grid cell, half a second after the last tap (the grid lets one tap through in that time). */
    private void tap(String list, String text) {
        // Idles 500 ms on the main looper first so the grid's tap guard lets this tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AdapterView<?> grid = (AdapterView<?>) app.find(list);
        View cell = app.find(text);
        // The position is taken from the cell itself so performItemClick reaches the grid's
        // listener as a real tap would. The id passed is the position too.
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, position);
        app.idle(300);
    }

    @Test
    public void marketingItemFollowsThePublicData() throws Exception {
        server = AppDriver.serve(SEED);
        open();
        // With showMarketJoin true, eight items are expected, with the marketing item fifth (index
        // 4).
        assertTrue(app.until(() -> grid().equals(Arrays.asList("领取机具", "激活查询", "交易查询", "机具管理", "营销活动", "分享推广", "团队管理", "我的订单"))));
        assertTrue(UserData.getUserDataInSP().getPubDataBean().isShowMarketJoin());

        server.store().getAsJsonObject("pubData").addProperty("showMarketJoin", false);
        // A new fragment in the same container reloads the public data. It first shows the cached
        // value, so the item is still at index 4, and only after the reload does it drop to seven
        // entries.
        host.beginTransaction().remove(home).add(com.albeza.albeza_v2_cjmy.R.id.ll_frameLayout, home = new HomeFragment()).commitNow();
        assertEquals("营销活动", grid().get(4));
        assertTrue(app.until(() -> grid().size() == 7 && !grid().contains("营销活动")));
    }

    @Test
    public void gridAsksForRealNameBeforeGuardedItems() throws Exception {
        server = AppDriver.serve(SEED);
        open();
        // U1001's beRealAuth "0" makes this guarded item show the real-name dialog.
        tap("gv_shop", "团队管理");
        assertTrue(app.find("实名认证后才可以使用该功能，请先进行实名认证！").isShown());
        // Confirming closes the dialog and asks for the bind-card route, which only shows up in
        // the ARouter log.
        app.click("去认证");
        assertNull(app.dialog());
        assertTrue(lost("/me/AuthBindCardAct"));

        // The marketing and purchase items open without the dialog.
        tap("gv_shop", "营销活动");
        assertNull(app.dialog());
        assertTrue(app.until(() -> app.top() instanceof MarketingActivity));
        app.back();
        tap("gv_shop", "领取机具");
        assertTrue(app.until(() -> app.top() instanceof DevPurchaseActivity));
        app.back();

        // With beRealAuth "1" saved, the same guarded item now opens its screen.
        UserData.getInstance().setBeRealAuth("1");
        UserData.getInstance().saveUserInfo();
        tap("gv_shop", "团队管理");
        assertTrue(app.until(() -> app.top() instanceof TeamManagerAct));
    }

    @Test
    public void bannerShowsTheAdvertsAndOpensTheirLinks() throws Exception {
        server = AppDriver.serve(SEED);
        open();
        ViewGroup box = (ViewGroup) app.find("item_sale_pager_container");
        assertTrue(app.until(() -> ((ViewPager) box.getChildAt(0)).getAdapter().getCount() == 2));
        ((ViewPager) box.getChildAt(0)).getChildAt(0).performClick();
        app.idle(100);
        assertEquals("https://h5.example/ad1", app.otherIntents().get(0).getDataString());
    }

    @Test
    public void shownAgainReloadsAdvertsAndUser() throws Exception {
        server = AppDriver.serve(SEED);
        open();
        View box = app.find("item_sale_pager_container");
        // With no adverts and beRealAuth "1" on the server, hiding and showing the fragment must
        // reload both: the banner box goes GONE and the user's auth flag updates.
        server.store().add("adverts", new JsonArray());
        user().addProperty("beRealAuth", "1");
        host.beginTransaction().hide(home).commitNow();
        host.beginTransaction().show(home).commitNow();
        assertTrue(app.until(() -> box.getVisibility() == View.GONE && "1".equals(UserData.getInstance().getBeRealAuth())));
    }

    @Test
    public void modulesShowInTheirStylesAndOpenTheirItems() throws Exception {
        server = AppDriver.serve(SEED);
        open();
        assertTrue(app.until(() -> shown("新人礼包") && shown("费率海报")));
        RecyclerView row = (RecyclerView) app.find("rv_excellent");
        // arrayStyle "0" gives a horizontal list with no "more" link. The activity module's "1"
        // gives two grid columns. The module with status "0" is not shown.
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) row.getLayoutManager()).getOrientation());
        assertFalse(shown("tv_home_excellent_more"));
        assertEquals(2, ((GridView) app.find("sgv_activies")).getNumColumns());
        assertFalse(shown("停用模块"));

        tap("sgv_activies", "费率海报");
        // The img item asks for the image route. The more link asks for the more-activities route.
        // Both are only seen in the log.
        assertTrue(lost("/apppages/ShowImageAct"));
        app.click("tv_home_active_more");
        assertTrue(lost("/home/MoreActiviesAct"));
        app.click("新人礼包");
        assertTrue(app.until(() -> app.top() instanceof WebViewRichTxtAct));
        // The txt item opens the web view with its title, its URL under canps_query, and
        // intent_flag naming that key.
        Intent opened = app.top().getIntent();
        assertEquals("新人礼包", opened.getStringExtra("title"));
        assertEquals("https://h5.example/gift", opened.getStringExtra("canps_query"));
        assertEquals("canps_query", opened.getStringExtra("intent_flag"));
    }

    @Test
    public void twoColumnFeaturedHasMoreAndOneColumnActivities() throws Exception {
        server = AppDriver.serve(SEED);
        // The styles are swapped before open so the first load sees them. The featured module with
        // "1" becomes a two-span grid with its more link, and activities with "0" become one
        // column.
        JsonArray modules = server.store().getAsJsonObject("appConfig").getAsJsonArray("home");
        modules.get(0).getAsJsonObject().addProperty("arrayStyle", "1");
        modules.get(1).getAsJsonObject().addProperty("arrayStyle", "0");
        open();
        assertTrue(app.until(() -> shown("新人礼包") && shown("费率海报")));
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) app.find("rv_excellent")).getLayoutManager()).getSpanCount());
        assertTrue(shown("tv_home_excellent_more"));
        assertEquals(1, ((GridView) app.find("sgv_activies")).getNumColumns());
    }

    @Test
    public void levelNoticeWhenAskedThenBalance() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output is captured, with autoflush on, so the balance request line printed by
        // the app can be checked below.
        System.setOut(new PrintStream(log, true));
        server = AppDriver.serve(SEED);
        // needPop "1" makes the level notice appear at once. Its text carries fastVipLevelText and
        // protectValidityTime.
        user().addProperty("needPop", "1");
        open();
        assertTrue(app.find("当前账户等级为黄金会员，将于2026-12-31失效，在保护期内升级可以 延长保护期。保护期失效后将不能再 次参与活动！").isShown());
        assertTrue(app.until(() -> log.toString().contains("/account/getBalance {LOGIN_TOKEN=T1}")));
    }
}
