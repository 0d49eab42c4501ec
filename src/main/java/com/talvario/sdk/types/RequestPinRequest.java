package com.talvario.sdk.types;

/**
 * The first sign-in step: the email to which the app server sends a PIN.
 */
public class RequestPinRequest {
    public String email;
}
