/*
 * Tests the team screen. login() writes a UserData parsed by Gson from single-quoted JSON, which
 * Gson reads leniently, and then starts the given intent. The served TEAM data gives U1 an inviter
 * and two direct members. The no-server test expects two network toasts and an empty total. The
 * server test reads rows straight from the list adapter, drives the sort and filter drop-down
 * through pick(), sets a share level through a dialog, and checks the change in the server store.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_cjmy.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeamManagerActTest {

    /** U1's inviter U0 and team: U2 (verified, with U4 below) and U3. */
    static final String TEAM = "{'tokens':{'T1':'U1'},'vipLevels':[{'value':'V1','text':'普通会员'},{'value':'V2','text':'黄金会员'}],'users':["
            + "{'userNo':'U0','userName':'钱总','inviteCode':'INV0'},{'userNo':'U1','parentUserNo':'U0'},"
            + "{'userNo':'U2','parentUserNo':'U1','userName':'李四','mobileNo':'13800000002','beRealAuth':'1','monthAmount':'100',"
            + "'totalAmount':'1000','vipLevel':'V1','vipLevelText':'普通会员'},"
            + "{'userNo':'U3','parentUserNo':'U1','userName':'王五','mobileNo':'13800000003','beRealAuth':'0','monthAmount':'900'},"
            + "{'userNo':'U4','parentUserNo':'U2','monthAmount':'50','totalAmount':'20'}]}";

    /** The screen of the intent for U1, logged in with level model "0" and these public data. */
    static AppDriver login(Intent intent, String pubData) {
        // loginToken T1 matches the token map in TEAM and TransferActsTest's DEVICES, so requests
        // resolve to U1.
        new Gson().fromJson("{'loginToken':'T1','levelModel':'0','pubDataBean':" + pubData + "}", UserData.class).saveUserInfo();
        return new AppDriver().start(intent);
    }

    static Intent screen(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void opensTeamAndWithNoServerToastsForInviterAndList() throws Exception {
        AppDriver.serveNothing();
        UserData user = UserData.getInstance();
        user.setLevelModel("0");
        user.saveUserInfo();

        // setup() takes the activity through create, start and resume directly, without the
        // launcher flow.
        TeamManagerAct act = Robolectric.buildActivity(TeamManagerAct.class).setup().get();

        assertEquals("团队管理", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        // With level model "0" the share-level button is shown.
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_toset_share_leval).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Two failing requests, one for the inviter and one for the member list, each toast once.
        assertTrue(new AppDriver().until(() -> ShadowToast.shownToastCount() == 2));
        assertEquals("网络连接失败,请检查网络", ShadowToast.getTextOfLatestToast());
        // The total count is never filled in when the list request fails.
        assertEquals("", ((TextView) act.findViewById(R.id.tv_total_peoplens)).getText().toString());
    }

    /**
     * Set by the server test and read by text() and names().
     */
    private AppDriver app;

    private String text(String name) {
        return ((TextView) app.find(name)).getText().toString();
    }

    /**
     * Joins each row's userName with single spaces and trims the last one, for example "李四 王五".
     */
    private String names() {
        ListAdapter rows = ((ListView) app.find("lv_data_team_manager")).getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            names.append(((MemberListRsBean.DataBean) rows.getItem(i)).getUserName()).append(' ');
        }
        return names.toString().trim();
    }

    /** Picks a sort or filter option once the list's last refresh is over (the list takes one at a time). */
    private void pick(String anchor, int option) {
        app.idle(1000).click(anchor);
        ListView options = ((DropDownView) app.find("drop_down_view")).getListView();
        // The option index is passed as both position and id, with no row view.
        options.performItemClick(null, option, option);
        // Gives the chosen option's reload time to start before the caller checks the list.
        app.idle(600);
    }

    @Test
    public void sortAndFilterReloadTheTeamShareLevelChangesAndARowOpensTheMember() throws Exception {
        StubServer server = AppDriver.serve(TEAM);
        app = login(screen(TeamManagerAct.class), "{}");
        // Only direct members count: U2 and U3 make 2, while U4 sits under U2.
        assertTrue(app.until(() -> text("tv_total_peoplens").equals("共计2人") && text("tv_invite_name").equals("钱总")));
        assertEquals("邀请码:INV0", text("tv_invite_id"));
        assertEquals("李四 王五", names());

        // Option 3 sorts by monthly amount, high to low: 王五 with 900 comes before 李四 with 100.
        pick("tv_act_sort_type", 3);
        assertEquals("本月业绩从高到低", text("tv_act_sort_type"));
        assertTrue(app.until(() -> names().equals("王五 李四")));
        pick("tv_act_sort_type", 1);
        assertTrue(app.until(() -> names().equals("李四 王五")));
        // Filter option 1 leaves only 王五, the member with beRealAuth "0", so the total drops to 1.
        pick("tv_act_filter_data", 1);
        assertTrue(app.until(() -> names().equals("王五") && text("tv_total_peoplens").equals("共计1人")));

        app.click("tv_toset_share_leval");
        assertTrue(app.until(() -> app.dialog() != null));
        // click returns the driver, so the dialog steps chain: open the level picker, pick a
        // level, confirm.
        app.click("tv_change_level").click("黄金会员").click("btn_team_confirm");
        assertTrue(app.until(() -> app.dialog() == null));
        // Index 1 of users is U1, and V2 is the value behind the 黄金会员 text.
        assertEquals("V2", server.store().getAsJsonArray("users").get(1).getAsJsonObject().get("shareLevel").getAsString());

        // A row's text is the name, two spaces, then the mobile number.
        app.click("王五  13800000003");
        assertTrue(app.until(() -> app.top() instanceof MemberInfoAct));
        // The opened screen receives the member's userNo as singleString.
        assertEquals("U3", app.top().getIntent().getStringExtra("singleString"));
        server.stop();
    }
}
