package com.att.halox.common.beans;

/**
 * Request bean that withdraws the consent given to a trusted client.
 */
public class RemoveAppConsentBean extends BaseRequest {

    private String accessToken;
    private String trustedClientId;

    public RemoveAppConsentBean(String accessToken, String trustedClientId) {
        this.accessToken = accessToken;
        this.trustedClientId = trustedClientId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTrustedClientId() {
        return trustedClientId;
    }
}
