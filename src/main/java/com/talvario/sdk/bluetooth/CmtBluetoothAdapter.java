package com.talvario.sdk.bluetooth;

import androidx.annotation.Nullable;

/**
 * The Bluetooth adapter as the SDK uses it.
 */
public interface CmtBluetoothAdapter {
    /**
     * Hears each device that a classic LE scan finds.
     */
    interface LeScanCallback {
        void onLeScan(CmtBluetoothDevice device, int rssi, byte[] scanRecord);
    }

    boolean isEnabled();

    boolean startLeScan(LeScanCallback callback);

    void stopLeScan(LeScanCallback callback);

    CmtBluetoothDevice getRemoteDevice(String address);

    @Nullable
    CmtBluetoothLeScanner getBluetoothLeScanner();
}
