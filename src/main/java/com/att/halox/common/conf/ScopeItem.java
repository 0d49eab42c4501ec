/*
 * Scope names from "openid" to "email". getValue returns the string, and fromValue maps a string
 * back to its constant.
 */
package com.att.halox.common.conf;

public enum ScopeItem {
    ScopeItem_openid("openid"),
    ScopeItem_address("address"),
    ScopeItem_name("name"),
    ScopeItem_gender("gender"),
    ScopeItem_picture("picture"),
    ScopeItem_phone("phone"),
    ScopeItem_profile("profile"),
    ScopeItem_email("email");


    private final String value;

    ScopeItem(String v) {
        this.value = v;
    }

    public String getValue() {
        return value;
    }

    /**
     * Unlike the other enums in this package, ScopeItem does not override toString, so toString
     * gives the constant name (e.g. "ScopeItem_email") while getValue gives "email".
     */
    public static ScopeItem fromValue(String v) {
        // Null, empty or unmatched input throws IllegalArgumentException; matching is
        // case-sensitive.
        if("".equals(v) || v== null){
            throw new IllegalArgumentException(v);
        }
        for (ScopeItem c: ScopeItem.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
