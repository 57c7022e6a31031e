/*
 * Handles push broadcasts from the JPush SDK by branching on the intent action. Registration ids,
 * custom messages, rich-push callbacks and connection changes are only logged. Received
 * notifications may be re-posted as local notifications through showNotification, which uses the
 * channel-based builder on Android 8.0 and later and NotificationCompat below that. Opened
 * notifications of two known types send a user who is not logged in to the login screen. The tap
 * target of a posted notification is the given screen for a logged-in user and the login screen
 * otherwise.
 */
package com.albeza.albeza_v2.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2_cjmy.R;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";
	CustomDialog dialog;
 	/**
 	 * Fetched again from the context on every showNotification call.
 	 */
 	private NotificationManager notificationManager;
	// 默认通知ID
	private static final int DEFAULT_NOTIFY_ID = 0x001;
	/**
	 * Every notification posted on Android 8.0 and later shares this channel id. Once the channel
	 * exists, later createNotificationChannel calls with the same id keep the importance, sound
	 * and vibration it was first created with.
	 */
	private static final String CHANNEL_ID = "PUSH_NOTIFY_ID";
	private static final String CHANNEL_NAME = "PUSH_NOTIFY_NAME";

	/**
	 * Builds and posts one notification whose title and text are content[0] and content[1], so
	 * callers must pass at least two strings. Login state, read through UserData.getUserDataInSP
	 * when the notification is built rather than when it is tapped, decides whether a tap opens
	 * restartClass with the optional bundle or LoginAppAct.
	 */
	private void showNotification(Context context,Class<?> restartClass,Bundle bundle,String...
			content) {
		//获取NotificationManager实例
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification mNotification = null;
		// Casting the epoch milliseconds to int keeps only the low 32 bits. The value serves as
		// both the notification id and the PendingIntent request code, so intents from calls made
		// at different milliseconds stay distinct under FLAG_UPDATE_CURRENT.
		int notifyId = (int) new Date().getTime();

		// Notification channels exist only from API 26, so the channel is created and given to the
		// builder only in this branch.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			/* Android8.0新特性 设置通知渠道 */
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID,CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
			channel.setDescription("通知渠道");
			channel.enableVibration(true);
			// On API 26 and later the channel's settings win over the builder's setDefaults, so
			// notifications on this channel play no sound.
			channel.setSound(null, null);
			channel.enableLights(true);	//开启指示灯
			channel.setLightColor(Color.RED);	//指示灯颜色
			channel.enableVibration(true);
			// The first value is a delay and the rest alternate between on and off, in
			// milliseconds: wait 100, vibrate 200, pause 300, vibrate 400, pause 500, vibrate 400,
			// pause 300, vibrate 200, pause 400.
			channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
			notificationManager.createNotificationChannel(channel);
			Notification.Builder builder = new Notification.Builder(context,CHANNEL_ID);
			// Stays null when restartClass is null; the receiver passes the main screen.
			PendingIntent pendingIntent = null;
			if(restartClass!=null){
				Intent mainIntent = new Intent(context, restartClass);
				// FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
				// receiver context, not from an activity.
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if(bundle!=null){//有些页面需要带值过去
					mainIntent.putExtras(bundle);
				}
				// FLAG_UPDATE_CURRENT puts the new extras into any existing PendingIntent that has
				// the same request code and intent.
				pendingIntent = PendingIntent.getActivity(
						context,
						notifyId,
						mainIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
			}
			// A logged-in user taps through to restartClass. Otherwise the pendingIntent built
			// above is left out and the login screen is used instead.
			if(UserData.getUserDataInSP() != null && UserData.getUserDataInSP().isLogin()){
				mNotification = builder.setContentTitle(content[0])
						.setContentIntent(pendingIntent)
						.setTicker(content[0])
						.setContentText(content[1])
						.setWhen(System.currentTimeMillis())
						.setSmallIcon(R.mipmap.appicon)
						.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).build();
			} else {
				//用户未登录的情况下，则跳转到登录页面
				Intent mainIntent = new Intent(context, LoginAppAct.class);
				// CLEAR_TOP closes any activities above an existing LoginAppAct in its task, so
				// the tap brings that screen forward.
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent loginIntent = PendingIntent.getActivity(
						context,
						notifyId,
						mainIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				mNotification = builder.setContentTitle(content[0])
						.setContentIntent(loginIntent)
						.setTicker(content[0])
						.setContentText(content[1])
						.setWhen(System.currentTimeMillis())
						.setSmallIcon(R.mipmap.appicon)
						.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).build();
			}
		}else{
			/*Android非8.0情况*/
			// Below API 26 there are no channels, so the builder takes no channel id.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			PendingIntent pendingIntent = null;
			if(restartClass!=null){
				Intent mainIntent = new Intent(context, restartClass);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if(bundle!=null){
					mainIntent.putExtras(bundle);
				}
				pendingIntent = PendingIntent.getActivity(
						context,
						notifyId,
						mainIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
			}
			// This is the same login-dependent choice as in the API 26 branch. Here there is no
			// channel, so setDefaults supplies sound and vibration.
			if(UserData.getUserDataInSP() != null && UserData.getUserDataInSP().isLogin()){
				mNotification = builder.setContentTitle(content[0])
						.setTicker(content[0])
						.setContentIntent(pendingIntent)
						.setContentText(content[1])
						.setWhen(System.currentTimeMillis())
						.setSmallIcon(R.mipmap.appicon)
						.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).build();
			}else{
				//用户未登录的情况下，则跳转到登录页面
				Intent mainIntent = new Intent(context, LoginAppAct.class);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent loginIntent = PendingIntent.getActivity(
						context,
						notifyId,
						mainIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				mNotification = builder.setContentTitle(content[0])
						.setTicker(content[0])
						.setContentIntent(loginIntent)
						.setContentText(content[1])
						.setWhen(System.currentTimeMillis())
						.setSmallIcon(R.mipmap.appicon)
						.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).build();

			}

		}

		if(mNotification!=null){
			// FLAG_INSISTENT repeats the alert sound until the notification is cancelled or the
			// shade is opened, and FLAG_AUTO_CANCEL removes the notification when it is tapped.
			mNotification.flags = Notification.FLAG_INSISTENT|Notification.FLAG_AUTO_CANCEL;
		}

		// A null restartClass posts under DEFAULT_NOTIFY_ID, so such notifications replace one
		// another. Otherwise each post gets its own time-based id and they stack.
		if(restartClass!=null){
			notificationManager.notify(notifyId, mNotification);
		}else{
			notificationManager.notify(DEFAULT_NOTIFY_ID, mNotification);
		}
	}
    /**
     * Dispatches on intent.getAction(), and each branch reads its data from the intent's extras
     * bundle. Any exception inside is caught and its stack trace printed, and the broadcast ends
     * with no further work. This covers a JSONException from a malformed extra and a
     * NullPointerException when extras are absent.
     */
    @Override
	public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            }  else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Log. d (TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log. d (TAG, "[MyReceiver] 接收到推送下来的通知" );

                // Bundle.getInt returns 0 when the extra is missing.
                int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log. d (TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
                //接收到推送下来的通知的 标题
                String  notificationTitle= bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                //接收到推送下来的通知的 内容
                String  notificationContent = bundle.getString(JPushInterface.EXTRA_ALERT);
                Log. d (TAG, "[MyReceiver] 接收到推送下来的通知的标题: " + notificationTitle);
                Log. d (TAG, "[MyReceiver] 接收到推送下来的通知的内容: " + notificationContent);
                //接收到推送下来的通知的 扩展参数
                String jsonExtra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                Log. d (TAG, "[MyReceiver] 接收到推送下来的通知的扩展参数exParams: " + jsonExtra);
				//判断是否需要弹出通知
				if(TextUtils.isEmpty(jsonExtra)){//未获取到扩展参数则一律显示通知
					// The push title and alert text become content[0] and content[1], and the tap
					// target is MainAutoActivity with no extras.
					showNotification(context,MainAutoActivity.class,null,notificationTitle,notificationContent);
					return;
				}
                // exParams is a JSON string nested inside the extra JSON, so it takes a second
                // parse. For example, {"exParams":"{\"type\":\"surveyOrder\"}"} gives a type of
                // surveyOrder.
                JSONObject extraJson = new JSONObject(jsonExtra);
                String exParams = extraJson.optString("exParams");
				if(TextUtils.isEmpty(exParams)){//未获取到扩展参数则一律显示通知
					showNotification(context,MainAutoActivity.class,null,notificationTitle,notificationContent);
					return;
				}
				JSONObject jsonData = new JSONObject(exParams);
                String type = jsonData.optString("type");
                // No local notification is posted for the surveyOrder and defeated types. Any
                // other type, including a missing one that optString turns into an empty string,
                // falls through to showNotification.
                if(TextUtils.equals(type,"surveyOrder")){
					String orderNo = jsonData.optString("orderNo");
					String ownStatus = jsonData.optString("ownStatus");
                }else if(TextUtils.equals(type,"defeated")){
					String acqIntoNo = jsonData.optString("acqIntoNo");
				}else{
					showNotification(context,MainAutoActivity.class,null,notificationTitle,notificationContent);
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                //接收到推送下来的通知的 标题
                String  notificationTitle= bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                //接收到推送下来的通知的 内容
                String  notificationContent = bundle.getString(JPushInterface.EXTRA_ALERT);
                //接收到推送下来的通知的 扩展参数
                String jsonExtra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                if(TextUtils.isEmpty(jsonExtra)){//未获取到扩展参数则不做处理
                    return ;
                }
                JSONObject extraJson = new JSONObject(jsonExtra);
                String exParams = extraJson.optString("exParams");
                // An empty exParams makes the JSONObject constructor throw a JSONException, which
                // the outer catch absorbs, so opening such a push has no further effect.
                JSONObject jsonData = new JSONObject(exParams);
                String type = jsonData.optString("type");
                if(TextUtils.equals(type,"surveyOrder")) {
                    // Only surveyOrder and defeated are acted on here. For either one, a user who
                    // is not logged in is sent to the login screen, and any other type has no
                    // effect when opened.
                    if (UserData.getUserDataInSP() != null && UserData.getUserDataInSP().isLogin()) {//用户已登录
                        String orderNo = jsonData.optString("orderNo");
                        String ownStatus = jsonData.optString("ownStatus");
                        Bundle extras = new Bundle();
                        extras.putString("orderNo", orderNo);
                        extras.putString("ownStatus", ownStatus);
                        extras.putString("agentNode", "");
                    } else {
                        openLoginActivity(context);
                    }
                }else if(TextUtils.equals(type,"defeated")) {
                    if (UserData.getUserDataInSP() != null && UserData.getUserDataInSP().isLogin()){//用户已登录
                        String acqIntoNo = jsonData.optString("acqIntoNo");
                        Bundle extras = new Bundle();
                        extras.putString("acqIntoNo", acqIntoNo);
                    } else{
                        openLoginActivity(context);
                    }
                }

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Log. w (TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log. d (TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

	}
	private void handleBundle(Context context,Bundle bundle){
	}


	/**
	 * Starts LoginAppAct from the application context, which needs FLAG_ACTIVITY_NEW_TASK because
	 * there is no calling activity. CLEAR_TOP brings an existing login screen forward by closing
	 * the activities above it.
	 */
	private void openLoginActivity(Context context){
		Intent mIntent = new Intent(context, LoginAppAct.class);
		mIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.getApplicationContext().startActivity( mIntent);
	}
	/**
	 * Returns true below API 23, where overlay permission is granted at install time, and on later
	 * versions when Settings.canDrawOverlays already allows overlays. Otherwise it opens the
	 * system overlay-permission screen for this package and returns false at once, without waiting
	 * for the user's choice.
	 */
	private boolean checkOverlayPermission(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.canDrawOverlays(context)) {
				Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(intent);
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}
	// 拼接所有的 intent extra 数据
	private static String describeExtras(Bundle bundle) {
		// Each key adds one "\nkey:..., value:..." line. The notification id is read as an int and
		// the connection flag as a boolean, because reading them with getString would give null.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty extra is only logged and gets no line in the result.
				if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}
				try {
					// The extra is expanded into one line per top-level JSON key. For example,
					// {"a":1,"b":"x"} adds "[a - 1]" and "[b - x]" lines. If the JSON cannot be
					// parsed, an error is logged and that key adds nothing.
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it = json.
							keys();
					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
}
