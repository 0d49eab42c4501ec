package com.talvario.sdk.types;

/**
 * The user's tag connected or disconnected.
 */
public enum TagStateChange {
    CONNECTED,
    DISCONNECTED
}
