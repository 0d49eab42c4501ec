/*
 * Converts between bytes and Base32 text by moving bits through an int buffer, five per character
 * one way and eight per byte back; the two methods share only the alphabet.
 */
package com.att.halox.common.rsa;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * Base32 (RFC 4648 alphabet, no padding) for TOTP secrets.
 */
public final class Base32 {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private Base32() {
    }

    /** A secret that is not Base32. */
    public static class DecodingException extends Exception {
        public DecodingException(String message) {
            super(message);
        }
    }

    /**
     * Example: byte 0xFF yields '7' from its top five bits (31); the three bits left over are
     * shifted up to 28, which is '4', giving "74" with no padding.
     */
    public static String encode(byte[] data) {
        StringBuilder out = new StringBuilder((data.length * 8 + 4) / 5);
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(ALPHABET.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) {
            out.append(ALPHABET.charAt((buffer << (5 - bits)) & 31));
        }
        return out.toString();
    }

    /**
     * Decoding "74": 31 then 28 make ten bits, so byte 0xFF is written and the two spare bits are
     * dropped; hyphens, spaces and '=' are removed and case is ignored first, and any other
     * character throws.
     */
    public static byte[] decode(String encoded) throws DecodingException {
        String s = encoded.trim().replace("-", "").replace(" ", "").replace("=", "").toUpperCase(Locale.US);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < s.length(); i++) {
            int value = ALPHABET.indexOf(s.charAt(i));
            if (value < 0) {
                throw new DecodingException("Illegal character: " + s.charAt(i));
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }
}
