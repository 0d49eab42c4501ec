/*
 * Checked exception built either empty or from a message together with the exception that caused
 * it.
 */
package com.fenlazo.finder.android.core.exception;

public class PAHAlreadyException extends Exception {

	private static final long serialVersionUID = -6218906834498290844L;

	public PAHAlreadyException() {
        super();
    }

    public PAHAlreadyException(Exception exception, String message) {
        super(message,exception);
    }

}
