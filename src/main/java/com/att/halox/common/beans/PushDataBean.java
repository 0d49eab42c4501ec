package com.att.halox.common.beans;

/**
 * Request bean that sends the user's answer to a sign-in push; the access token authorizes it and
 * the user agent goes in its header.
 */
public class PushDataBean extends BaseRequest {

    private String access_token;
    private String userAgent;

    public PushDataBean(String access_token, String userAgent) {
        this.access_token = access_token;
        this.userAgent = userAgent;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
