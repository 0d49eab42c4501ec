package com.fenlazo.finder.core.lv2.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Carrier product an account belongs to. COULD_NOT_DETERMINE is the explicit unknown value.
 */
public enum TAccountType {


    /**
     * Unknown account type
     */
    COULD_NOT_DETERMINE("COULD_NOT_DETERMINE"),

    /**
     * Sprint locator account type
     */
    SPRINT_LOCATOR("SPRINT_LOCATOR"),

    /**
     * Tmobile locator account type
     */
    TMOBILE_LOCATOR("TMOBILE_LOCATOR"),

    /**
     * Att locator account type
     */
    ATT_LOCATOR("ATT_LOCATOR");
    private final String value;

    /**
     * Manages the enum values
     */
    private static Map<String, TAccountType> constants = new HashMap<>();

    static {
        for (TAccountType c: TAccountType.values()) {
            constants.put(c.value, c);
        }
    }

    private TAccountType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Convert the string value to an enum value
     */
    public static TAccountType fromValue(String value) {
        TAccountType constant = constants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
