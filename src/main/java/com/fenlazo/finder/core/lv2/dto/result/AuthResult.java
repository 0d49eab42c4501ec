package com.fenlazo.finder.core.lv2.dto.result;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a sign-in: the session token and what the account is allowed (REGISTRATION, TRIAL_ACCOUNT, SUSPENDED, ...).
 */
public class AuthResult {
    private String token;
    private List<String> allowed = new ArrayList<String>();

    public AuthResult() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getAllowed() {
        return allowed;
    }

    public void setAllowed(List<String> allowed) {
        this.allowed = allowed;
    }
}
