package com.dalvarel.IProtocol.beans;

/**
 * The character set of a MySQL table. The default one has an empty value, so the CREATE TABLE
 * statement names no charset and the server's default applies.
 */
public enum MySqlCharSet {
    TableCharSetDEFAULT("");

    private final String value;

    MySqlCharSet(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }
}
