/*
 * Checked exception for account registration failures. It can be created bare or with a message
 * and a cause.
 */
package com.cydalix.waplauncher.exception;

public class RegistrationAccountException extends Exception {

	private static final long serialVersionUID = 2245264562888332651L;

	public RegistrationAccountException() {
		super();
	}

	public RegistrationAccountException(Exception ex, String msg) {
		super(msg, ex);
	}

}
