package com.talvario.sdk.internal.types;

/**
 * How a call to the servers ended.
 */
public enum NetworkResultStatus {
    SUCCESS,
    NETWORK_FAILURE,
    NO_NETWORK,
    LOCAL_FAILURE,
    CLIENT_ERROR,
    CREDENTIALS_EXPIRED,
    NO_ACTION
}
