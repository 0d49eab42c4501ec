/*
 * Same shape as the carrier-token request but carries a sign-up auth-token credential instead;
 * both fields are mutable with no defaults, so an unset field stays null.
 */
package com.fenlazo.finder.core.lv2.dto;

import com.fenlazo.finder.core.lv2.dto.signup.TAuthTokenSignUpCredential;

public class TAuthWithSignupTokenRequest {
    private String clientIdentifier;
    private TAuthTokenSignUpCredential credential;

    public String getClientIdentifier() {
        return clientIdentifier;
    }

    public void setClientIdentifier(String clientIdentifier) {
        this.clientIdentifier = clientIdentifier;
    }

    public TAuthTokenSignUpCredential getCredential() {
        return credential;
    }

    public void setCredential(TAuthTokenSignUpCredential credential) {
        this.credential = credential;
    }
}
