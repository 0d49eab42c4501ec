package com.talvario.sdk.internal.types;

/**
 * Why the phone-only detector did not start a drive.
 */
public enum PhoneOnlySuppressReason {
    WIFI,
    NET,
    PHANTOM
}
