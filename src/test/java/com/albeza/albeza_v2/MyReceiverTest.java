/*
 * Checks the app's push handling by sending JPush-style broadcasts to the application context and
 * running the main looper so that they are delivered. An ordinary push type posts a notification
 * on the PUSH_NOTIFY_ID channel, and tapping it opens MainAutoActivity. A surveyOrder type posts
 * nothing. Opening a push while logged out starts the login screen with the new-task and clear-top
 * flags.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every notification posted through the system service, which lets the
     * tests read them back.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Broadcasts a push as JPush does, with the exParams type. */
    private void push(String action, String type) {
        // The extra JSON carries exParams as a string that itself holds escaped JSON, so type is
        // nested two levels deep. For type notice, exParams decodes to
        // {"type":"notice","orderNo":"O1"}.
        Intent intent = new Intent(action)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "新订单")
                .putExtra(JPushInterface.EXTRA_ALERT, "您有一条新消息")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"exParams\":\"{\\\"type\\\":\\\"" + type + "\\\",\\\"orderNo\\\":\\\"O1\\\"}\"}");
        context.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so it is run before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receivedNotificationIsPosted() {
        // A logged-in user is saved before the push arrives. The last test covers the case where
        // no login is saved.
        UserData.getInstance().setLogin(true);
        UserData.getInstance().saveUserInfo();
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "notice");
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("新订单", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您有一条新消息", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("PUSH_NOTIFY_ID", posted.getChannelId());
        // The tap intent is a pending intent, and its saved intent names the activity that it
        // opens.
        assertEquals(MainAutoActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void surveyOrderNotificationPostsNothing() {
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "surveyOrder");
        assertEquals(0, notifications.size());
    }

    @Test
    public void openedWhenLoggedOutOpensLogin() {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "surveyOrder");
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(LoginAppAct.class.getName(), started.getComponent().getClassName());
        // Masking the flags requires both of them while still allowing any other flags to be set.
        assertTrue((started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP))
                == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
