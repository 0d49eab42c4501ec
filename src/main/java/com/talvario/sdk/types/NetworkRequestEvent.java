package com.talvario.sdk.types;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 * Posted on the SDK's bus after a request to the app server succeeded: its path, status code and
 * whether the answer came from the HTTP cache.
 */
public class NetworkRequestEvent {
    public final String path;
    public final int code;
    public final boolean fromCache;
    public final long receivedAtMillis;

    public NetworkRequestEvent(@NonNull Response response, String path) {
        this.path = path;
        this.code = response.code();
        this.fromCache = response.cacheResponse() != null && response.networkResponse() == null;
        this.receivedAtMillis = response.receivedResponseAtMillis();
    }
}
