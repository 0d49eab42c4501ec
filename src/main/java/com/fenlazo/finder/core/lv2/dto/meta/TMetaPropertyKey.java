/*
 * Lists the meta property keys a caller can ask for and converts them to and from their string
 * form through a lookup map built once at class load.
 */
package com.fenlazo.finder.core.lv2.dto.meta;

import java.util.HashMap;
import java.util.Map;

public enum TMetaPropertyKey {
    APPLE_PRODUCT_IDENTIFIERS("APPLE_PRODUCT_IDENTIFIERS"), CANCEL_URL("CANCEL_URL"),
    TOS_URL("TOS_URL"), MOBILE_ORIGINATED_AUTH_SHORT_CODE("MOBILE_ORIGINATED_AUTH_SHORT_CODE");
    
    private final String value;
    private static Map<String, TMetaPropertyKey> constants;

    static {
        constants = new HashMap<String, TMetaPropertyKey>();
        for (TMetaPropertyKey e : TMetaPropertyKey.values()) {
            constants.put(e.value, e);
        }
    }

    private TMetaPropertyKey(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Returns the constant whose string matches exactly, so "TOS_URL" gives TOS_URL; an unknown
     * string, a different letter case or null throws an IllegalArgumentException that carries the
     * input.
     */
    public static TMetaPropertyKey fromValue(String v) {
        TMetaPropertyKey constant = constants.get(v);
        if (constant == null) {
            throw new IllegalArgumentException(v);
        }
        return constant;
    }

}
