package com.talvario.sdk.types;

/**
 * A manager's method that must run on the main thread was called on another.
 */
public class NotMainThreadException extends RuntimeException {
    public NotMainThreadException() {
        super("must be called on the main thread");
    }
}
