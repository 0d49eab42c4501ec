/*
 * Holds one error message from an identity check; it can be built empty and filled later, and
 * toString shows a null message as the text null.
 */
package com.att.halox.common.beans;

/**
 * An error of an identity verification, with its message.
 */
public class VerifiIdentityError {
    private String errorMessage;

    public VerifiIdentityError() {
    }

    public VerifiIdentityError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "VerifiIdentityError{" + "errorMessage=" + errorMessage + "}";
    }
}
