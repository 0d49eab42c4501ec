package com.att.halox.common.beans;

/**
 * Request bean that answers a consent request: the consent verifier with the PKCE challenge.
 */
public class AppConsentPermissionBean extends BaseRequest {

    private String consent_verifier;

    public AppConsentPermissionBean(String consent_verifier, String code_challenge, String code_challenge_method) {
        this.consent_verifier = consent_verifier;
        setCode_challenge(code_challenge);
        setCode_challenge_method(code_challenge_method);
    }

    public String getConsent_verifier() {
        return consent_verifier;
    }

    public void setConsent_verifier(String consent_verifier) {
        this.consent_verifier = consent_verifier;
    }
}
