/*
 * Holds an error code and message that the constructor fixes: both fields are final with no
 * setters, and either may be null if the caller passes null.
 */
package com.att.halox.common.beans;

/**
 * Why an EAP-AKA (SIM) authentication failed.
 */
public class EapAkaError {

    private final String errorCode;
    private final String errorMessage;

    public EapAkaError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
