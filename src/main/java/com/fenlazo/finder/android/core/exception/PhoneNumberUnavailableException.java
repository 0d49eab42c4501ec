/*
 * Checked exception carrying a text message, optionally with the exception that caused it, so the
 * original failure stays in the stack trace.
 */
package com.fenlazo.finder.android.core.exception;

/**
 * Exception raised when phone number couldn't be derived.
 *
 */
public class PhoneNumberUnavailableException extends Exception {

    private static final long serialVersionUID = -3001960369675590045L;

    public PhoneNumberUnavailableException(Exception exception, String message) {
        super(message, exception);
    }

    public PhoneNumberUnavailableException(String message) {
        super(message);
    }

}
