package com.talvario.sdk.internal.types;

/**
 * When the app is told of a crash: never, always, or only once the servers have verified it (names as in
 * the configuration).
 */
public enum CrashDetectorAppNotificationPolicy {
    never,
    always,
    backend_verified_only
}
