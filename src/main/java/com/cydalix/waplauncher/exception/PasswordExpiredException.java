/*
 * Checked exception signalling an expired password, carrying a message and its cause.
 */
package com.cydalix.waplauncher.exception;

public class PasswordExpiredException extends Exception {

	private static final long serialVersionUID = -8246374267210423443L;

	public PasswordExpiredException(Exception ex, String msg) {
		super(msg, ex);
	}

}
