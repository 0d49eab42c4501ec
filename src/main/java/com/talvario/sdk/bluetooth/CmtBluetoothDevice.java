package com.talvario.sdk.bluetooth;

import android.content.Context;

/**
 * A Bluetooth device as the SDK sees it: the device's own (BluetoothDevice) or a mock.
 */
public interface CmtBluetoothDevice {
    String getAddress();

    /** The device type, as BluetoothDevice.getType() gives it. */
    int getType();

    CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, CmtBluetoothGattCallback callback);
}
