/*
 * Checked exception built either with no details or from a message plus the exception that caused
 * it.
 */
package com.fenlazo.finder.android.core.exception;

public class RegistrationAccountException extends Exception {
	
	private static final long serialVersionUID = 2245264562888332651L;

	public RegistrationAccountException() {
        super();
    }


    public RegistrationAccountException(Exception exception, String message) {
        super(message, exception);
    }

}
