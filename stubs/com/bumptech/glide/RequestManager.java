/*
 * Stand-in for Glide's RequestManager: starts a request for an image given as a URL or as bytes.
 */
package com.bumptech.glide;

public final class RequestManager {
    RequestManager() {
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    public RequestBuilder load(byte[] bytes) {
        return new RequestBuilder(bytes);
    }
}
