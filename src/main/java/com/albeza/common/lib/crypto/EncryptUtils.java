/*
 * Hashes text with SHA-1 over its UTF-8 bytes and returns the digest as Base64.
 */
package com.albeza.common.lib.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords leave the app only as Base64 of their SHA-1 digest.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the result on one line: the 20-byte digest becomes 28 characters.
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-1, so this checked exception is rethrown
            // as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
