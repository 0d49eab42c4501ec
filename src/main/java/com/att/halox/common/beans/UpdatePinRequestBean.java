package com.att.halox.common.beans;

/**
 * Request bean that sets a new PIN for the user (sub).
 */
public class UpdatePinRequestBean extends BaseRequest {

    private String access_token;
    private String sub;
    private String pin;

    public UpdatePinRequestBean(String access_token, String sub, String pin) {
        this.access_token = access_token;
        this.sub = sub;
        this.pin = pin;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getSub() {
        return sub;
    }

    public String getPin() {
        return pin;
    }
}
