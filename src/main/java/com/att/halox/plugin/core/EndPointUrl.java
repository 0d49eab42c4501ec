/*
 * Holds the backend endpoint URLs; toString returns the raw URL, so a constant can be joined into
 * strings directly.
 */
package com.att.halox.plugin.core;

public enum EndPointUrl {


    URL_LAB(""),
    URL_PROD("https://entitlement.operator.example/WFC");

    private final String value;

    EndPointUrl(String p) {
        this.value = p;
    }

    /**
     * Null or empty input throws, and so does any string that matches no constant; matching is
     * exact and case-sensitive.
     */
    public static EndPointUrl fromValue(String value) {
        if ("".equals(value) || value == null) {
            throw new IllegalArgumentException(value);
        }
        for (EndPointUrl e : values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        throw new IllegalArgumentException(value);
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
