/*
 * Keeps its own back stack of ActivityControllers and advances it in steps. Each step runs 10 ms
 * of the main looper, starts the screens the app asked for, tears down finished ones while passing
 * results down, and brings an uncovered screen back. Request codes are linked from the intent a
 * screen sent to the screen that intent started, so a result reaches the screen below. Finding,
 * clicking and screenshots look at popups, then the open dialog, then the top screen. describe
 * marks toasts, notifications and sent intents as seen, so each is reported only once.
 */
package com.albeza.albeza_v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.common.lib.utils.SharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Drives the app inside Robolectric the way Android would: starts the launcher activity, starts
 * each activity the app asks for, destroys the finished ones, and runs the main looper while the
 * app waits for the server. Used by the tests and by AppRunner.
 */
public class AppDriver {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Ordered bottom to top; the last controller is the screen in front.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Screens paused and stopped because another was started over them. Membership keeps a screen
     * from being stopped twice and tells step which screen to restart.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /**
     * Intents whose target could not be built as a screen; describe reports them and then clears
     * the list.
     */
    private final List<Intent> otherIntents = new ArrayList<>();
    /**
     * Number of toasts already reported by describe.
     */
    private int toastsSeen;
    /** Request codes of the intents started for a result, and of the screens they started. */
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    /**
     * A null or negative value means no result is passed down when that screen finishes.
     */
    private final Map<Activity, Integer> forResult = new HashMap<>();
    /**
     * Notifications already reported by describe.
     */
    private final Set<Notification> notificationsSeen = new HashSet<>();
    /**
     * The request answered last, so the same request cannot be answered twice.
     */
    private ShadowActivity.PermissionsRequest answered;

    /** Starts the stub server with this seed and points the app at it, as the test-server switch does. */
    public static StubServer serve(String seedJson) throws IOException {
        StubServer server = new StubServer(seedJson, 0);
        pointAt(server.url());
        return server;
    }

    /** Points the app at a port of this machine where nothing listens: every request fails. */
    public static void serveNothing() throws IOException {
        // A socket bound to port 0 gets a free port from the system, and closing it at the end of
        // the block leaves that port with no listener.
        try (ServerSocket closed = new ServerSocket(0)) {
            pointAt("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    private static void pointAt(String url) {
        SharedPrefs.putInt("test_key", 3);
        SharedPrefs.putString("test_key_url", url);
    }

    public AppDriver launch() {
        // The launch intent names the launcher activity's component, so start can build that
        // activity.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity top() {
        // Null once every screen has finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Intents the app sent that no activity of the app answers (installer, settings, ...). */
    public List<Intent> otherIntents() {
        return otherIntents;
    }

    /** Runs the app for ms milliseconds: its clock moves on by ms, and at least as much real time passes. */
    public AppDriver idle(long ms) {
        // Runs one step per started 10 ms: idle(300) runs 30 steps, and idle(5) still runs one, so
        // the time is rounded up to a multiple of 10.
        for (long passed = 0; passed < ms; passed += 10) {
            step();
        }
        return this;
    }

    /** Runs the app until condition holds, for 20 s at most; true when it held. */
    public boolean until(Callable<Boolean> condition) throws Exception {
        // The limit is in real time. The condition is checked only after a step, so even a
        // condition that already holds costs one step.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.call()) {
                return true;
            }
        }
        return false;
    }

    /** Runs what is due on the main looper and moves the app's clock on by 10 ms, as time passes. */
    private void step() {
        // Runs the tasks due within the next 10 ms of the looper's clock, which also moves that
        // clock on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // Request codes are recorded before the started intents are taken from the app's queue
        // below, so start can find the code of each intent it builds a screen for.
        for (ShadowActivity.IntentForResult sent; top() != null && (sent = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            requestCodes.put(sent.intent, sent.requestCode);
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            start(intent);
        }
        // Goes top down, so removing an entry leaves the indexes still to visit unchanged. A
        // finished screen that was already stopped is only destroyed; any other is paused and
        // stopped first.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> finished = stack.remove(i);
                (stopped.remove(finished) ? finished : finished.pause().stop()).destroy();
                // A screen started for a result hands it to the one under it.
                Integer code = forResult.remove(finished.get());
                // Negative codes, screens started without a result, and a finished bottom screen
                // pass nothing on. Otherwise the result goes to the screen directly below.
                if (code != null && code >= 0 && i > 0) {
                    shadowOf(stack.get(i - 1).get()).callOnActivityResult(code,
                            shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
                }
            }
        }
        // The screen under a closed one comes back to the front.
        if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
            // Only a screen that start had stopped is restarted, and stopped.remove both checks
            // for that and clears it.
            stack.get(stack.size() - 1).restart().resume();
        }
        try {
            // Real time passes as well, so the app's background threads, such as its requests to
            // the stub server, can finish between looper runs.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts what the intent names, as Android would: an app screen, or it is kept as sent. */
    public AppDriver start(Intent intent) {
        Class<? extends Activity> cls = null;
        // Only explicit intents whose component class loads become screens. Implicit intents and
        // unknown classes are kept as sent.
        try {
            if (intent.getComponent() != null) {
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            }
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        if (cls == null) {
            otherIntents.add(intent);
            return this;
        }
        // An open screen of the class and all above it close, as FLAG_ACTIVITY_CLEAR_TOP says.
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        // From the first open screen of that class upward, every screen is marked finishing, and
        // step tears them down later. A new screen of the class is still built below.
        for (int i = 0, open = -1; i < stack.size(); i++) {
            if (clearTop && open < 0 && stack.get(i).get().getClass() == cls) {
                open = i;
            }
            if (open >= 0) {
                stack.get(i).get().finish();
            }
        }
        // The covered screen is paused and stopped only once. A finishing screen is left for step
        // to handle, and stopped.add refuses a screen that is already stopped.
        if (top() != null && !top().isFinishing() && stopped.add(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).pause().stop();
        }
        // setup takes the new screen through create, start and resume.
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        // Ties the intent's request code, or null for a plain start, to the new screen and removes
        // the code from the map.
        forResult.put(top(), requestCodes.remove(intent));
        return this;
    }

    /** The top screen's open dialog shown last (one closed over another leaves that one on top). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first; a dialog with no owner activity counts for any screen.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Activity owner = shown.get(i).getOwnerActivity();
            if (shown.get(i).isShowing() && (owner == null || owner == top())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The shown view with this id name or text, in the open dialog first, then in the top screen. */
    public View find(String name) {
        // getIdentifier returns 0 for an unknown name, so the name is tried as an app id, then as
        // a platform id. With no id found, only the text can match.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        for (View root : roots()) {
            View view = find(root, id, name);
            if (view != null) {
                return view;
            }
        }
        // The message includes describe's output, which also marks pending toasts and sent intents
        // as seen.
        throw new AssertionError("no view " + name + " on " + describe());
    }

    /** The open popup windows (a share popup, say), which lie over the screen. */
    private static List<View> popups() {
        List<View> popups = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Activity and dialog windows have other window types, so only panels such as
            // PopupWindow content are collected.
            if (window.isShown() && window.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                popups.add(window);
            }
        }
        return popups;
    }

    private List<View> roots() {
        // Popups come first, then the dialog, then the screen, so a view lying on top wins over
        // one with the same name beneath it.
        List<View> roots = popups();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** Shown, and not on a pager's other page (those lie beside the screen). */
    private static boolean visible(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A pager page beside the current one sits at an x below 0 or at the root's width or
        // beyond, so checking the left edge leaves it out.
        return view.isShown() && location[0] >= 0 && location[0] < view.getRootView().getWidth();
    }

    private static View find(View view, int id, String text) {
        if (!visible(view)) {
            return null;
        }
        // Matches an id or the exact full text, never part of a text. The search is depth first,
        // and the first match wins.
        if (id != 0 && view.getId() == id
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the view; when it is not clickable, its nearest clickable parent or the list or grid
     * item it is part of, as a finger on it would.
     */
    public AppDriver click(String name) {
        View view = find(name);
        // Walks up while the current view has no click handling. A parent that is an AdapterView
        // turns the tap into an item click at the child's position; otherwise the nearest
        // clickable parent takes the click. With neither, the view itself gets performClick.
        for (View child = view; !child.isClickable() && !child.hasOnClickListeners() && child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                // Each action idles 300 ms afterwards so that step can run what the click set off,
                // including starting screens.
                return idle(300);
            }
            if (((View) child.getParent()).isClickable() || ((View) child.getParent()).hasOnClickListeners()) {
                view = (View) child.getParent();
            }
        }
        view.performClick();
        return idle(300);
    }

    /** Finishes every screen and starts the launcher again in the same process, as a user reopening the app. */
    public AppDriver relaunch() {
        // Finishing only marks the screens. The 100 ms idle runs ten steps, which destroy them
        // before the launcher starts.
        for (ActivityController<? extends Activity> c : stack) {
            c.get().finish();
        }
        if (dialog() != null) {
            dialog().dismiss();
        }
        return idle(100).launch();
    }

    /** Answers the top screen's newest permission request as the system dialog would. */
    public AppDriver answerPermissions(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        // Having no request, or only the one already answered, fails the test, because the app has
        // not asked again.
        if (request == null || request == answered) {
            throw new AssertionError("no permission request on " + describe());
        }
        answered = request;
        if (granted) {
            // The shadow's grant state is set first, so checks the screen makes in its callback
            // see the same answer.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(request.requestedPermissions);
        }
        // Every permission gets the same answer; for example, three denied permissions give {-1,
        // -1, -1}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return idle(300);
    }

    /** Sends the intent to the app's receivers, as another app (the push client) would. */
    public AppDriver broadcast(Intent intent) {
        // The intent is limited to this package and given the package name as a category before it
        // is sent.
        app.sendBroadcast(intent.setPackage(app.getPackageName()).addCategory(app.getPackageName()));
        return idle(300);
    }

    public AppDriver type(String name, String text) {
        ((EditText) find(name)).setText(text);
        // setText runs text watchers at once, and the 100 ms idle lets any work they posted run.
        return idle(100);
    }

    /** The back key, down and up, to the open dialog or the top screen. */
    public AppDriver back() {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            // dialog() is asked again for the up key, so if the down key closed a dialog, the up
            // key goes to the screen.
            if (dialog() != null) {
                dialog().dispatchKeyEvent(key);
            } else if (top() != null) {
                top().dispatchKeyEvent(key);
            }
        }
        return idle(300);
    }

    public void shot(String file) throws IOException {
        // The first root is a popup when one is shown, else the dialog, else the screen, and the
        // bitmap uses that view's laid-out size. With nothing open, the call fails.
        View root = roots().get(0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The top screen's class and texts, the open dialog and any new toast. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        out.append("screen: ").append(top() == null ? "(none: the app has exited)" : top().getClass().getName()).append('\n');
        if (top() != null) {
            texts(top().getWindow().getDecorView(), out);
        }
        if (dialog() != null) {
            out.append("dialog:\n");
            texts(dialog().getWindow().getDecorView(), out);
        }
        for (View popup : popups()) {
            out.append("popup:\n");
            texts(popup, out);
        }
        // Only a toast newer than the last reported one is listed, and only the latest text even
        // when several have arrived.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Each notification is listed once, with the class its tap intent opens.
            if (notificationsSeen.add(n)) {
                Intent tap = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
                out.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                        .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append(", a tap opens ")
                        .append(tap == null ? "nothing" : tap.getComponent().getClassName()).append('\n');
            }
        }
        for (Intent intent : otherIntents) {
            out.append("sent: ").append(intent).append('\n');
        }
        // Sent intents are cleared once reported, so each appears in only one description.
        otherIntents.clear();
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (!visible(view)) {
            return;
        }
        // Edit fields are listed even when empty, with their text in brackets followed by the
        // hint. Other text views are listed only when they have text.
        if (view instanceof EditText || view instanceof TextView && ((TextView) view).length() > 0) {
            // Views without an id show as -.
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            out.append("  ").append(id).append(view instanceof EditText ? " [" : ": ").append(((TextView) view).getText())
                    .append(view instanceof EditText ? "] " + ((TextView) view).getHint() : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
