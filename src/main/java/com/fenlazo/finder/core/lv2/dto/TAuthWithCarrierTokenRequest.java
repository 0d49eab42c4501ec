/*
 * Request body that pairs a client identifier with a carrier-supplied sign-up credential; it is a
 * plain holder with no validation, so either field may be null when sent.
 */
package com.fenlazo.finder.core.lv2.dto;

public class TAuthWithCarrierTokenRequest {
    private String clientIdentifier;
    private TCarrierSuppliedSignUpCredential credential;

    public String getClientIdentifier() {
        return clientIdentifier;
    }

    public void setClientIdentifier(String clientIdentifier) {
        this.clientIdentifier = clientIdentifier;
    }

    public TCarrierSuppliedSignUpCredential getCredential() {
        return credential;
    }

    public void setCredential(TCarrierSuppliedSignUpCredential credential) {
        this.credential = credential;
    }
}
