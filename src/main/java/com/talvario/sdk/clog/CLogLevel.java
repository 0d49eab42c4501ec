package com.talvario.sdk.clog;

/**
 * Levels of the device log, lowest first.
 */
public enum CLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
