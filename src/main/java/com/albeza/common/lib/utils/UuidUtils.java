/*
 * Each call, under any of the three names, draws a new random UUID.
 */
package com.albeza.common.lib.utils;

import java.util.UUID;

/**
 * Random ids, such as the one an image captcha is kept under; randomUuid and uuid are other
 * names for create.
 */
public final class UuidUtils {

    private UuidUtils() {
    }

    public static String create() {
        // The 36-character form loses its hyphens, leaving 32 lowercase hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String randomUuid() {
        return create();
    }

    public static String uuid() {
        return create();
    }
}
