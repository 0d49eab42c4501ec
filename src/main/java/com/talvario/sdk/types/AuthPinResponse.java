package com.talvario.sdk.types;

/**
 * The app server's answer to the sign-in with a PIN (see LoginRegisterResponse).
 */
public class AuthPinResponse<T extends CoreProfile> extends LoginRegisterResponse<T> {
}
