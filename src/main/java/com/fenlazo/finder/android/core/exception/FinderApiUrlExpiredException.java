package com.fenlazo.finder.android.core.exception;

/**
 * Exception raised when the finder api base URL used is expired.
 */
public class FinderApiUrlExpiredException extends RuntimeException{

    private static final long serialVersionUID = -6313329739251623335L;

    /**
     * Unchecked, so callers need not declare it, and the message is fixed.
     */
    public FinderApiUrlExpiredException() {
        super("Finder Api Server URL is expired, please update your client");

    }


}
