package com.att.halox.common.beans;

/**
 * The answer of a consent check: a key (such as responseCode, Set-Cookie, location or JSON) and its value.
 */
public class ConsentCheckResponse {
    private String key;
    private String value;

    public ConsentCheckResponse() {
    }

    public ConsentCheckResponse(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ConsentCheckResponse{" + "key=" + key + ", value=" + value + "}";
    }
}
