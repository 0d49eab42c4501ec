package com.fenlazo.util.java;

/** Base64 text of bytes, as the net requests put it in their Authorization header. */
public final class Base64 {

    private Base64() {}

    /** The standard Base64 alphabet with padding and no line breaks. */
    public static String encodeBytes(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }
}
