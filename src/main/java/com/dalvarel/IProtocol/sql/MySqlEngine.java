package com.dalvarel.IProtocol.sql;

/**
 * The storage engine a MySQL table is created with; getValue is the clause put in CREATE TABLE
 * (empty for the server's default).
 */
public enum MySqlEngine {
    EngineDEFAULT("");

    private final String value;

    MySqlEngine(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
