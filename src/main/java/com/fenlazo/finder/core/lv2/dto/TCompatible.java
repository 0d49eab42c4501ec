/*
 * Three-way compatibility result in which UNKNOWN is a value of its own rather than null; string
 * conversion goes through a name-keyed map built once when the class loads.
 */
package com.fenlazo.finder.core.lv2.dto;

import java.util.HashMap;
import java.util.Map;

public enum TCompatible {


    COMPATIBLE("COMPATIBLE"),

    NOT_COMPATIBLE("NOT_COMPATIBLE"),

    /**
     * Unknown compatibility
     */
    UNKNOWN("UNKNOWN");
    private final String value;

    /**
     * Manages the enum values
     */
    private static Map<String, TCompatible> constants = new HashMap<>();

    static {
        for (TCompatible c: TCompatible.values()) {
            constants.put(c.value, c);
        }
    }

    private TCompatible(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Convert the string value to an enum value
     */
    public static TCompatible fromValue(String value) {
        // For example, fromValue("NOT_COMPATIBLE") returns NOT_COMPATIBLE, while lower-case
        // "compatible" is not a key and throws IllegalArgumentException.
        TCompatible constant = constants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
