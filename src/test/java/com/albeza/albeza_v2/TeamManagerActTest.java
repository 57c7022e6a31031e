package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;
import com.albeza.albeza_v2_cjmy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TeamManagerActTest {

    @Test
    public void opensTeamAndWithNoServerToastsForInviterAndList() throws Exception {
        AppDriver.serveNothing();
        UserData user = UserData.getInstance();
        user.setLevelModel("0");
        user.saveUserInfo();

        TeamManagerAct act = Robolectric.buildActivity(TeamManagerAct.class).setup().get();

        assertEquals("团队管理", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_toset_share_leval).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(new AppDriver().until(() -> ShadowToast.shownToastCount() == 2));
        assertEquals("网络连接失败,请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) act.findViewById(R.id.tv_total_peoplens)).getText().toString());
    }
}
