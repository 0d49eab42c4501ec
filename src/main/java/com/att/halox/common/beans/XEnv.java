/*
 * Lists environments, each paired with a display string, and maps such a string back to its
 * constant.
 */
package com.att.halox.common.beans;

public enum XEnv {

	NONE("none"),
	DEV("DEV"),
	IT("InternalTest"),
	ST("SystemTest"),
	CT("ClientTest/CustomerTest"),
    PROD("PROD"),
	PREPROD("PREPROD");

    private String value;

    XEnv(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null or empty input throws, while an unmatched string such as "dev" returns null.
     */
    public static XEnv fromValue(String v) {
        if ("".equals(v) || v == null) {
            throw new IllegalArgumentException(v);
        }
        for (XEnv c: XEnv.values()) {
            if (c != null && v.equals(c.getValue())) {
                return c;
            }
        }
        return null;
    }

}
