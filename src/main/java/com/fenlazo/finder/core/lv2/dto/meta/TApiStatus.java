/*
 * Enumerates API status values and maps each one to and from its string form, which here matches
 * the constant name.
 */
package com.fenlazo.finder.core.lv2.dto.meta;

import java.util.HashMap;
import java.util.Map;

public enum TApiStatus {
    CURRENT("CURRENT"), DEPRECATED("DEPRECATED"),
    MOST_RECENT("MOST_RECENT"), INACTIVE("INACTIVE");
    private final String value;
    /**
     * Filled once by the static block after every constant exists; the constructor cannot add
     * entries, because Java forbids enum constructors from touching non-constant static fields.
     */
    private static Map<String, TApiStatus> constants;

    static {
        constants = new HashMap<String, TApiStatus>();
        for (TApiStatus e : TApiStatus.values()) {
            constants.put(e.value, e);
        }
    }

    private TApiStatus(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Matches the exact, case-sensitive string, so "CURRENT" gives CURRENT, while "current" or
     * null finds no entry and throws IllegalArgumentException.
     */
    public static TApiStatus fromValue(String v) {
        TApiStatus constant = constants.get(v);
        if (constant == null) {
            throw new IllegalArgumentException(v);
        }
        return constant;
    }

}
