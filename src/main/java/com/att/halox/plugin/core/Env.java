/*
 * Selects the deployment environment; EapAkaSecondRequest picks the production URL only for PROD.
 */
package com.att.halox.plugin.core;

public enum Env {
    STAGE("STAGE"),
    PROD("PROD");

    private final String value;

    Env(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match: "PROD" returns PROD, while "prod", null and empty input throw
     * IllegalArgumentException.
     */
    public static Env fromValue(String value) {
        if ("".equals(value) || value == null) {
            throw new IllegalArgumentException(value);
        }
        for (Env e : values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        throw new IllegalArgumentException(value);
    }

    public String getValue() {
        return value;
    }

    /**
     * Prints Env{value='PROD'} for PROD, not the bare value.
     */
    @Override
    public String toString() {
        return "Env{" +
                "value='" + value + '\'' +
                '}';
    }
}
