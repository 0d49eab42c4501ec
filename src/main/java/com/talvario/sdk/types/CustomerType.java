package com.talvario.sdk.types;

/**
 * The kind of customer the user is. The code is what the preferences store.
 */
public enum CustomerType {
    VITALITYDRIVE;

    /**
     * The type stored under the code; an unknown code reads as VITALITYDRIVE.
     */
    public static CustomerType getCustomerType(int code) {
        if (code < 0 || code >= values().length) {
            return VITALITYDRIVE;
        }
        return values()[code];
    }

    public static int getCode(CustomerType type) {
        return type == null ? VITALITYDRIVE.ordinal() : type.ordinal();
    }
}
