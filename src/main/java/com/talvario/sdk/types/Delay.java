package com.talvario.sdk.types;

/**
 * How soon a request to the servers may run: NONE runs it now unless it is running, OK lets the
 * scheduler skip it when it ran a moment ago, FORCED always runs it.
 */
public enum Delay {
    NONE,
    OK,
    FORCED
}
