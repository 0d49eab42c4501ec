package com.talvario.sdk.types;

/**
 * How densely a drive is recorded.
 */
public enum RecordingLevel {
    LOW,
    HIGH
}
