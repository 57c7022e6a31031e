/*
 * Runs the marketing, address and tab screens and five presenters against a stub server seeded
 * with one logged-in user, one marketing entry, one default address and one take-goods order.
 * Before every test, login starts the server and saves the user with the token the seed maps to
 * U1001; stopServer stops it afterwards. Seen collects the presenters' answers as one line each,
 * and answer waits for the first new line after a call. serveNothing turns every later request in
 * a test into a network failure.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2.address.ActionPresenter;
import com.albeza.albeza_v2.address.ActionView;
import com.albeza.albeza_v2.address.AddressListPresenter;
import com.albeza.albeza_v2.address.AddressListView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.mvp.submit.SubmitAltPresenter;
import com.albeza.albeza_v2.mvp.submit.SubmitAltView;
import com.albeza.albeza_v2.mvp.submit.SubmitPresenter;
import com.albeza.albeza_v2.mvp.submit.SubmitView;
import com.albeza.albeza_v2.mvp.submit.SubmitWithParamsPresenter;
import com.albeza.albeza_v2.mvp.submit.SubmitWithParamsView;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.MarketingActivity;
import com.albeza.albeza_v2.ui.activity.RecevingAddressAct;
import com.albeza.albeza_v2.ui.activity.Tab_TestActivity;
import com.albeza.albeza_v2.utils.AddressUtils.AddressCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The marketing and address screens, the take-goods and submit presenters, the tab test screen. */
@RunWith(RobolectricTestRunner.class)
public class AddressMarketTest {

    /**
     * The address is marked default, which the list shows with a bracketed prefix. Take-goods
     * order G1 exists, while G9 does not.
     */
    private static final String SEED = "{\"tokens\":{\"T1\":\"U1001\"},\"users\":[{\"userNo\":\"U1001\",\"mobileNo\":\"13800000001\"}],"
            + "\"markets\":[{\"id\":\"M1\",\"title\":\"新春返现\",\"content\":\"激活返50元\",\"startTime\":\"2026-01-01\",\"endTime\":\"2026-02-28\"}],"
            + "\"addresses\":[{\"id\":\"A1\",\"userNo\":\"U1001\",\"receiverName\":\"张三\",\"receiverPhone\":\"13800000001\",\"province\":\"广东省\","
            + "\"city\":\"深圳市\",\"area\":\"南山区\",\"address\":\"科技园1号\",\"isDefault\":\"1\"}],\"takeGoods\":[{\"takeGoodsId\":\"G1\",\"userNo\":\"U1001\",\"status\":\"0\"}]}";

    private StubServer server;
    private final AppDriver app = new AppDriver();

    /** What the presenters told this view, in order. */
    static class Seen implements ActionView, SubmitView, SubmitAltView, SubmitWithParamsView, AddressListView {
        /**
         * Both kinds of success are written as done and both kinds of failure as error, so answers
         * compare as plain strings. The loading and network-error callbacks are not recorded.
         */
        final List<String> said = new ArrayList<>();

        public void showLoading() {
        }

        public void hideLoading() {
        }

        public void showError(String msg) {
            said.add("error " + msg);
        }

        public void showNetworkError(int code, String msg) {
        }

        public void showActionSuccess(String data) {
            said.add("done " + data);
        }

        public void showSuccess(String message) {
            said.add("done " + message);
        }

        public void showFailure(String message) {
            said.add("error " + message);
        }

        public void showAddressList(List<ListAddressInfo.DataBean> data, AddressCallback callback) {
            // Only the first entry's receiver name and the list size are kept.
            said.add("list " + data.get(0).getReceiverName() + " " + data.size());
        }

        public void showAddressListError(String errMessage, AddressCallback callback) {
            said.add("error " + errMessage);
        }
    }

    @Before
    public void login() throws Exception {
        server = AppDriver.serve(SEED);
        new Gson().fromJson("{\"userNo\":\"U1001\",\"loginToken\":\"T1\"}", UserData.class).saveUserInfo();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private boolean shows(String text) throws Exception {
        // Polls describe until its output contains the text. Each describe call also marks pending
        // toasts and sent intents as seen.
        return app.until(() -> app.describe().contains(text));
    }

    @Test
    public void marketingListsTheEntriesOrTellsTheFailure() throws Exception {
        app.start(new Intent(RuntimeEnvironment.getApplication(), MarketingActivity.class));
        // The entry shows as title, content and the two dates joined by a separator, all in one
        // text view.
        assertTrue(shows("text1: 新春返现\n激活返50元\n2026-01-01 至 2026-02-28"));

        // After serveNothing every request fails, and the screen reports this as a toast rather
        // than in its list.
        AppDriver.serveNothing();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MarketingActivity.class));
        assertTrue(app.until(() -> "网络连接失败,请检查网络".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void addressRouteListsTheUsersAddressesAndOpensOne() throws Exception {
        app.start(new Intent(RuntimeEnvironment.getApplication(), GuidePageActivity.class));
        // Navigates by ARouter path from the guide screen, and the driver starts the activity the
        // router asks for.
        ARouter.getInstance().build("/me/RecevingAddressAct").navigation(app.top());
        assertTrue(app.until(() -> app.top() instanceof RecevingAddressAct));
        assertTrue(shows("text1: [默认] 张三 13800000001 广东省深圳市南山区科技园1号\n"));
        // The row is found by its full text. Being a list item, it gets an item click from the
        // driver, which opens a detail dialog.
        app.click("[默认] 张三 13800000001 广东省深圳市南山区科技园1号");
        assertTrue(app.until(() -> app.dialog() != null && app.describe().contains(
                "message: 收货人：张三\n电话：13800000001\n地址：广东省深圳市南山区科技园1号\n默认地址")));
    }

    /** What the view is told first after the call. */
    private String answer(Seen seen, Runnable call) throws Exception {
        // Lines already present are skipped by index, so each answer is the first line that
        // arrived after this call began.
        int before = seen.said.size();
        call.run();
        assertTrue(app.until(() -> seen.said.size() > before));
        return seen.said.get(before);
    }

    @Test
    public void presentersHandTheServersAnswerOrRefusalToTheirView() throws Exception {
        Seen seen = new Seen();
        ActionPresenter action = new ActionPresenter();
        // All five presenters report to the same Seen, so their answers are awaited one call at a
        // time.
        action.attach(RuntimeEnvironment.getApplication(), seen);
        SubmitPresenter submit = new SubmitPresenter();
        submit.attach(RuntimeEnvironment.getApplication(), seen);
        SubmitAltPresenter alt = new SubmitAltPresenter();
        alt.attach(RuntimeEnvironment.getApplication(), seen);
        SubmitWithParamsPresenter keyed = new SubmitWithParamsPresenter();
        keyed.attach(RuntimeEnvironment.getApplication(), seen);

        // G1 exists for U1001 and G9 does not, so the server accepts the first and refuses the
        // second.
        assertEquals("done 提货成功", answer(seen, () -> action.submit("G1")));
        assertEquals("error 提货单不存在", answer(seen, () -> action.submit("G9")));
        assertEquals("done 提交成功", answer(seen, () -> submit.submit("意见")));
        assertEquals("error 提交内容不能为空", answer(seen, () -> submit.submit("")));
        assertEquals("done 提交成功", answer(seen, () -> alt.submit("O1", "切换", "备注")));
        assertEquals("error 提交内容不能为空", answer(seen, () -> alt.submit("", "切换", "备注")));
        assertEquals("done 提交成功", answer(seen, () -> keyed.submit("K1", "备注", "V1")));
        assertEquals("error 提交内容不能为空", answer(seen, () -> keyed.submit("", "备注", "V1")));
        // AddressListPresenter takes the view in each call rather than through attach, and the
        // seed gives exactly one address.
        assertEquals("list 张三 1", answer(seen, () -> new AddressListPresenter().loadAddressList(seen, null)));
        // Index 0 holds the first accepted submit and index 1 the alt submit, so the refused empty
        // submit between them was not stored. The userNo comes from the saved login, not from the
        // call.
        assertEquals("{\"type\":\"submitAlt\",\"userNo\":\"U1001\",\"orgId\":\"O1\",\"switchComments\":\"切换\",\"comments\":\"备注\"}",
                server.store().getAsJsonArray("submits").get(1).toString());

        AppDriver.serveNothing();
        // With nothing listening, the list load fails and the presenter passes the network message
        // to showAddressListError.
        assertEquals("error 网络连接失败,请检查网络", answer(seen, () -> new AddressListPresenter().loadAddressList(seen, null)));
    }

    @Test
    public void tabTestScreenShowsTheTitlesAndTellsTheTappedTab() throws Exception {
        app.start(new Intent(RuntimeEnvironment.getApplication(), GuidePageActivity.class));
        ARouter.getInstance().build("/home/Tab_TestActivity").navigation(app.top());
        assertTrue(app.until(() -> app.top() instanceof Tab_TestActivity));
        // tl_11 is the tab bar, and its nine children are the tab titles.
        ViewGroup tabs = (ViewGroup) app.find("tl_11");
        assertEquals(9, tabs.getChildCount());
        assertEquals("确认收货", ((TextView) tabs.getChildAt(8)).getText().toString());
        // The third tab is tapped twice: the first tap selects position 2, the second taps it
        // again while selected, and each answer appears as a toast.
        app.click("视频教程");
        assertEquals("onTabSelect position:2", ShadowToast.getTextOfLatestToast());
        app.click("视频教程");
        assertEquals("onTabReselect position:2", ShadowToast.getTextOfLatestToast());
    }
}
