package com.cydalix.finder.core.v1.api.result;

import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.TLoginInfo;

import java.io.Serializable;

/**
 * The answer to a sign-in: the session token and what the account is allowed.
 */
public class AuthResult implements Serializable {
    private TAuthToken token;
    private TLoginInfo loginInfo;

    public AuthResult() {
    }

    public TAuthToken getToken() {
        return token;
    }

    public TLoginInfo getLoginInfo() {
        return loginInfo;
    }
}
