package com.talvario.sdk.internal.types;

/**
 * The filter engine refused an entry or failed.
 */
public class FilterEngineException extends RuntimeException {
    public FilterEngineException(Throwable cause) {
        super(cause);
    }

    public FilterEngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
