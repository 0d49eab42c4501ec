package com.talvario.sdk.types;

/**
 * The error codes that the app server names in an error body. Codes this version does not know
 * read as UNKNOWN (see AppServerErrorCodeDeserializer).
 */
public enum AppServerErrorCode {
    NOT_AUTHORIZED,
    INTERNAL_ERROR,
    UNKNOWN
}
