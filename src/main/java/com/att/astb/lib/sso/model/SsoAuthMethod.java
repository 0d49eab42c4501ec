/*
 * Lists the SSO authentication methods. Each constant stores a string equal to its own name, and
 * toString returns that string, so valueOf can read it back.
 */
package com.att.astb.lib.sso.model;

import androidx.annotation.NonNull;

/**
 * Enum class for SSO Authentication Methods
 */
public enum SsoAuthMethod {
    WIFIHBA("WIFIHBA"),
    NETWORKSIM("NETWORKSIM"),
    NETWORKHEP("NETWORKHEP"),
    SSONATIVEAPP("SSONATIVEAPP"),
    DEVICEEAP("DEVICEEAP"),
    SSOAPPLE("SSOAPPLE");
    private final String value;

    SsoAuthMethod(final String val) {
        value = val;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
