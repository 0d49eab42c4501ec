/*
 * Checked exception carrying a message, with or without the underlying exception that caused it.
 */
package com.fenlazo.finder.android.core.exception;

public class CorporateLiableException extends Exception {

    public CorporateLiableException(Exception exception, String message) {
        super(message, exception);
    }

    public CorporateLiableException(String message) { super(message); }

    private static final long serialVersionUID = 749771120680686824L;

}
