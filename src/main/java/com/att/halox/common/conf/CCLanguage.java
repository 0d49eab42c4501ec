package com.att.halox.common.conf;

/**
 * The language that the sign-in pages and messages are shown in; getValue is the code sent to the
 * server.
 */
public enum CCLanguage {
    EN("en"),
    SP("es");

    private final String value;

    CCLanguage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
