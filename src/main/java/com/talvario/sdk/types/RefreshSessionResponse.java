package com.talvario.sdk.types;

/**
 * The app server's answer to a session refresh: the new session id.
 */
public class RefreshSessionResponse extends AppServerResponse {
    public String sessionId;
}
