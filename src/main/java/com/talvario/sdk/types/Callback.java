package com.talvario.sdk.types;

/**
 * Receives a manager's result on the main thread.
 */
public interface Callback<T> {
    void post(T result);
}
