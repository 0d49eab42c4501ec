package com.talvario.sdk.types;

/**
 * Asks the app server for a new session with the refresh token.
 */
public class RefreshSessionRequest {
    public final String refreshToken;

    public RefreshSessionRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
