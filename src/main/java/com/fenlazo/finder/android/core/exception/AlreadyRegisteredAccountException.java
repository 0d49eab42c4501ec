package com.fenlazo.finder.android.core.exception;

/**
 * Exception raised when the identification value used for registration is already registered.
 */
public class AlreadyRegisteredAccountException extends Exception {
	
	private static final long serialVersionUID = -711516903501524L;

	/**
	 * Keeps the caller's exception as the cause so its stack trace survives; the message comes
	 * first in the superclass order.
	 */
	public AlreadyRegisteredAccountException(Exception exception, String message) {
    	super(message, exception);
    }
}
