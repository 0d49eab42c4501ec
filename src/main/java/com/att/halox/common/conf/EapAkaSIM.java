/*
 * Maps two SIM environments to "STAGE" and "PROD"; fromValue finds the constant whose string
 * equals its argument exactly.
 */
package com.att.halox.common.conf;

public enum EapAkaSIM {
    SIM_LAB("STAGE"),
    SIM_PROD("PROD");

    private final String value;

    EapAkaSIM(String v) {
        this.value = v;
    }

    public String getValue() {
        return value;
    }

    public static EapAkaSIM fromValue(String v) {
        // Null or empty input throws IllegalArgumentException; so does unmatched input such as
        // "stage", since the match is case-sensitive.
        if("".equals(v) || v== null){
            throw new IllegalArgumentException(v);
        }
        for (EapAkaSIM c: EapAkaSIM.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }


    @Override
    public String toString() {
        return value;
    }
}
