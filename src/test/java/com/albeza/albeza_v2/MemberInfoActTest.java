package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2_cjmy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MemberInfoActTest {

    @Test
    public void opensMemberAndWithNoServerToastsAndRefusesToCall() throws Exception {
        AppDriver.serveNothing();
        UserData user = UserData.getInstance();
        user.setLevelModel("0");
        user.saveUserInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberInfoAct.class).putExtra("singleString", "U1001");

        MemberInfoAct act = Robolectric.buildActivity(MemberInfoAct.class, intent).setup().get();

        assertEquals("我的客户", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_toChange).getVisibility());
        assertTrue(new AppDriver().until(() -> "网络连接失败,请检查网络".equals(ShadowToast.getTextOfLatestToast())));
        act.findViewById(R.id.id_to_call).performClick();
        assertEquals("客户数据异常！", ShadowToast.getTextOfLatestToast());
    }
}
