/*
 * Stand-in for Glide's DiskCacheStrategy; NONE is the one the app passes (no disk cache).
 */
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
}
