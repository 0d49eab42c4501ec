/*
 * Holds the refresh token from a certificate OAuth token response, with status, message and error
 * code handed to the parent constructor.
 */
package com.att.halox.common.beans;

public class CertOAuthTokenResponseBean extends CertAuthCoreResponseBean {

    private final String refreshToken;


    /**
     * refreshToken sits between message and errorCode here, unlike the parent's three-argument
     * order.
     */
    public CertOAuthTokenResponseBean(String status, String message,  String refreshToken, String errorCode) {
        super(status, message, errorCode);
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        return "CertOAuthTokenResponseBean{" +
                "refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
