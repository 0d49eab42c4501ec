package com.talvario.sdk.bluetooth;

/**
 * Whether the Bluetooth stack is the device's or a mock.
 */
public enum CmtBluetoothType {
    REAL,
    MOCK
}
