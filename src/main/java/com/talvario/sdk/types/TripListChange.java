package com.talvario.sdk.types;

/**
 * Posted on the bus when the list of drives changed, locally or on the servers.
 */
public enum TripListChange {
    LOCAL,
    REMOTE,
    REMOTE_METADATA
}
