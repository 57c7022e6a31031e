/*
 * Launches the app as a user who is already logged in, waits for the main screen, and then checks
 * tab switching and logout. The stub server is seeded with one token, the user it maps to, and
 * that user's account. The stored preferences and the saved token are set before launch so that it
 * ends on MainAutoActivity. The helper shown reports the page that is currently visible, which
 * lets the test prove that returning to a tab brings back the same fragment instance.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.fragment.DataFragment;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.common.lib.utils.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Created inside the test and stopped after it.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the first fragment in the main activity's manager that is not hidden, or null when
     * every fragment is hidden. Tabs are switched by hiding pages, so the visible fragment is the
     * current tab.
     */
    private static Fragment shown(AppDriver app) {
        for (Fragment page : ((MainAutoActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void tabsKeepTheirPagesAndBackLogsOut() throws Exception {
        server = AppDriver.serve("{\"appInfo\":{\"updateFlag\":\"0\",\"version\":\"1.0.0\",\"lowestVersion\":\"1.0.0\"},"
                + "\"appConfig\":{\"leadPageShowStatus\":\"1\"},\"tokens\":{\"T1\":\"U1\"},"
                + "\"users\":[{\"userNo\":\"U1\",\"mobileNo\":\"13800000001\",\"beRealAuth\":\"1\"}],"
                + "\"accounts\":{\"U1\":{\"myIncome\":\"1234.5\",\"teamIncome\":\"0\",\"profitBalance\":\"1\",\"otherBalance\":\"2\"}}}");
        // These preferences and the saved token must be in place before launch, because launch
        // reads them to decide which screen to open.
        SharedPrefs.putBoolean("isfirst", false);
        SharedPrefs.putString("app_version_name", "1.0.0");
        UserData.getInstance().setLoginToken("T1");
        UserData.getInstance().saveUserInfo();
        AppDriver app = new AppDriver().launch();
        assertTrue(app.until(() -> app.top() instanceof MainAutoActivity));
        Fragment home = shown(app);
        assertTrue(home instanceof HomeFragment);

        app.click("menu_data");
        assertTrue(shown(app) instanceof DataFragment);
        assertEquals(Color.WHITE, app.top().getWindow().getStatusBarColor());
        // The income arrives asynchronously, so the text is polled. The seeded value 1234.5 is
        // shown grouped and with two decimals, as 1,234.50.
        assertTrue(app.until(() -> "我的收益：1,234.50元".equals(((TextView) app.find("tv_data_my_income")).getText().toString())));
        app.click("menu_my");
        assertTrue(shown(app) instanceof MyFragment);
        app.click("menu_home");
        // Checking for the same instance, and not just the same type, proves the home page was
        // hidden and shown again rather than rebuilt.
        assertSame(home, shown(app));

        app.back();
        assertTrue(app.find("您确定要退出吗？").isShown());
        app.click("确定");
        assertTrue(app.until(() -> app.top() instanceof LoginAppAct));
        // Confirming logout clears the stored user, so reading it afterward gives null.
        assertNull(UserData.getUserDataInSP());
    }
}
