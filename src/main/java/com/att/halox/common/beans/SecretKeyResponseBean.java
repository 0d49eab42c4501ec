/*
 * Mutable holder for the URL where the secret key is kept and for the key itself. It is filled by
 * the two-argument constructor or by the setters, and toString prints both values as they stand.
 */
package com.att.halox.common.beans;

/**
 * The answer of a secret-key request: where the key is kept, and the key.
 */
public class SecretKeyResponseBean {
    private String secretKeyUrl;
    private String secretKey;

    public SecretKeyResponseBean() {
    }

    /**
     * Takes the URL first and the key second; both are Strings, so swapping them compiles and
     * stores each in the other's field.
     */
    public SecretKeyResponseBean(String secretKeyUrl, String secretKey) {
        this.secretKeyUrl = secretKeyUrl;
        this.secretKey = secretKey;
    }

    public String getSecretKeyUrl() {
        return secretKeyUrl;
    }

    public void setSecretKeyUrl(String secretKeyUrl) {
        this.secretKeyUrl = secretKeyUrl;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public String toString() {
        return "SecretKeyResponseBean{" + "secretKeyUrl=" + secretKeyUrl + ", secretKey=" + secretKey + "}";
    }
}
