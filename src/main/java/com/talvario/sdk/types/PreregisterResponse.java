package com.talvario.sdk.types;

/**
 * The app server's answer to a preregistration (see LoginRegisterResponse).
 */
public class PreregisterResponse<T extends CoreProfile> extends LoginRegisterResponse<T> {
}
