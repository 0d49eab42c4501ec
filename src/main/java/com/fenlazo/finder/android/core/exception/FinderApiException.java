/*
 * Checked exception whose message may be plain text, a string resource id looked up when the
 * exception is built, or an object whose toString supplies the text. Each of these forms has one
 * constructor with a cause and one without.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.finder.android.core.M;
import com.fenlazo.util.android.FenlaZoApplication;

/**
 * Base exception class for all the Finder Api exceptions.
 */
public class FinderApiException extends Exception {

	private static final long serialVersionUID = 2708641055566459262L;

	public FinderApiException(Exception exception, String message) {
    	super(message, exception);
    }

    public FinderApiException(String message) {
        super(message);
    }

    public FinderApiException(Exception exception, int msgID) {
        super(FenlaZoApplication.getAppContext().getString(msgID), exception);
    }

    public FinderApiException(int msgID) {
        super(FenlaZoApplication.getAppContext().getString(msgID));
    }
    /**
     * A null message object gives a null message instead of failing.
     */
    public FinderApiException(Exception exception, M message) {
    	super(message == null ? null : message.toString(), exception);
    }

    public FinderApiException(M message) {
        super(message == null ? null : message.toString());
    }

}
