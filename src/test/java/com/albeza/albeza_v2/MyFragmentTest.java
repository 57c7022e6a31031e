/*
 * Tests the my page fragment by hosting it in GuidePageActivity against a stub server seeded with
 * one user, a rule link, and an account. Every test calls open, which sets the fields server, app
 * and fragment that the other helpers read. Open saves a login built from USER plus field
 * overrides, adds the fragment, and waits for the figures to load. probe puts a route into
 * ARouter's table that points at Probe, so navigation to that path lands on a bare activity. sent
 * then reads the extras that activity received.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdActivity;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * open edits this JSON by replacing every closing brace, so it must keep exactly one brace,
     * the outer one, and no nested objects.
     */
    private static final String USER = "{\"userNo\":\"U1001\",\"userName\":\"张三\",\"nickName\":\"三哥\",\"beRealAuth\":\"1\","
            + "\"vipLevel\":\"V2\",\"vipLevelText\":\"黄金会员\",\"inviteCode\":\"INV1001\",\"rateShowName\":\"标准费率\",\"userRole\":\"agent\","
            + "\"fastVipLevelText\":\"钻石\",\"fastVipRateShow\":\"0.55%\",\"protectValidityTime\":\"2026-12-31\",\"changeColor\":\"1\"}";
    /**
     * profitBalance 300.256 is shown rounded to 300.26, and the empty otherBalance is shown as
     * 0.00. The numeric balance numbers 7 and 8 come back as the balanceType extra in the
     * withdrawal test.
     */
    private static final String SEED = "{\"tokens\":{\"T1\":\"U1001\"},\"users\":[" + USER + "],"
            + "\"aboutUs\":{\"promoteRule\":\"https://h5.example/rule\"},\"accounts\":{\"U1001\":{\"myIncome\":\"1234.5\","
            + "\"teamIncome\":\"56789\",\"profitBalance\":\"300.256\",\"profitBalanceNo\":7,\"otherBalance\":\"\",\"otherBalanceNo\":8}}}";

    private StubServer server;
    private AppDriver app;
    private MyFragment fragment;

    /** A bare screen for the routes this build does not register yet, to see what they are sent. */
    public static class Probe extends Activity {
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The my page of the logged-in USER (with changes, ,"field":value pairs) in a host screen, its data loaded. */
    private void open(String seed, String changes) throws Exception {
        server = AppDriver.serve(seed);
        // Overrides are appended after the defaults, and Gson keeps the last value of a repeated
        // key. For example, passing ,"beRealAuth":"0" turns the verified user into an unverified
        // one, and a pubDataBean in changes replaces the empty default.
        new Gson().fromJson(USER.replace("}", ",\"loginToken\":\"T1\",\"pubDataBean\":{}" + changes + "}"), UserData.class).saveUserInfo();
        app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), GuidePageActivity.class));
        fragment = new MyFragment();
        ((FragmentActivity) app.top()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A non-empty income text marks the account data as loaded. The short idle afterward lets
        // callbacks still queued run before the test acts.
        assertTrue(app.until(() -> text("tv_my_sy").length() > 0));
        app.idle(300);
    }

    private String text(String name) {
        return ((TextView) app.find(name)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private void probe(String path) throws Exception {
        // Writes into ARouter's private route map by reflection. An ACTIVITY route to Probe is
        // registered under the given path, replacing any entry already stored for that path.
        Field atlas = ARouter.class.getDeclaredField("atlas");
        atlas.setAccessible(true);
        ((Map<String, RouteMeta>) atlas.get(ARouter.getInstance())).put(path,
                RouteMeta.build(RouteType.ACTIVITY, Probe.class, path, "probe", null, -1, 0));
    }

    /**
     * Waits until Probe is on top, then joins the named string extras with spaces. A missing extra
     * appends "null". With no keys the result is "", so the call then only proves that navigation
     * happened.
     */
    private String sent(String... keys) throws Exception {
        assertTrue(app.until(() -> app.top() instanceof Probe));
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            out.append(app.top().getIntent().getStringExtra(key)).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void headerShowsTheVerifiedUserAndPlainMenus() throws Exception {
        open(SEED, "");
        assertEquals("张三 黄金会员 标准费率 钻石 (0.55%) INV1001", text("tv_agent_name") + " " + text("tv_number_leval") + " "
                + text("tv_user_scale") + " " + text("tv_my_leval") + " " + text("tv_my_scale") + " " + text("tv_invite_code_value"));
        TextView time = (TextView) app.find("tv_my_user_time");
        assertEquals("2026-12-31", time.getText().toString());
        assertEquals(0xFFFF5A00, time.getCurrentTextColor());
        String shown = app.describe();
        assertTrue(shown.contains("收货地址") && shown.contains("授权证书") && shown.contains("关于我们"));
        // The plain agent role with default flags shows none of the entries that depend on role or
        // flags.
        assertFalse(shown.contains("团队采购订单") || shown.contains("积分管理") || shown.contains("账户上链记录"));
    }

    @Test
    public void unverifiedUserSeesNicknameAndIsAskedToVerify() throws Exception {
        // Only an unverified user with an empty fast level shows the nickname and hides the
        // project container.
        open(SEED, ",\"beRealAuth\":\"0\",\"fastVipLevelText\":\"\"");
        assertEquals("三哥", text("tv_agent_name"));
        assertEquals(View.GONE, fragment.getView().findViewById(com.albeza.albeza_v2_cjmy.R.id.ll_project_container).getVisibility());
        probe("/me/AuthBindCardAct");
        app.click("银行卡");
        // find fails the test if the verification prompt is not shown.
        app.find("实名认证后才可以使用该功能，请先进行实名认证！");
        app.click("去认证");
        assertEquals("", sent());
        // Reaching Probe shows that the confirm button routes to the bind-card path, and the
        // prompt is closed afterward.
        assertNull(app.dialog());
    }

    @Test
    public void menusFollowRoleAndFlags() throws Exception {
        open(SEED, ",\"userRole\":\"itoc\",\"pubDataBean\":{\"showIntegral\":true,\"chainStatus\":true}");
        String shown = app.describe();
        // Comparing indexOf values checks the order of the menu entries for the itoc role with the
        // integral and chain flags set.
        assertTrue(shown.indexOf("收货地址") < shown.indexOf("积分管理") && shown.indexOf("积分管理") < shown.indexOf("团队采购订单"));
        assertTrue(shown.indexOf("团队采购订单") < shown.indexOf("推广海报") && shown.contains("账户上链记录"));
    }

    @Test
    public void figuresAndWithdrawalsComeFromTheAccount() throws Exception {
        open(SEED, "");
        // Income 1234.5 gives 1,234.50, team income 56789 gives 56,789.00, 300.256 gives 300.26,
        // and an empty balance gives 0.00.
        assertEquals("1,234.50 56,789.00 300.26 0.00", text("tv_my_sy") + " " + text("tv_total_income") + " "
                + text("tv_my_frzhye") + " " + text("tv_my_yxzhye"));
        probe("/me/AccountProfitTixianActivity");
        app.click("cbtn_my_cash_frzhye");
        // The profit withdrawal receives its title and the seeded number 7 as balanceType.
        assertEquals("分润账户提现 7", sent("title", "balanceType"));
        // back returns to the host screen so that the second withdrawal button can be tapped.
        app.back().click("cbtn_my_cash_yxzhye");
        assertEquals("其它账户提现 8", sent("title", "balanceType"));
    }

    @Test
    public void ruleOpensTheRichTextPage() throws Exception {
        open(SEED, "");
        app.click("展业守则");
        assertTrue(app.until(() -> app.top() instanceof WebViewRichTxtAct));
        assertEquals("展业守则", text("tv_title"));
        // The rule page receives the seeded promotion rule link in the canps_query extra.
        assertEquals("https://h5.example/rule", app.top().getIntent().getStringExtra("canps_query"));
    }

    @Test
    public void ruleWithoutAboutUsAsksToRetry() throws Exception {
        // Renaming the key removes aboutUs from the seed, so there is no rule link and the tap
        // only shows a toast.
        open(SEED.replace("aboutUs", "none"), "");
        app.click("展业守则");
        assertEquals("数据异常请重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certificateIsTheUsersImageFromTheServer() throws Exception {
        open(SEED, "");
        probe("/me/ImageLoadAct");
        app.click("授权证书");
        // The certificate address is the stub's base URL plus the authorization path, with token
        // T1 as the query. It is fetched over HTTP to check that the stub returns an image 240
        // pixels wide.
        String url = server.url() + "user/getMyAuthorization?LOGIN_TOKEN=T1";
        assertEquals("授权证书 " + url + " image_url", sent("title", "image_url", "intent_flag"));
        assertEquals(240, ImageIO.read(new URL(url)).getWidth());
    }

    @Test
    public void setPasswordOpensChangePassword() throws Exception {
        open(SEED, "");
        app.click("设置密码");
        assertTrue(app.until(() -> app.top() instanceof ModifyPwdActivity));
    }

    @Test
    public void showingAgainReloadsFiguresAndLevels() throws Exception {
        open(SEED, "");
        // The server's store is changed after the first load. Hiding and then showing the fragment
        // must trigger a new request, and both changed values must appear in the view.
        server.store().getAsJsonObject("accounts").getAsJsonObject("U1001").addProperty("myIncome", "2000");
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("fastVipLevelText", "皇冠");
        FragmentManager manager = fragment.getFragmentManager();
        manager.beginTransaction().hide(fragment).commitNow();
        manager.beginTransaction().show(fragment).commitNow();
        assertTrue(app.until(() -> text("tv_my_sy").equals("2,000.00") && text("tv_my_leval").equals("皇冠")));
    }
}
