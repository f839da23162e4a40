/*
 * Hashes a string as MD5 over its UTF-8 bytes through one shared instance; each call gets a fresh
 * MessageDigest, so no digest state is carried from one call to the next.
 */
package com.brinevik.util.hash;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes, as 32 lower-case hex digits.
 */
public class Hasher {
    private static final Hasher instance = new Hasher();

    public static Hasher getInstance() {
        return instance;
    }

    public String hash(String text) {
        try {
            // A null text throws NullPointerException here, before any digest is made.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and formats it as unsigned, so byte -1 gives
                // ff and 5 gives 05.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a digest that every Java platform must supply, so this is reached only on a
            // broken runtime.
            throw new IllegalStateException(e);
        }
    }
}
