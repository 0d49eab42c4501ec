package com.talvario.sdk.types;

/**
 * The app server's answer to a registration (see LoginRegisterResponse).
 */
public class RegisterResponse<T extends CoreProfile> extends LoginRegisterResponse<T> {
}
