/*
 * Says whether an SSO entry belongs to the device or to a user. toString returns the stored
 * string, which equals the constant name.
 */
package com.att.astb.lib.sso.model;

import androidx.annotation.NonNull;

/**
 * Enum to hold SSO Authentication Types
 */
public enum SsoAuthType {
    DEVICE("DEVICE"),
    USER("USER");
    private final String value;

    SsoAuthType(final String val) {
        value = val;
    }
    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
