package com.talvario.sdk.clog;

/**
 * How the device log files are written: one plain line per entry, or one JSON object per line.
 */
public enum LogFormat {
    RAW,
    JSON
}
