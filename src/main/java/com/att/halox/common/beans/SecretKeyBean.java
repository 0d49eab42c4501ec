/*
 * Carries the access token, user id, device id and user agent for a secret-key request. It extends
 * BaseRequest, and its four fields are set only by the constructor because it has no setters.
 */
package com.att.halox.common.beans;

/**
 * Request bean for the user's secret key on this device.
 */
public class SecretKeyBean extends BaseRequest {

    private String access_token;
    private String userID;
    private String device_id;
    private String userAgent;

    /**
     * Takes four Strings in the order access_token, userID, device_id, userAgent; an argument
     * passed out of order still compiles and is stored in the wrong field.
     */
    public SecretKeyBean(String access_token, String userID, String device_id, String userAgent) {
        this.access_token = access_token;
        this.userID = userID;
        this.device_id = device_id;
        this.userAgent = userAgent;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getUserID() {
        return userID;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
