package com.talvario.sdk;

/**
 * The states of the connection to a tag.
 */
public enum TagConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCOVERING,
    INITIALIZING,
    DISCONNECTING
}
