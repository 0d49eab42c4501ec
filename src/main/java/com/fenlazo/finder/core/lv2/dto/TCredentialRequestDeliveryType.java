/*
 * Names the channels a credential can be delivered over (SMS, email or push), each with a string
 * form identical to its constant name for serialization.
 */
package com.fenlazo.finder.core.lv2.dto;

import java.util.HashMap;
import java.util.Map;

public enum TCredentialRequestDeliveryType {


    /**
     * SMS Messaging
     */
    SMS("SMS"),

    /**
     * Email
     */
    EMAIL("EMAIL"),

    /**
     * Push Notification data
     */
    PUSH_NOTIFICATION("PUSH_NOTIFICATION");
    /**
     * Final and set once by the constructor; it serves both as the map key and as what toString
     * returns.
     */
    private final String value;

    /**
     * Manages the enum values
     */
    private static Map<String, TCredentialRequestDeliveryType> constants = new HashMap<>();

    static {
        for (TCredentialRequestDeliveryType c: TCredentialRequestDeliveryType.values()) {
            constants.put(c.value, c);
        }
    }

    private TCredentialRequestDeliveryType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Convert the string value to an enum value
     */
    public static TCredentialRequestDeliveryType fromValue(String value) {
        // The input is not trimmed or case-folded first, so " SMS" with a leading space throws.
        TCredentialRequestDeliveryType constant = constants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
