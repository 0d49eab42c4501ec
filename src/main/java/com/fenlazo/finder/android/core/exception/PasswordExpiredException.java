/*
 * Checked exception whose message is plain text, with or without a cause, or a string resource id
 * taken together with a cause. The resource id is turned into text when the exception is built.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.util.android.FenlaZoApplication;

/**
 * Exception raised when a password is accepted but has expired.
 */
public class PasswordExpiredException extends Exception {


    private static final long serialVersionUID = -8246374267210423443L;

    public PasswordExpiredException(Exception exception, String message) {
        super(message, exception);
    }

    public PasswordExpiredException(String message) {
        super(message);
    }

    public PasswordExpiredException(Exception exception, int msgID) {
        super(FenlaZoApplication.getAppContext().getString(msgID), exception);
    }

}
