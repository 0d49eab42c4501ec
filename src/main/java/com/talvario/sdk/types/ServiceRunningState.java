package com.talvario.sdk.types;

/**
 * Whether the drive detection service runs.
 */
public enum ServiceRunningState {
    RUNNING,
    NOT_RUNNING
}
