/*
 * Holds the details of one failed auth service call as plain fields. They are filled either all at
 * once by the full constructor or one by one through setters after the no-argument constructor.
 * The header map starts empty, so a caller can read it without a null check unless a null is
 * stored later. toString reports every field except the headers.
 */
package com.att.halox.common.beans;

import java.util.HashMap;
import java.util.Map;

/**
 * A failed auth service call: the client and state it was for, the error, its description and
 * code, the response headers and the full response text.
 */
public class AuthsvcError {

    private String client_id;
    private String state;
    private String error;
    private String error_description;
    private String error_code;
    /**
     * Starts as an empty map, so a bean from either constructor has headers to read; the full
     * constructor replaces it only when it is given a non-null map.
     */
    private Map<String, String> httpResponseHeader = new HashMap<>();
    private String fullFailedResponse;

    /**
     * Leaves every string null and the header map empty; client id and state have no setters, so
     * on this path they stay null.
     */
    public AuthsvcError() {
    }

    public AuthsvcError(String client_id, String state, String error, String error_description, String error_code,
                        Map<String, String> httpResponseHeader) {
        this.client_id = client_id;
        this.state = state;
        this.error = error;
        this.error_description = error_description;
        this.error_code = error_code;
        if (httpResponseHeader != null) {
            this.httpResponseHeader = httpResponseHeader;
        }
    }

    public String getClient_id() {
        return client_id;
    }

    public String getState() {
        return state;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public Map<String, String> getHttpResponseHeader() {
        return httpResponseHeader;
    }

    /**
     * Stores the given map itself, null included, in place of the default empty one.
     */
    public void setHttpResponseHeader(Map<String, String> httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    public String getFullFailedResponse() {
        return fullFailedResponse;
    }

    public void setFullFailedResponse(String fullFailedResponse) {
        this.fullFailedResponse = fullFailedResponse;
    }

    @Override
    public String toString() {
        return "AuthsvcError{client_id=" + client_id + ", state=" + state + ", error=" + error
                + ", error_description=" + error_description + ", error_code=" + error_code
                + ", fullFailedResponse=" + fullFailedResponse + "}";
    }
}
