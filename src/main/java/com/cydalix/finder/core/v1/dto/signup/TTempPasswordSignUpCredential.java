package com.cydalix.finder.core.v1.dto.signup;

/**
 * Signs in for the sign-up with the phone number and the temporary password texted to it.
 */
public class TTempPasswordSignUpCredential implements TSignUpCredential {
    private String phoneNumber;
    private String password;

    public TTempPasswordSignUpCredential() {
    }

    public TTempPasswordSignUpCredential(String phoneNumber, String password) {
        this.phoneNumber = phoneNumber;
        this.password = password;
    }
}
