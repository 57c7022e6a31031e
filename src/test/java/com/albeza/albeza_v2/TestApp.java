/*
 * Runs the app's own startup and then logs the user out, so any user a test needs must be saved
 * inside the test.
 */
package com.albeza.albeza_v2;

import com.albeza.albeza_v2.api.UserData;

/**
 * The application as Robolectric starts it for each test (it takes Test + the manifest's class):
 * a test process keeps static state from the test before, so the user starts logged out.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        UserData.getInstance().removeUserInfo();
    }
}
