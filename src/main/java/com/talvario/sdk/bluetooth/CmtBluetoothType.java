package com.talvario.sdk.bluetooth;

/**
 * Which Bluetooth stack the SDK uses: the device's own.
 */
public enum CmtBluetoothType {
    REAL
}
