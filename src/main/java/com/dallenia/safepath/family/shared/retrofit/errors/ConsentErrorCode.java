package com.dallenia.safepath.family.shared.retrofit.errors;

import androidx.annotation.NonNull;

/**
 * Pairs numeric error codes with readable messages, and fromCode maps a received code back to its
 * constant.
 */
public enum ConsentErrorCode {
    UNAUTHORIZED(4001, "Unauthorized"),
    FORBIDDEN(4003, "Forbidden"),
    NOT_FOUND(4004, "Not Found"),
    NOT_ALLOWED(4005, "Not Allowed"),
    SYNC_REQUIRED(4007, "Proxy Authentication Required"),
    CONFLICT(4009, "Conflict"),
    TERMS_AND_CONDITIONS(4511, "Terms And Conditions"),
    PRIVACY_POLICY(4512, "Privacy Policy"),
    PARENTAL_CONSENT(4513, "Parental Consent"),
    PARENTAL_CONSENT_ACCEPTED(4091, "Parental Consent Accepted"),
    PARENTAL_CONSENT_DECLINED(4092, "Parental Consent Declined"),
    MAXIMUM_NUMBER_OF_ELEMENTS(4100, "Max number of elements"),
    INTERNAL_ERROR(5000, "Internal Error"),
    UNKNOWN_ERROR(6000, "Unknown Error"),
    ;
    /**
     * Codes are unique across constants, so the first match fromCode finds is the only one.
     */
    private final int code;
    private final String message;

    ConsentErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Searches values() linearly in declaration order. A code with no match, such as 4000, returns
     * UNKNOWN_ERROR rather than null, so callers never need a null check.
     */
    public static ConsentErrorCode fromCode(int rCode) {

        for (ConsentErrorCode re : ConsentErrorCode.values()) {
            if (re.code == rCode) {
                return re;
            }
        }
        return UNKNOWN_ERROR;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        // Output includes the code, the message and the constant name from Enum.toString, e.g.
        // RequestError{code=4001, message='Unauthorized'} UNAUTHORIZED.
        return "RequestError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                "} " + super.toString();
    }
}
