package com.dalvarel.IProtocol.beans;

/**
 * The character set a MySQL table is created with; getValue is the clause put in CREATE TABLE
 * (empty for the server's default).
 */
public enum MySqlCharSet {
    TableCharSetDEFAULT("");

    private final String value;

    MySqlCharSet(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
