package com.talvario.sdk.bluetooth;

/**
 * Which scanner found a tag.
 */
public enum BtScanVersion {
    BT4,
    BT5,
    BT8,
    MOCK,
    RESUMED,
    TEST
}
