/*
 * Enumerates the seven weekdays from MONDAY to SUNDAY, each carrying its own name as its string
 * value. toString returns that string, and fromValue maps it back through a static table filled
 * once at class initialisation.
 */
package com.fenlazo.finder.core.lv2.dto;

import java.util.HashMap;
import java.util.Map;

public enum TWeekday {

    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    SUNDAY("SUNDAY");
    private final String value;
    private static Map<String, TWeekday> constants = new HashMap<String, TWeekday>();

    static {
        for (TWeekday c: TWeekday.values()) {
            constants.put(c.value, c);
        }
    }

    private TWeekday(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public static TWeekday fromValue(String value) {
        TWeekday constant = constants.get(value);
        // Lowercase, unknown or null input finds no entry and throws IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
