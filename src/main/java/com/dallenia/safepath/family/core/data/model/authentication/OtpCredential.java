package com.dallenia.safepath.family.core.data.model.authentication;

/**
 * A one-time code sent to the user.
 */
public class OtpCredential extends Credential {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
