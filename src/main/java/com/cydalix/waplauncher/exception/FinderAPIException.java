/*
 * Checked exception for a failed API call, carrying a message and the underlying exception.
 */
package com.cydalix.waplauncher.exception;

public class FinderAPIException extends Exception {
	private static final long serialVersionUID = 2708641055566459262L;

	public FinderAPIException(Exception ex, String msg) {
		super(msg, ex);
	}
}
