/*
 * Keeps the 64-byte standard Base64 alphabet in STANDARD_ALPHABET, taken from a ByteString's data
 * once when the class loads.
 */
package io.buffer;

import ac.ByteStrings;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString defaultString = ByteString.DEFAULT;
        STANDARD_ALPHABET = ByteStrings.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // The URL-safe alphabet is built but not kept.
        ByteStrings.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
