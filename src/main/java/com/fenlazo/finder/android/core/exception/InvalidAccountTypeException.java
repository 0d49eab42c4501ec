package com.fenlazo.finder.android.core.exception;

/**
 * Exception raised when the identification value used for registration is already registered under a different account type.
 *
 */
public class InvalidAccountTypeException extends Exception {

	private static final long serialVersionUID = -265439276042729078L;

	/**
	 * The no-argument form carries neither message nor cause.
	 */
	public InvalidAccountTypeException() {
        super();
    }


    public InvalidAccountTypeException(Exception exception, String message) {
        super(message, exception);
    }

}
