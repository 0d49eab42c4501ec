package com.fenlazo.finder.core.lv2.dto.signup;

import com.fenlazo.finder.core.lv2.dto.result.AuthResult;

/**
 * The answer to a sign-up: the new account's sign-in.
 */
public class TSignUpResult {
    private AuthResult authResult;

    public TSignUpResult() {
    }

    public AuthResult getAuthResult() {
        return authResult;
    }

    public void setAuthResult(AuthResult authResult) {
        this.authResult = authResult;
    }
}
