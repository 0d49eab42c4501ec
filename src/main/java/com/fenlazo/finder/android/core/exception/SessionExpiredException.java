/*
 * Extends FinderAuthorizationException, so handlers that catch authorization failures also catch
 * it. Its constructors mirror the parent's.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.util.android.FenlaZoApplication;

/**
 * Exception raised when a session is expired.
 *
 */
public class SessionExpiredException extends FinderAuthorizationException {

    private static final long serialVersionUID = -2162127462180145086L;

    public SessionExpiredException() {

    	super();
    	
    }

    public SessionExpiredException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public SessionExpiredException(String message) {
    	
        super(message);
        
    }

    /**
     * Resolves the resource id here and hands the text to the parent's string constructor, not to
     * the parent's resource-id constructor.
     */
    public SessionExpiredException(int msgID, Throwable throwable) {
        super(FenlaZoApplication.getAppContext().getString(msgID), throwable);
    }

    public SessionExpiredException(int msgID) {
        super(FenlaZoApplication.getAppContext().getString(msgID));
    }

    /**
     * The message becomes the cause's toString, or null when no cause is given.
     */
    public SessionExpiredException(Throwable throwable) {
        super(throwable);
    }

}
