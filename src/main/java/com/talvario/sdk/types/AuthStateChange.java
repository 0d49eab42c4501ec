package com.talvario.sdk.types;

/**
 * Posted on the bus when the user signs in or the device is deregistered.
 */
public enum AuthStateChange {
    AUTHENTICATED,
    DEREGISTERED
}
