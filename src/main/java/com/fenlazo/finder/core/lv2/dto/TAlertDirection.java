package com.fenlazo.finder.core.lv2.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Which crossings of a place raise an alert. NONE has no comment. fromValue rejects unlisted
 * strings.
 */
public enum TAlertDirection {


    /**
     * Alert back if he or she enters the place
     */
    INSIDE("INSIDE"),

    /**
     * Alert back if he or she exits the place
     */
    OUTSIDE("OUTSIDE"),

    /**
     * Alert whenever they enter or exit the place
     */
    INSIDE_OUTSIDE("INSIDE_OUTSIDE"),

    NONE("NONE");
    private final String value;

    /**
     * Manages the enum values
     */
    private static Map<String, TAlertDirection> constants = new HashMap<>();

    static {
        for (TAlertDirection c: TAlertDirection.values()) {
            constants.put(c.value, c);
        }
    }

    private TAlertDirection(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Convert the string value to an enum value
     */
    public static TAlertDirection fromValue(String value) {
        TAlertDirection constant = constants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
