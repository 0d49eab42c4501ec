package com.fenlazo.locator.presentation.util;

public final class NameUtil {
    /**
     * Throws on empty or blank input, because charAt(0) needs one character left after trimming.
     */
    public static String firstCharacter(String str) {
        String trim = str.trim();
        char charAt = trim.charAt(0);
        // Keep a surrogate pair together so the character isn't split.
        if (!Character.isSurrogate(charAt) || trim.length() <= 1) {
            return String.valueOf(charAt);
        }
        return trim.substring(0, 2);
    }
}
