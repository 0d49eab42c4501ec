/*
 * Checked exception built either with no message or cause, or from a message paired with the
 * exception that caused it.
 */
package com.fenlazo.finder.android.core.exception;

public class InvalidPAHException extends Exception {
    private static final long serialVersionUID = -4638556901250304935L;

    public InvalidPAHException() {
        super();
    }

    public InvalidPAHException(Exception exception, String message) {
        super(message, exception);
    }
}
