/*
 * Launches the app inside a Robolectric run and drives it from a script. run stores the chosen
 * server before AppDriver launches, prints the start state, then reads action lines one by one.
 * Each line's first word maps to an AppDriver call, usually followed by an idle, and each
 * recognised action is echoed together with a fresh describe. Unknown and blank lines are skipped
 * without output. extras turns the KEY=VALUE words of open and broadcast lines into a string
 * Bundle.
 */
package com.albeza.albeza_v2;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import cn.jpush.android.api.JPushInterface;

/**
 * Not a test: the README's start command. Starts the app from its launcher against the server
 * given by -Dserver (stored as test_key = 3 and test_key_url, as the test-server switch does),
 * then runs the actions of the file given by -Dactions, one a line:
 * click NAME (a view id name, or a shown text), type NAME TEXT, back, wait MS, shot FILE.png,
 * open PATH [KEY=VALUE ...] (the route PATH, from the top screen, with string extras),
 * relaunch (every screen closed, the launcher started again, what the app stored kept),
 * allow / deny (the top screen's newest permission request answered),
 * broadcast ACTION [KEY=VALUE ...] (to the app's receivers, string extras, the push notification id an int).
 * After the start and each action it prints the top screen, its texts, any dialog, toast and
 * new notification (with where a tap on it goes).
 * The file is read line by line as it comes, so it may be a named pipe fed by hand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppRunner {

    @Test
    public void run() throws Exception {
        // The preferences are written before launch so the app picks up the chosen server as it
        // starts; with no -Dserver nothing is stored here.
        String server = System.getProperty("server");
        if (server != null) {
            SharedPrefs.putInt("test_key", 3);
            SharedPrefs.putString("test_key_url", server);
        }
        AppDriver driver = new AppDriver().launch().idle(1500);
        System.out.print("> start\n" + driver.describe());
        String actions = System.getProperty("actions");
        // With no -Dactions the reader is empty, so the loop ends at once and only the start state
        // is printed.
        BufferedReader reader = actions == null ? new BufferedReader(new StringReader(""))
                : Files.newBufferedReader(Paths.get(actions), StandardCharsets.UTF_8);
        for (String line; (line = reader.readLine()) != null; ) {
            // The split limit of three keeps the spaces in a typed TEXT: "type et_name a b" gives
            // {"type", "et_name", "a b"}. A blank line gives parts[0] "" and falls to default.
            String[] parts = line.trim().split(" ", 3);
            switch (parts[0]) {
                case "click":
                    // The name is cut from the trimmed line after "click " (six characters), so a
                    // shown text that holds spaces stays whole, which parts[1] would not.
                    driver.click(line.trim().substring(6)).idle(1000);
                    break;
                case "type":
                    driver.type(parts[1], parts.length > 2 ? parts[2] : "");
                    break;
                case "back":
                    driver.back().idle(1000);
                    break;
                case "open":
                    // Routes from the current top activity, with every KEY=VALUE word of the line
                    // passed as a string extra.
                    ARouter.getInstance().build(parts[1]).with(extras(line)).navigation(driver.top());
                    driver.idle(1500);
                    break;
                case "relaunch":
                    driver.relaunch().idle(1500);
                    break;
                case "allow":
                case "deny":
                    driver.answerPermissions(parts[0].equals("allow")).idle(1000);
                    break;
                case "broadcast":
                    Intent intent = new Intent(parts[1]).putExtras(extras(line));
                    // The extras all arrive as strings. This one is put back as an int under the
                    // same key, so "7" becomes 7. A value that is not a number throws
                    // NumberFormatException, which ends the run.
                    String id = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_ID);
                    if (id != null) {
                        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, Integer.parseInt(id));
                    }
                    driver.broadcast(intent).idle(700);
                    break;
                case "wait":
                    driver.idle(Long.parseLong(parts[1]));
                    break;
                case "shot":
                    driver.shot(parts[1]);
                    break;
                default:
                    // continue skips the echo below, so unknown words print nothing.
                    continue;
            }
            System.out.print("> " + line.trim() + "\n" + driver.describe());
        }
    }

    /** The KEY=VALUE words of the line as string extras. */
    private static Bundle extras(String line) {
        Bundle extras = new Bundle();
        // Every space-separated word holding '=' counts. The key ends at the first '=', so "a=b=c"
        // gives key "a" and value "b=c". A repeated key keeps its last value.
        for (String pair : line.trim().split(" ")) {
            if (pair.contains("=")) {
                extras.putString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        return extras;
    }
}
