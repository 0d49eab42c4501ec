package com.talvario.sdk.types;

/**
 * How well the phone is connected to the user's tag.
 */
public enum TagConnectionStatus {
    CONNECTED,
    POOR_CONNECTION,
    DISCONNECTED
}
