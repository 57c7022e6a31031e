/*
 * Stand-in for Glide's DiskCacheStrategy under its obfuscated name load.b.j.
 */
package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class j {
    public static final DiskCacheStrategy d = DiskCacheStrategy.NONE;

    private j() {
    }
}
