package com.talvario.sdk.types;

/**
 * An analytics event could not be made from what was given.
 */
public class AppAnalyticsException extends Exception {
    public AppAnalyticsException(String message) {
        super(message);
    }
}
