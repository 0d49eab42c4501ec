package com.talvario.sdk.internal.types;

/**
 * Hears each tag address that a (legacy) BLE scan found, once per address until the scan is
 * reset.
 */
public interface TagScannerCallback {
    void handleTag(String macAddress);
}
