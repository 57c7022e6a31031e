package com.albeza.albeza_v2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensSplashAndWithNoServerEndsOnFailureToast() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            SharedPrefs.putInt("test_key", 3);
            SharedPrefs.putString("test_key_url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        AppDriver driver = new AppDriver().launch();

        assertTrue(driver.top() instanceof SplashActivity);
        assertNotNull(driver.top().findViewById(R.id.splash_iv));
        assertTrue(driver.until(() -> "初始化app数据失败,请重试！".equals(ShadowToast.getTextOfLatestToast())));
    }
}
