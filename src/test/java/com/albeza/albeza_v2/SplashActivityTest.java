/*
 * Starts the launcher with no reachable server and expects SplashActivity with its image view.
 * Then, per the assertions, the failure toast appears and the flow still reaches a dialog holding
 * a 同意 button.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2_cjmy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensSplashAndWithNoServerGoesOnAfterTheFailureToast() throws Exception {
        AppDriver.serveNothing();
        AppDriver driver = new AppDriver().launch();

        assertTrue(driver.top() instanceof SplashActivity);
        assertNotNull(driver.top().findViewById(R.id.splash_iv));
        // Only the latest toast is compared, so this must match before another toast replaces it.
        assertTrue(driver.until(() -> "初始化app数据失败,请重试！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(driver.until(() -> driver.dialog() != null && driver.find("同意") != null));
    }
}
