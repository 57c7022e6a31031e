/*
 * Tests login, registration, password changes and the hidden server switch against a StubServer
 * seeded with SEED. In SEED, U1001 is active with a password, invite code and name, and U1002 has
 * status "0". atLogin starts a logged-out returning user on the login screen. Tests read the
 * server's tables (tokens, captchas, smsCodes, users) to get the codes the app shows or sends and
 * to check what was stored. Every test must create the server, because stopServer does not
 * null-check it.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.TestUpdateIPAct;
import com.albeza.albeza_v2.ui.activity.resterpwd.ForgetPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdLoginActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdSmsActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ResterPwdActivity;
import com.albeza.albeza_v2.ui.fragment.RegisterAppFragment;
import com.albeza.common.lib.utils.SharedPrefs;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private static final String SEED = "{\"appInfo\":{\"updateFlag\":\"0\",\"version\":\"1.0.0\",\"lowestVersion\":\"1.0.0\"},"
            + "\"appConfig\":{\"leadPageShowStatus\":\"1\",\"diyAgreementName\":\"服务协议\"},\"tokens\":{\"T1\":\"U1001\"},\"users\":["
            + "{\"userNo\":\"U1001\",\"mobileNo\":\"13800000001\",\"password\":\"abc123\",\"inviteCode\":\"INV1001\",\"userName\":\"张三\"},"
            + "{\"userNo\":\"U1002\",\"mobileNo\":\"13800000002\",\"password\":\"abc123\",\"status\":\"0\"}]}";

    private StubServer server;
    private AppDriver app;

    @After
    public void stopServer() {
        server.stop();
    }

    /** The app started by a user who has used it before and is logged out: it opens on login. */
    private void atLogin() throws Exception {
        server = AppDriver.serve(SEED);
        SharedPrefs.putBoolean("isfirst", false);
        SharedPrefs.putString("app_version_name", "1.0.0");
        app = new AppDriver().launch();
        assertTrue(app.until(() -> app.top() instanceof LoginAppAct));
    }

    private JsonObject table(String name) {
        return server.store().getAsJsonObject(name);
    }

    /** The code the server drew into the newest image captcha. */
    private String imageCode() throws Exception {
        // Gson's JsonObject keeps insertion order, so the loop ends on the last captcha added,
        // which is the newest.
        assertTrue(app.until(() -> table("captchas") != null && table("captchas").size() > 0));
        String code = null;
        for (Map.Entry<String, com.google.gson.JsonElement> entry : table("captchas").entrySet()) {
            code = entry.getValue().getAsString();
        }
        return code;
    }

    /** The SMS code the gateway's stand-in sent to the phone for this type. */
    private String smsCode(String phone, String type) throws Exception {
        // Codes are keyed "phone|type", for example "13800000001|LOGIN".
        assertTrue(app.until(() -> table("smsCodes") != null && table("smsCodes").has(phone + "|" + type)));
        return table("smsCodes").get(phone + "|" + type).getAsString();
    }

    private boolean toast(String text) throws Exception {
        return app.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String user(String userNo, String field) {
        for (com.google.gson.JsonElement user : server.store().getAsJsonArray("users")) {
            if (userNo.equals(user.getAsJsonObject().get("userNo").getAsString())) {
                // Returns null both when the user is missing and when the user lacks the field.
                return user.getAsJsonObject().has(field) ? user.getAsJsonObject().get(field).getAsString() : null;
            }
        }
        return null;
    }

    @Test
    public void loginScreenHasTwoTabsAndTheTestBanner() throws Exception {
        atLogin();
        assertEquals("登录", ((TextView) app.find("登录")).getText().toString());
        app.click("注册");
        assertTrue(app.find("cbtn_register").isShown());
        assertEquals("您当前处于测试模式！", ((TextView) app.find("txt_warn")).getText().toString());
    }

    @Test
    public void passwordLoginSavesTheUserAndPubData() throws Exception {
        // Stored before launch so the login screen fills the phone in from it.
        SharedPrefs.putString("L_M", "13800000001");
        atLogin();
        assertEquals("13800000001", ((TextView) app.find("et_phone")).getText().toString());
        app.type("et_pwd", "abc123").click("cbtn_login");

        assertTrue(app.until(() -> app.top() instanceof MainAutoActivity));
        assertTrue(UserData.getInstance().getPubDataBean() != null);
        assertEquals("张三", UserData.getInstance().getUserName());
        // The token the app saved must map to U1001 in the server's token table, so login issued
        // it.
        assertEquals("U1001", table("tokens").get(UserData.getInstance().getLoginToken()).getAsString());
    }

    @Test
    public void loginRefusesEmptyPhoneWrongPasswordAndDisabledAccount() throws Exception {
        atLogin();
        // With the phone left empty, the check fires before any request is made.
        app.type("et_pwd", "abc123").click("cbtn_login");
        assertTrue(toast("请输入手机号"));
        app.type("et_phone", "13800000001").type("et_pwd", "abc124").click("cbtn_login");
        assertTrue(toast("账号或密码错误"));
        // U1002's status "0" is expected to give a blocking dialog rather than a toast.
        app.type("et_phone", "13800000002").type("et_pwd", "abc123").click("cbtn_login");
        assertTrue(app.until(() -> app.dialog() != null));
        assertTrue(app.find("您的账号已被停用，请联系客服").isShown());
    }

    @Test
    public void smsLoginSendsACodeAndLogsInOnceWithIt() throws Exception {
        atLogin();
        app.type("et_phone", "13800000001").click("tv_tologin_sms");
        // A wrong image code is refused before any SMS code is sent.
        app.type("etxt_imagecode", "XXXX").click("cbtn_get_captcha");
        assertTrue(toast("图形验证码错误"));
        app.type("etxt_imagecode", imageCode()).click("cbtn_get_captcha");
        String code = smsCode("13800000001", "LOGIN");
        // A label ending in "s" shows the resend countdown is running.
        assertTrue(((TextView) app.find("cbtn_get_captcha")).getText().toString().endsWith("s"));

        app.type("et_captcha", "000000").click("cbtn_login");
        assertTrue(toast("短信验证码错误或已失效"));
        app.type("et_captcha", code).click("cbtn_login");
        assertTrue(app.until(() -> app.top() instanceof MainAutoActivity));
        // A successful login removes the code, so it works only once.
        assertFalse(table("smsCodes").has("13800000001|LOGIN"));
    }

    @Test
    public void hiddenSwitchStoresTheServerChoiceAndExits() throws Exception {
        atLogin();
        // Without the debuggable flag, the magic password is treated as an ordinary one and the
        // empty-phone check fires. With the flag set again, the same tap opens the switch screen.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        app.type("et_pwd", "#*apptype*#").click("cbtn_login");
        assertTrue(toast("请输入手机号"));
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.click("cbtn_login");
        assertTrue(app.until(() -> app.top() instanceof TestUpdateIPAct));
        app.click("rb_test");
        // rb_test stores 1. A custom address stores 3 plus the URL, the same pair AppRunner writes
        // for -Dserver. After that every screen closes.
        assertEquals(1, SharedPrefs.getInt("test_key", 0));
        app.type("et_custom_address", "http://127.0.0.1:1/").click("btn_custom_confirm");

        assertEquals(3, SharedPrefs.getInt("test_key", 0));
        assertEquals("http://127.0.0.1:1/", SharedPrefs.getString("test_key_url", ""));
        assertTrue(app.until(() -> app.top() == null));
    }

    @Test
    public void registerWithAnInviteCodeThenLogsIn() throws Exception {
        atLogin();
        app.click("注册");
        app.type("et_phone", "13900000009").type("et_register_invite", "INV1001").type("et_pwd", "123456")
                .type("etxt_imagecode", imageCode()).click("cbtn_get_regist_captcha");
        // "123456" is digits only, so it fails the two-kinds rule and no code is sent.
        assertTrue(toast("请输入6-18位，数字、字母、符号中的两个及以上组合"));
        app.type("et_pwd", "abc123").click("cbtn_get_regist_captcha");
        app.type("et_captcha", smsCode("13900000009", "REGISTER")).click("cbtn_register");

        assertTrue(app.until(() -> app.top() instanceof MainAutoActivity));
        assertEquals("13900000009", UserData.getInstance().getMobileNo());
        // The new user's parentUserNo is U1001, the owner of the invite code.
        assertEquals("U1001", user(UserData.getInstance().getUserNo(), "parentUserNo"));
    }

    @Test
    public void registerCountdownStopsWithItsView() throws Exception {
        atLogin();
        app.click("注册");
        app.type("et_phone", "13900000009").type("et_register_invite", "INV1001").type("et_pwd", "abc123")
                .type("etxt_imagecode", imageCode()).click("cbtn_get_regist_captcha");
        smsCode("13900000009", "REGISTER");
        // The register fragment is detached while its countdown runs, and two seconds of ticks
        // follow. The test fails only if something throws.
        FragmentManager fragments = ((LoginAppAct) app.top()).getSupportFragmentManager();
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof RegisterAppFragment) fragments.beginTransaction().detach(fragment).commitNow();
        }
        app.idle(2000);
    }

    @Test
    public void forgotPasswordVerifiesTheCodeAndResetsIt() throws Exception {
        atLogin();
        app.click("tv_forget_pwd");
        assertTrue(app.until(() -> app.top() instanceof ForgetPwdActivity));
        app.type("et_phone", "13800000001").type("etxt_imagecode", imageCode()).click("tv_get_captcha");
        app.type("et_captcha", smsCode("13800000001", "FORGOT_LOGIN_PASSWORD")).click("btn_tonext");
        assertTrue(app.until(() -> app.top() instanceof ResterPwdActivity));

        // Mismatched passwords are refused with a toast before any request.
        app.type("et_pwd", "xyz789").type("et_comfire_pwd", "xyz780").click("btn_tocomfire");
        assertTrue(toast("两次输入的密码不一致"));
        app.type("et_comfire_pwd", "xyz789").click("btn_tocomfire");
        assertTrue(app.until(() -> app.top() instanceof LoginAppAct));
        // The server stores passwords through StubServer.encrypt, so the check compares encrypted
        // forms.
        assertEquals(StubServer.encrypt("xyz789"), user("U1001", "loginPwd"));
    }

    @Test
    public void changePasswordsFromTheMenuAndWithTheOldOne() throws Exception {
        server = AppDriver.serve(SEED);
        // The logged-in state is saved directly instead of logging in. An empty
        // PubDataInfo.DataBean gives the screens public data to read.
        UserData user = UserData.getInstance();
        user.setLoginToken("T1");
        user.setMobileNo("13800000001");
        user.setPubDataBean(new PubDataInfo.DataBean());
        user.saveUserInfo();
        app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class));
        // The label reads as setting a pay password, for a user who has none yet.
        assertEquals("设置支付密码", ((TextView) app.find("tv_modify_paypwd")).getText().toString());

        app.click("rl_modify_paypwd");
        assertTrue(app.top() instanceof ModifyPwdSmsActivity);
        app.click("tv_get_captcha").type("et_captcha", smsCode("13800000001", "SET_PAY_PASSWORD"))
                .type("et_pwd", "123456").type("et_comfire_pwd", "123456").click("btn_tocomfire");
        assertTrue(app.until(() -> app.top() instanceof ModifyPwdActivity));
        assertEquals(StubServer.encrypt("123456"), user("U1001", "payPwd"));

        // The login password changes through an SMS code of its own type, to new123.
        app.click("rl_modify_loginpwd").click("tv_get_captcha")
                .type("et_captcha", smsCode("13800000001", "UPDATE_LOGIN_PASSWORD"))
                .type("et_pwd", "new123").type("et_comfire_pwd", "new123").click("btn_tocomfire");
        assertTrue(app.until(() -> StubServer.encrypt("new123").equals(user("U1001", "loginPwd"))));

        app.start(new Intent(RuntimeEnvironment.getApplication(), ModifyPwdLoginActivity.class));
        // abc123 is no longer the password after the change above, so the old-password check
        // refuses it.
        app.type("et_old_pwd", "abc123").type("et_pwd", "old456").type("et_comfire_pwd", "old456").click("btn_tocomfire");
        assertTrue(toast("原密码错误"));
        app.type("et_old_pwd", "new123").click("btn_tocomfire");
        assertTrue(app.until(() -> StubServer.encrypt("old456").equals(user("U1001", "loginPwd"))));
        // A successful change closes the screen.
        assertFalse(app.top() instanceof ModifyPwdLoginActivity);
    }
}
