/*
 * Holds what one successful auth service call returned: an authorization code, tokens, or both,
 * kept as the strings they arrived as. The eight-argument constructor fills only the code, state
 * and token fields; the headers and the full response text come in through their setters. toString
 * shows the code, state, token type, expiry and scope, and leaves out the access, refresh and id
 * tokens and the full text.
 */
package com.att.halox.common.beans;

import java.util.HashMap;
import java.util.Map;

/**
 * A successful auth service call: the code or the tokens it gave, the response headers and the
 * full response text.
 */
public class AuthsvcResponse {

    private String code;
    private String state;
    private String access_token;
    private String token_type;
    private String expires_in;
    private String refresh_token;
    private String id_token;
    private String scope;
    /**
     * Empty by default, so headers can be read from a bean made by either constructor without a
     * null check until a null is set.
     */
    private Map<String, String> httpResponseHeader = new HashMap<>();
    private String fullSuccessResponse;

    /**
     * Leaves every field null except the empty header map, for filling through setters.
     */
    public AuthsvcResponse() {
    }

    public AuthsvcResponse(String code, String state, String access_token, String token_type, String expires_in,
                           String refresh_token, String id_token, String scope) {
        this.code = code;
        this.state = state;
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.refresh_token = refresh_token;
        this.id_token = id_token;
        this.scope = scope;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * A string as received, such as "3600"; anyone who needs the seconds as a number has to parse
     * it.
     */
    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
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

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public Map<String, String> getHttpResponseHeader() {
        return httpResponseHeader;
    }

    /**
     * Stores the given map itself, null included.
     */
    public void setHttpResponseHeader(Map<String, String> httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    public String getFullSuccessResponse() {
        return fullSuccessResponse;
    }

    public void setFullSuccessResponse(String fullSuccessResponse) {
        this.fullSuccessResponse = fullSuccessResponse;
    }

    @Override
    public String toString() {
        return "AuthsvcResponse{code=" + code + ", state=" + state + ", token_type=" + token_type
                + ", expires_in=" + expires_in + ", scope=" + scope + "}";
    }
}
