package com.cydalix.finder.core.v1.dto;

/**
 * Signs in with the parent's phone number and password.
 */
public class TPhoneNumberPasswordAuthCredential implements TCredential {
    private String phoneNumber;
    private String password;

    public TPhoneNumberPasswordAuthCredential() {
    }

    public TPhoneNumberPasswordAuthCredential(String phoneNumber, String password) {
        this.phoneNumber = phoneNumber;
        this.password = password;
    }
}
