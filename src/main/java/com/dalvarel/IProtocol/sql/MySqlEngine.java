package com.dalvarel.IProtocol.sql;

/**
 * The storage engine of a MySQL table. The default one has an empty value, so the CREATE TABLE
 * statement names no engine and the server's default applies.
 */
public enum MySqlEngine {
    EngineDEFAULT("");

    private final String value;

    MySqlEngine(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }
}
