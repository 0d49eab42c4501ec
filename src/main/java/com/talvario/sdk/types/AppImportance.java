package com.talvario.sdk.types;

/**
 * How important the app's process is to the system.
 */
public enum AppImportance {
    FOREGROUND,
    FOREGROUND_SERVICE,
    VISIBLE,
    PERCEPTIBLE,
    TOP_SLEEPING,
    BACKGROUND
}
