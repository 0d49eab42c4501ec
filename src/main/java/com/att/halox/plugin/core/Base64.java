package com.att.halox.plugin.core;

/**
 * Base64 of the EAP-AKA messages: decode takes the text, encode gives the bytes of the text.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String value) {
        return java.util.Base64.getDecoder().decode(value.trim());
    }

    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

}
