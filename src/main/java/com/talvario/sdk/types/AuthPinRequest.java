package com.talvario.sdk.types;

/**
 * The second sign-in step: the PIN (or authorization code) the user received, and the account it
 * is for when the app names one.
 */
public class AuthPinRequest {
    public final String pin;
    public String accountId;

    public AuthPinRequest(String pin) {
        this.pin = pin;
    }

    public AuthPinRequest withAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public String toString() {
        // the PIN is a secret and stays out of the log
        return "AuthPinRequest [accountId=" + accountId + "]";
    }
}
