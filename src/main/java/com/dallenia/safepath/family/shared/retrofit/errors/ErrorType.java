package com.dallenia.safepath.family.shared.retrofit.errors;

/**
 * Categories of request failure, from connectivity, auth and server errors to subscription,
 * registration, validation and account states, with no data of their own.
 */
public enum ErrorType {
    AUTH_ERROR,
    NO_CONNECTION,
    SERVER_ERROR,
    CLIENT_ERROR,
    FCM_ERROR,
    UPDATE_AVAILABLE,
    FORCE_LOGOUT,
    SUBSCRIPTION_FEATURE_NOT_ALLOWED,
    SUBSCRIPTION_PAYMENT_REQUIRED,
    FORBIDDEN,
    TO_MANY_REQUESTS,
    UNKNOWN_ERROR,
    CONFLICT,
    MAX_AREAS_REACHED,
    DEVICE_ALREADY_REGISTERED,
    INVALID_PHONE_NUMBER,
    INVALID_OTP,
    ACCOUNT_ALREADY_REGISTERED,
    LEGAL_DOCUMENTS_ACCEPTANCE,
    ACCOUNT_NOT_ACTIVE
}
