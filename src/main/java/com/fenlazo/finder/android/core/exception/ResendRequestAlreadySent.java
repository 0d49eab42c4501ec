/*
 * Checked exception whose only constructor takes both a message and its underlying cause.
 */
package com.fenlazo.finder.android.core.exception;

public class ResendRequestAlreadySent extends Exception {
	
	private static final long serialVersionUID = -207285881610283121L;

	public ResendRequestAlreadySent(String msg, Throwable e) {
		super(msg, e);
	}	
}
