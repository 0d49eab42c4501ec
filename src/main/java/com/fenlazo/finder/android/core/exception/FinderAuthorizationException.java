/*
 * Checked exception whose message is text or a string resource id resolved when it is built, each
 * optionally with a cause. SessionExpiredException extends it, so catching this type also catches
 * expired sessions.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.util.android.FenlaZoApplication;

public class FinderAuthorizationException extends Exception {

	private static final long serialVersionUID = -2162127462170177086L;

    public FinderAuthorizationException() {
        super();
    }

    public FinderAuthorizationException(String message, Throwable cause) {
        super(message, cause);
    }

    public FinderAuthorizationException(String message) {
        super(message);
    }

    public FinderAuthorizationException(int msgID, Throwable cause) {
        super(FenlaZoApplication.getAppContext().getString(msgID), cause);
    }

    public FinderAuthorizationException(int msgID) {
        super(FenlaZoApplication.getAppContext().getString(msgID));
    }

    /**
     * Throwable sets the message to the cause's toString, or to null when the cause is null.
     */
    public FinderAuthorizationException(Throwable cause) {
        super(cause);
    }

}
