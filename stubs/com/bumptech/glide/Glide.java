/*
 * Stand-in for Glide's entry point (com.bumptech.glide.Glide): the app calls Glide under its
 * real names and under obfuscated ones (d_2, m, load.b.j) that no published build has together.
 */
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
