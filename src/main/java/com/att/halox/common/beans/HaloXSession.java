/*
 * Mutable holder for the tokens of one session and their type and lifetime, built either in one
 * call by the five-argument constructor or piecemeal through the setters. expires_in is a boxed
 * Long, so it can be absent, unlike the primitive fields of the other beans.
 */
package com.att.halox.common.beans;

/**
 * The tokens of one session, handed to the session listener.
 */
public class HaloXSession {
    private String access_token;
    private String refresh_token;
    private String id_token;
    private String token_type;
    /**
     * Boxed Long, so it may be null. Code that assigns getExpires_in() to a long unboxes it and
     * throws NullPointerException when it is unset.
     */
    private Long expires_in;

    public HaloXSession() {
    }

    /**
     * The first four arguments are all Strings in the order access, refresh, id, token type, so
     * swapping any of them compiles without error. expires_in comes last.
     */
    public HaloXSession(String access_token, String refresh_token, String id_token, String token_type, Long expires_in) {
        this.access_token = access_token;
        this.refresh_token = refresh_token;
        this.id_token = id_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public Long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }

    /**
     * String concatenation turns an unset field into the text null, so a session built with the
     * no-argument constructor prints expires_in=null.
     */
    @Override
    public String toString() {
        return "HaloXSession{" + "access_token=" + access_token + ", refresh_token=" + refresh_token + ", id_token=" + id_token + ", token_type=" + token_type + ", expires_in=" + expires_in + "}";
    }
}
