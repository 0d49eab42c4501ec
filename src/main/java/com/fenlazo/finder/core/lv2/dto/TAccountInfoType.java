package com.fenlazo.finder.core.lv2.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Wire values equal the constant names. toString returns the wire value, so it is what gets
 * serialized if the converter uses it.
 */
public enum TAccountInfoType {


    /**
     * Our locale string, ex: "en_US"
     */
    LOCALE("LOCALE"),

    /**
     * Phone number
     */
    PHONENUMBER("PHONENUMBER"),

    /**
     * Email
     */
    EMAIL("EMAIL");
    private final String value;

    /**
     * Manages the enum values
     */
    private static Map<String, TAccountInfoType> constants = new HashMap<>();

    static {
        for (TAccountInfoType c: TAccountInfoType.values()) {
            constants.put(c.value, c);
        }
    }

    private TAccountInfoType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Convert the string value to an enum value
     */
    public static TAccountInfoType fromValue(String value) {
        TAccountInfoType constant = constants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
