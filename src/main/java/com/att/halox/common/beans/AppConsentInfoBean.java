package com.att.halox.common.beans;

/**
 * Request bean for the consent information of an app; the access token authorizes the request.
 */
public class AppConsentInfoBean extends BaseRequest {

    private String access_token;

    public AppConsentInfoBean(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
