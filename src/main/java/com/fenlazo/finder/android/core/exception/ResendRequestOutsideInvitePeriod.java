/*
 * Checked exception built only from a message together with the throwable that caused it.
 */
package com.fenlazo.finder.android.core.exception;

public class ResendRequestOutsideInvitePeriod extends Exception {
	
	private static final long serialVersionUID = -4487142296034952649L;

	public ResendRequestOutsideInvitePeriod(String msg, Throwable e) {
		super(msg, e);
	}
}
