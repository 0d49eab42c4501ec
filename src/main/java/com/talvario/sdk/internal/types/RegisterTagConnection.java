package com.talvario.sdk.internal.types;

/**
 * A tag connection that the server registered: what was sent and what came back.
 */
public class RegisterTagConnection {
    public final TagConnectionRequest request;
    public final TagConnectionResponse response;

    public RegisterTagConnection(TagConnectionRequest request, TagConnectionResponse response) {
        this.request = request;
        this.response = response;
    }
}
