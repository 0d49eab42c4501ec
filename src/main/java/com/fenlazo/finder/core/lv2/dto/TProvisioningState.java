/*
 * Enumerates four provisioning states, each carrying a string equal to its constant name. toString
 * returns that string, and fromValue maps a string back to its constant through a static table
 * built once when the enum initialises.
 */
package com.fenlazo.finder.core.lv2.dto;

import java.util.HashMap;
import java.util.Map;

public enum TProvisioningState {

    ACTIVE("ACTIVE"),
    SUSPENDED("SUSPENDED"),
    PENDING_SUSPENSION("PENDING_SUSPENSION"),
    PENDING_ACTIVATION("PENDING_ACTIVATION");
    private final String value;
    private static Map<String, TProvisioningState> constants = new HashMap<String, TProvisioningState>();

    static {
        for (TProvisioningState c: TProvisioningState.values()) {
            constants.put(c.value, c);
        }
    }

    private TProvisioningState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public static TProvisioningState fromValue(String value) {
        TProvisioningState constant = constants.get(value);
        // Matching is exact: "ACTIVE" succeeds, while "active" or null throws
        // IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
