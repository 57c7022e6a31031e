/*
 * Stand-in for Glide's RequestManager: starts a request for an image given as a URL or as bytes
 * (b is load under its obfuscated name).
 */
package com.bumptech.glide;

public final class RequestManager {
    RequestManager() {
    }

    public m load(String url) {
        return new m(url);
    }

    public m load(byte[] bytes) {
        return new m(bytes);
    }

    public m b(String url) {
        return load(url);
    }

    public m b(byte[] bytes) {
        return load(bytes);
    }
}
