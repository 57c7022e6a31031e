/*
 * Drives the withdrawal screen of a balance account against the stub server, which is seeded with
 * one user, one account with a fee rule, and two cards. The confirm route is not registered in
 * this build, so probeConfirm writes a route to the bare Probe screen into ARouter's route table.
 * The tests then read the amount, card and fee from the intent the withdrawal screen sends. login
 * must run first in each test: it starts the server, saves the logged-in user whose token the seed
 * maps to U1, and creates the driver; stopServer stops the server after every test.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianActivity;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountProfitTixianActivityTest {

    /**
     * This is the route path the screen navigates to on submit; the tests look for it in ARouter's
     * log and probeConfirm registers it.
     */
    private static final String CONFIRM = "/me/AccountProfitTixianConfirmActivity";
    /**
     * Balance type 7: available 1500, balance 1520 and adjusted-out 20 appear as 1,500.00,
     * 1,520.00 and 20.00 on screen. Its fee rule is type 3, 0.6% with a minimum of 2.
     */
    private static final String ACCOUNT = "{\"balanceTypeName\":\"分润账户\",\"availableBalance\":\"1500\",\"balance\":\"1520\","
            + "\"adjustOutAmount\":\"20\",\"remark\":\"T+1到账\",\"profitParam\":{\"type\":\"3\",\"fixedRate\":\"0.006\",\"lowerIncome\":\"2\"}}";
    /**
     * Token T1 maps to user U1, whose account numbers 7 and 8 key the balance types. The banks
     * list supplies each card's logo by bankCode. The first card's number ends in 1234, and the
     * second is only four digits long.
     */
    private static final String SEED = "{\"tokens\":{\"T1\":\"U1\"},\"users\":[{\"userNo\":\"U1\",\"beRealAuth\":\"1\"}],"
            + "\"accounts\":{\"U1\":{\"profitBalance\":\"1500\",\"profitBalanceNo\":7,\"otherBalanceNo\":8}},"
            + "\"balanceTypes\":{\"U1\":{\"7\":" + ACCOUNT + ",\"8\":{\"availableBalance\":\"0\"}}},"
            + "\"banks\":[{\"bankCode\":\"ICBC\",\"logo\":\"https://h5.example/icbc.png\"},{\"bankCode\":\"CMB\",\"logo\":\"https://h5.example/cmb.png\"}],"
            + "\"bankCards\":{\"U1\":[{\"id\":\"C1\",\"bankName\":\"工商银行\",\"accountName\":\"张三\",\"accountNo\":\"6222020200001234\",\"bankCode\":\"ICBC\"},"
            + "{\"id\":\"C2\",\"bankName\":\"招商银行\",\"accountName\":\"张三\",\"accountNo\":\"6225\",\"bankCode\":\"CMB\"}]}}";

    private StubServer server;
    private AppDriver app;

    /** A bare screen standing for the confirm route, which this build does not register, to see what it is sent. */
    public static class Probe extends Activity {
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void login() throws Exception {
        server = AppDriver.serve(SEED);
        new Gson().fromJson("{\"userNo\":\"U1\",\"beRealAuth\":\"1\",\"loginToken\":\"T1\",\"pubDataBean\":{}}", UserData.class).saveUserInfo();
        app = new AppDriver();
    }

    /**
     * Returns the live seed object of balance type 7. Tests change its fee rule in place, and the
     * server answers with the changed object on the next load.
     */
    private JsonObject account() {
        return server.store().getAsJsonObject("balanceTypes").getAsJsonObject("U1").getAsJsonObject("7");
    }

    /** The withdrawal screen of balance type 7, its account and cards loaded. */
    private void open() throws Exception {
        app.start(new Intent(RuntimeEnvironment.getApplication(), AccountProfitTixianActivity.class).putExtra("balanceType", "7"));
        // Waits until the available amount is filled and no dialog is open, then runs 300 ms more
        // so the cards are loaded too before a test types or clicks.
        assertTrue(app.until(() -> text("tv_ke_tixian").length() > 0 && app.dialog() == null));
        app.idle(300);
    }

    private String text(String name) {
        return ((TextView) app.find(name)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private void probeConfirm() throws Exception {
        // ARouter keeps its loaded routes in a private map named atlas. The route to Probe is put
        // there by reflection, so a later navigation to CONFIRM starts Probe.
        Field atlas = ARouter.class.getDeclaredField("atlas");
        atlas.setAccessible(true);
        ((Map<String, RouteMeta>) atlas.get(ARouter.getInstance())).put(CONFIRM,
                RouteMeta.build(RouteType.ACTIVITY, Probe.class, CONFIRM, "probe", null, -1, 0));
    }

    /** Submits amount and returns the fee and its text the confirm route is sent. */
    private String submit(String amount) throws Exception {
        app.type("et_money", amount).click("btn_tx");
        // Typing and clicking each idle the driver, and until keeps stepping until the navigation
        // has put Probe on top.
        assertTrue(app.until(() -> app.top() instanceof Probe));
        Intent sent = app.top().getIntent();
        // Backing out finishes Probe, so it is not left on top when the next round opens a fresh
        // withdrawal screen.
        app.back();
        return sent.getStringExtra("actualFee") + " " + sent.getStringExtra("feeMsg");
    }

    @Test
    public void myPageWithdrawalShowsTheAccountAndSendsTheConfirmRouteAmountFeeAndCard() throws Exception {
        login();
        app.start(new Intent(RuntimeEnvironment.getApplication(), GuidePageActivity.class));
        ((FragmentActivity) app.top()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        assertTrue(app.until(() -> text("tv_my_frzhye").length() > 0));
        app.click("cbtn_my_cash_frzhye");
        assertTrue(app.until(() -> app.top() instanceof AccountProfitTixianActivity && text("tv_bank_user_name").length() > 0));

        // The tail shown for the first card is the last four digits of its number.
        assertEquals("分润账户 1,500.00元 1,520.00元 20.00元 T+1到账 工商银行 张三(尾号:1234)", text("tv_title") + " " + text("tv_ke_tixian") + " "
                + text("tv_accountBalance_value") + " " + text("tv_preAdjustedAmount_value") + " " + text("tv_hint") + " " + text("tv_bank_user_name"));
        // Withdraw-all fills the field with the available balance, 1500.
        app.click("全部提现");
        assertEquals("1500", text("et_money"));
        app.click("iv_close_money");
        assertEquals(View.INVISIBLE, app.top().findViewById(com.albeza.albeza_v2_cjmy.R.id.iv_close_money).getVisibility());

        // The confirm screen is not in this build: the route is lost and the screen stays.
        app.type("et_money", "1000").click("btn_tx");
        // ARouter logs the lost path under its own tag, and the first entry for that tag must name
        // CONFIRM.
        assertTrue(ShadowLog.getLogsForTag("ARouter").get(0).msg.contains(CONFIRM));
        assertTrue(app.top() instanceof AccountProfitTixianActivity);

        app.click("rl_tixian_back");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView cards = (ListView) popup.getContentView();
        // Item 1 is the second card. Picking it updates the card line and dismisses the popup, and
        // its four-digit number shows in full as the tail.
        cards.performItemClick(cards.getAdapter().getView(1, null, cards), 1, 1);
        assertEquals("招商银行 张三(尾号:6225) false", text("tv_bank_user_name") + " " + popup.isShowing());

        // Only now is the confirm route registered, so a click on the submit button, with the 1000
        // still typed, reaches Probe.
        probeConfirm();
        app.click("btn_tx");
        assertTrue(app.until(() -> app.top() instanceof Probe));
        Intent sent = app.top().getIntent();
        // Fee under rule type 3: 1000 x 0.006 = 6.00, which is above the 2.00 minimum, so 6.00 is
        // sent along with the rule's text.
        assertEquals("7 1000 C2 招商银行 张三 6225 CMB 6.00 提现手续费: 每笔0.6%,最低2.00元", sent.getStringExtra("balanceType") + " "
                + sent.getStringExtra("money") + " " + sent.getStringExtra("settleBankId") + " " + sent.getStringExtra("bankName") + " "
                + sent.getStringExtra("bankUserName") + " " + sent.getStringExtra("subAccountNo") + " " + sent.getStringExtra("bankCode") + " "
                + sent.getStringExtra("actualFee") + " " + sent.getStringExtra("feeMsg"));
        // The second card has no logo in the seed, so its icon comes from the banks entry with the
        // same bankCode.
        assertEquals("https://h5.example/cmb.png", ((BankCardInfo.DataBean) sent.getSerializableExtra("selectCardInfo")).getIconUrl());
    }

    @Test
    public void feeFollowsTheAccountsRuleType() throws Exception {
        login();
        probeConfirm();
        // Each rule is tried in turn with an amount of 1000. It replaces the account's profitParam
        // before a fresh screen loads the account.
        String[] rules = {
                "{\"type\":\"0\",\"fixedIncome\":\"2\"}",
                "{\"type\":\"1\",\"fixedRate\":\"0.006\"}",
                "{\"type\":\"2\",\"fixedRate\":\"0.003\",\"fixedIncome\":\"2\"}",
                "{\"type\":\"3\",\"fixedRate\":\"0.001\",\"lowerIncome\":\"2\"}",
                "{\"type\":\"4\",\"fixedRate\":\"0.01\",\"lowerIncome\":\"2\",\"upperIncome\":\"8\"}"};
        StringBuilder fees = new StringBuilder();
        for (String rule : rules) {
            account().add("profitParam", new Gson().fromJson(rule, JsonObject.class));
            open();
            fees.append(submit("1000")).append('\n');
        }
        // Worked fees for 1000: fixed 2; 0.6% gives 6; 0.3% plus 2 gives 5; 0.1% gives 1, raised
        // to the minimum of 2; 1% gives 10, capped at the maximum of 8.
        assertEquals("2.00 提现手续费: 每笔固定2.00元\n"
                + "6.00 提现手续费: 每笔手续费0.6%\n"
                + "5.00 提现手续费: 每笔0.3%+2.00元\n"
                + "2.00 提现手续费: 每笔0.1%,最低2.00元\n"
                + "8.00 提现手续费: 每笔1%, 最低2.00元, 最高8.00元\n", fees.toString());
    }

    @Test
    public void submitChecksToastInOrder() throws Exception {
        login();
        open();
        StringBuilder toasts = new StringBuilder();
        // Each amount fails a different check, in the order the screen makes them: empty, zero,
        // over the 1500 available, and 2, which does not exceed the 2.00 minimum fee of the type 3
        // rule.
        for (String amount : new String[]{"", "0", "1500.01", "2"}) {
            app.type("et_money", amount).click("btn_tx");
            toasts.append(ShadowToast.getTextOfLatestToast()).append('|');
        }
        // The over-balance hint follows the typed text rather than the submit: it is hidden after
        // 2 and shown as soon as 1500.01 is typed.
        View overBalance = app.top().findViewById(com.albeza.albeza_v2_cjmy.R.id.tv_balance);
        assertEquals(View.INVISIBLE, overBalance.getVisibility());
        app.type("et_money", "1500.01");
        assertEquals(View.VISIBLE, overBalance.getVisibility());
        // Without a fee rule, a valid amount with a card present stops at the fee check.
        account().remove("profitParam");
        open();
        app.type("et_money", "100").click("btn_tx");
        toasts.append(ShadowToast.getTextOfLatestToast()).append('|');
        // The fee rule is still missing here, yet the toast asks for a card, so the card check
        // comes before the fee rule check.
        server.store().getAsJsonObject("bankCards").remove("U1");
        open();
        app.type("et_money", "100").click("btn_tx");
        toasts.append(ShadowToast.getTextOfLatestToast());
        assertEquals("输入提现金额不能为空!|请输入有效提现金额！|输入提现金额不能大于可提现金额！| 提现金额不足手续费，请修改提现金额|"
                + "提现手续费异常，请重试!|请选择提现结算卡!", toasts.toString());
    }
}
