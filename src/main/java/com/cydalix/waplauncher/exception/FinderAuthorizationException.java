/*
 * Checked exception for authorization failures. It offers all four standard constructor forms, so
 * a caller can supply a message, a cause, both or neither.
 */
package com.cydalix.waplauncher.exception;

public class FinderAuthorizationException extends Exception {
	private static final long serialVersionUID = -2162127462170177086L;

	public FinderAuthorizationException() {
		super();
	}

	public FinderAuthorizationException(String detailMessage,
			Throwable throwable) {
		super(detailMessage, throwable);
	}

	public FinderAuthorizationException(String detailMessage) {
		super(detailMessage);
	}

	public FinderAuthorizationException(Throwable throwable) {
		super(throwable);
	}

}
