package com.talvario.sdk.types;

/**
 * Receives the answer of a request that the task scheduler ran. It also hears when the request
 * was queued, when it was skipped (the same request is active or ran a moment ago) and when the
 * server signed the user out; those do nothing unless overridden.
 */
public interface QueuedNetworkCallback<T> extends Callback<T> {
    default void enqueued() {
    }

    default void skipped() {
    }

    default void deauthorized(T response) {
    }
}
