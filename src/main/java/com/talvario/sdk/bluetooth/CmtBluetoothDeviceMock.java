/*
 * Stands in for a Bluetooth device in the mock stack. It only remembers its address, and
 * connecting returns a new CmtBluetoothGattMock bound to itself and the given callback.
 */
package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * A device of the mock Bluetooth stack: its GATT is a CmtBluetoothGattMock.
 */
public class CmtBluetoothDeviceMock implements CmtBluetoothDevice {
    private final String address;

    public CmtBluetoothDeviceMock(String address) {
        this.address = address;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getType() {
        // Always reports an LE-only device, whatever the address.
        return BluetoothDevice.DEVICE_TYPE_LE;
    }

    @Override
    public CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, CmtBluetoothGattCallback callback) {
        return new CmtBluetoothGattMock(context, autoConnect, callback, this);
    }

    @Override
    public String toString() {
        return "CmtBluetoothDeviceMock [" + address + "]";
    }
}
