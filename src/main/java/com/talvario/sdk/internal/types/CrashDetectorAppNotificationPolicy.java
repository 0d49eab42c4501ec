package com.talvario.sdk.internal.types;

/**
 * When the app is told of a crash: never, or only once the servers have verified it (names as in the configuration).
 */
public enum CrashDetectorAppNotificationPolicy {
    never,
    backend_verified_only
}
