package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * The session that the finder service hands out on sign-in; its id is sent with each call.
 */
public class TAuthToken implements Serializable {
    private byte[] sessionId;

    public TAuthToken() {
    }

    public TAuthToken(byte[] sessionId) {
        this.sessionId = sessionId;
    }

    public byte[] getSessionId() {
        return sessionId;
    }
}
