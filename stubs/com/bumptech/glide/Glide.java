/*
 * Stand-in for Glide's entry point (com.bumptech.glide.Glide), with only the calls the app makes:
 * Glide.with(context).load(url or bytes), placeholder, error, diskCacheStrategy and into.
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
