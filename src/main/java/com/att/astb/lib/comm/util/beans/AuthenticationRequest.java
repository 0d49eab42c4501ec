/*
 * Serializable holder pairing a client ID with a redirect URI; both fields are public and mutable,
 * set by the constructor and replaceable through the two setters.
 */
package com.att.astb.lib.comm.util.beans;

import java.io.Serializable;

public class AuthenticationRequest implements Serializable {
    public String clientID;
    public String redirectURI;

    public AuthenticationRequest(String clientID, String redirectURI) {
        this.clientID = clientID;
        this.redirectURI = redirectURI;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setRedirectURI(String redirectURI) {
        this.redirectURI = redirectURI;
    }
}
