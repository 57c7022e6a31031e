/*
 * Runs the start flow against a stub server built fresh for each test. start() joins the given
 * appInfo with a fixed appConfig, one user and a token map, keeps the server for the @After stop,
 * and launches the app. Preference keys drive the branch taken: isfirst, app_version_name and a
 * stored login token. version() shapes the update payload whose flag and versions choose no
 * update, optional update or forced update.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.common.lib.utils.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Ends with a comma so start() can append USER directly; leadPageShowStatus "1" is the value
     * under which the guide page appears in the first-run test.
     */
    private static final String CONFIG = "\"appConfig\":{\"leadPageShowStatus\":\"1\",\"diyAgreementName\":\"服务协议\","
            + "\"allianceName\":\"A\",\"createTime\":\"2026-01-01\"},";
    private static final String USER = "\"users\":[{\"userNo\":\"U1\",\"mobileNo\":\"13800000001\",\"password\":\"abc123\",\"userName\":\"张三\"}]";

    private StubServer server;

    @After
    public void stopServer() {
        // Every test must go through start() so that server is set before this runs.
        server.stop();
    }

    private AppDriver start(String appInfo, String tokens) throws Exception {
        // The result reads {"appInfo":…,"appConfig":{…},"users":[…],"tokens":…}.
        server = AppDriver.serve("{\"appInfo\":" + appInfo + "," + CONFIG + USER + ",\"tokens\":" + tokens + "}");
        return new AppDriver().launch();
    }

    /**
     * In these tests, flag "1" with version 9.0.0 and lowest 1.0.0 is skippable, while lowest
     * 2.0.0 makes the update forced.
     */
    private static String version(String flag, String version, String lowest) {
        return "{\"updateFlag\":\"" + flag + "\",\"version\":\"" + version + "\",\"lowestVersion\":\"" + lowest + "\",\"updateRemark\":\"新版本\"}";
    }

    /**
     * isfirst false skips the guide, and a stored version name of 1.0.0 matching the served
     * version means no agreement dialog, so a valid token leads straight on.
     */
    private static void loggedIn(String token) {
        SharedPrefs.putBoolean("isfirst", false);
        SharedPrefs.putString("app_version_name", "1.0.0");
        UserData user = UserData.getInstance();
        user.setLoginToken(token);
        user.saveUserInfo();
    }

    @Test
    public void firstRunAgreesThenShowsGuidePageWhichGoesOn() throws Exception {
        AppDriver app = start(version("0", "1.0.0", "1.0.0"), "{}");
        assertTrue(app.until(() -> app.dialog() != null));
        app.click("同意");
        assertTrue(app.until(() -> app.top() instanceof GuidePageActivity));
        // Agreeing records the current version name, so the agreement is not asked again for this
        // version.
        assertEquals("1.0.0", SharedPrefs.getString("app_version_name", ""));

        app.click("btn_guide_start");
        // The guide's start button clears the first-run flag.
        assertEquals(false, SharedPrefs.getBoolean("isfirst", true));
        assertTrue(app.until(() -> app.top() instanceof LoginAppAct));
    }

    @Test
    public void optionalUpdateCanBeSkipped() throws Exception {
        AppDriver app = start(version("1", "9.0.0", "1.0.0"), "{}");
        assertTrue(app.until(() -> app.dialog() != null));
        app.click("跳过");
        assertTrue(app.until(() -> app.dialog() != null && app.find("同意") != null));
    }

    @Test
    public void cancellingForcedUpdateExits() throws Exception {
        AppDriver app = start(version("1", "9.0.0", "2.0.0"), "{}");
        assertTrue(app.until(() -> app.dialog() != null));
        app.click("取消");
        // No top activity means the app closed itself after the forced update was declined.
        assertTrue(app.until(() -> app.top() == null));
    }

    @Test
    public void installDownloadsThePackageAndOpensTheInstaller() throws Exception {
        // Any small readable file will do as the package; only the installer intent's action and
        // MIME type are checked.
        File apk = File.createTempFile("update", ".apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        // Storage permissions are granted up front, so the download can run in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver app = start("{\"updateFlag\":\"1\",\"version\":\"9.0.0\",\"lowestVersion\":\"1.0.0\",\"apkFile\":\""
                + apk.getAbsolutePath() + "\"}", "{}");
        assertTrue(app.until(() -> app.dialog() != null));
        app.click("立即更新");
        assertTrue(app.until(() -> !app.otherIntents().isEmpty()));
        Intent install = app.otherIntents().get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // After the installer intent is sent, the update dialog is shown again.
        assertTrue(app.until(() -> app.dialog() != null && app.find("立即更新") != null));
    }

    @Test
    public void failedDownloadBringsTheUpdateDialogBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A path with no file behind it makes the download fail.
        AppDriver app = start("{\"updateFlag\":\"1\",\"version\":\"9.0.0\",\"lowestVersion\":\"1.0.0\",\"apkFile\":\"/no/such.apk\"}", "{}");
        assertTrue(app.until(() -> app.dialog() != null));
        app.click("立即更新");
        assertTrue(app.until(() -> "下载失败,请重试".equals(ShadowToast.getTextOfLatestToast()) && app.dialog() != null));
        // Skipping after the failure falls through to the agreement dialog, as in the
        // optional-update test.
        app.click("跳过");
        assertTrue(app.until(() -> app.dialog() != null && app.find("同意") != null));
    }

    @Test
    public void storedTokenRefreshesTheUserAndOpensMain() throws Exception {
        loggedIn("T1");
        // The token map resolves T1 to user U1, so the refreshed profile brings in U1's userName.
        AppDriver app = start(version("0", "1.0.0", "1.0.0"), "{\"T1\":\"U1\"}");
        assertTrue(app.until(() -> "张三".equals(UserData.getInstance().getUserName())));
        assertTrue(app.until(() -> app.top() instanceof MainAutoActivity));
    }

    @Test
    public void expiredTokenSendsTheNextStartToLogin() throws Exception {
        loggedIn("OLD");
        // An empty token map means OLD resolves to no user.
        AppDriver app = start(version("0", "1.0.0", "1.0.0"), "{}");
        // The rejected token leaves 401 in status_code and clears the user.
        assertTrue(app.until(() -> SharedPrefs.getInt("status_code", 0) == 401));
        assertNull(UserData.getInstance().getUserName());

        // A second launch in the same test sees the cleared login and goes to the login screen.
        AppDriver next = new AppDriver().launch();
        assertTrue(next.until(() -> next.top() instanceof LoginAppAct));

        // store() is the server's live data, so this edit applies to the next launch: with
        // leadPageShowStatus "0" no guide page follows the agreement.
        server.store().getAsJsonObject("appConfig").addProperty("leadPageShowStatus", "0");
        // A stored 0.9.0 differs from the served 1.0.0, which brings the agreement dialog back;
        // agreeing then stores 1.0.0.
        SharedPrefs.putString("app_version_name", "0.9.0");
        AppDriver updated = new AppDriver().launch();
        assertTrue(updated.until(() -> updated.dialog() != null));
        updated.click("同意");
        assertTrue(updated.until(() -> updated.top() instanceof LoginAppAct));
        assertEquals("1.0.0", SharedPrefs.getString("app_version_name", ""));
    }
}
