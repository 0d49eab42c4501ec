/*
 * Carries the outcome of id_token verification, a pass flag plus an error code and message, all
 * public and mutable so later checks can overwrite them.
 */
package com.att.astb.lib.jwt;

public final class JwtValidationResult {

    public String	errorCode;
    public String	errorMessage;
    public boolean	valid;

    // The last argument is not used
    public JwtValidationResult(String errorMessage, String errorCode, boolean valid, int kind) {
        this.errorMessage	= errorMessage;
        this.errorCode		= errorCode;
        this.valid			= valid;
    }

    /**
     * Takes the code before the message, the reverse of the four-argument constructor.
     */
    public JwtValidationResult(String errorCode, String errorMessage, boolean valid) {
        this.errorCode		= errorCode;
        this.errorMessage	= errorMessage;
        this.valid			= valid;
    }

    /**
     * Leaves valid false and both strings null.
     */
    public JwtValidationResult() {
        super();
    }
}
