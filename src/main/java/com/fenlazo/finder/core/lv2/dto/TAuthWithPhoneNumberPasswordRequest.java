package com.fenlazo.finder.core.lv2.dto;

/**
 * Body for authWithPhoneNumberPassword. The credential type fixes the login method.
 */
public class TAuthWithPhoneNumberPasswordRequest {

    private String clientIdentifier;
    private TPhoneNumberPasswordAuthCredential credential;

    /**
     * Gets the value of the clientIdentifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClientIdentifier() {
        return clientIdentifier;
    }

    /**
     * Sets the value of the clientIdentifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClientIdentifier(String value) {
        this.clientIdentifier = value;
    }

    /**
     * Gets the value of the credential property.
     *
     * @return possible object is
     * {@link TPhoneNumberPasswordAuthCredential }
     */
    public TPhoneNumberPasswordAuthCredential getCredential() {
        return credential;
    }

    /**
     * Sets the value of the credential property.
     *
     * @param value allowed object is
     *              {@link TPhoneNumberPasswordAuthCredential }
     */
    public void setCredential(TPhoneNumberPasswordAuthCredential value) {
        this.credential = value;
    }

}
