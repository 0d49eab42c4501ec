/*
 * Checked exception whose message is given either as text or as a string resource id, always
 * passed along with a cause.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.util.android.FenlaZoApplication;

public class DuplicateNumberException extends Exception {


	private static final long serialVersionUID = -1866032361902691031L;

    public DuplicateNumberException(String message, Throwable e) {
        super(message, e);
    }

    public DuplicateNumberException(int messageResourceId, Throwable e) {
        super(FenlaZoApplication.getAppContext().getString(messageResourceId), e);
    }

}
