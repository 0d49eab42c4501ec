package com.cydalix.finder.core.v1.dto.signup;

import java.io.Serializable;

/**
 * A phone offered at sign-up: its number (MDN) and whether it can sign up.
 */
public class TSignUpPhoneDetails implements Serializable {
    private String mdn;
    private TServiceAvailable available;

    public TSignUpPhoneDetails() {
    }

    public String getMdn() {
        return mdn;
    }

    public TServiceAvailable getAvailable() {
        return available;
    }
}
