package com.talvario.sdk.types;

/**
 * The SDK was used against its rules (a missing argument, a call in the wrong state).
 */
public class CmtRuntimeException extends RuntimeException {
    public CmtRuntimeException(String message) {
        super(message);
    }
}
