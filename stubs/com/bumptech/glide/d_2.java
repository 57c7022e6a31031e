/*
 * Stand-in for Glide's entry point under its obfuscated name: d_2.c(context) is Glide.with.
 */
package com.bumptech.glide;

import android.content.Context;

public final class d_2 {
    private d_2() {
    }

    public static RequestManager c(Context context) {
        return Glide.with(context);
    }
}
