/*
 * Checked exception that falls back to a fixed default message when built without arguments, and
 * otherwise takes a message and an optional cause.
 */
package com.fenlazo.finder.android.core.exception;

import com.fenlazo.finder.android.core.M;

public class UnauthorizedException extends Exception {

	private static final long serialVersionUID = -8272251944942635058L;

    public UnauthorizedException() {
    	
        super(M.exception_msisdn_failed_unauthorized.toString());
        
    }

    public UnauthorizedException(Exception exception, String message) {
        super(message, exception);
    }

    public UnauthorizedException(String message) {
        super(message);
    }
}
