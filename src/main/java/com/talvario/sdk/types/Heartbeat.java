package com.talvario.sdk.types;

/**
 * Posted on the bus while the app is in the foreground.
 */
public enum Heartbeat {
    FOREGROUND
}
