/*
 * OAuth-style response types "code", "id_token" and "token". getValue and toString return the
 * string, and fromValue maps a string back to its constant.
 */
package com.att.halox.common.conf;

public enum ResponseType {
    ResponseType_CODE("code"),
    ResponseType_ID_TOKEN("id_token"),
    ResponseType_TOKEN("token");

    private final String value;

    ResponseType(String v) {
        this.value = v;
    }

    public String getValue() {
        return value;
    }

    public static ResponseType fromValue(String v) {
        // Null or empty input throws IllegalArgumentException, as does any string that matches no
        // constant, such as "Code", because the comparison is case-sensitive.
        if("".equals(v) || v== null){
            throw new IllegalArgumentException(v);
        }
        for (ResponseType c: ResponseType.values()) {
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
