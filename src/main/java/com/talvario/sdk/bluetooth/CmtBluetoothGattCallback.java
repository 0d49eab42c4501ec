/*
 * Subclasses override the events they need. RealBluetoothDevice's bridge calls each method here
 * from the matching platform callback, passing the CmtBluetoothGatt wrapper instead of the
 * platform BluetoothGatt.
 */
package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Hears what happens on a CmtBluetoothGatt, like BluetoothGattCallback; each event does nothing
 * unless overridden.
 */
public abstract class CmtBluetoothGattCallback {
    /**
     * Status and newState carry the platform's values, since the real bridge passes them through
     * unchanged.
     */
    public void onConnectionStateChange(CmtBluetoothGatt gatt, int status, int newState) {
    }

    public void onServicesDiscovered(CmtBluetoothGatt gatt, int status) {
    }

    public void onCharacteristicRead(CmtBluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    public void onCharacteristicWrite(CmtBluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    public void onCharacteristicChanged(CmtBluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    public void onDescriptorWrite(CmtBluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

    public void onReadRemoteRssi(CmtBluetoothGatt gatt, int rssi, int status) {
    }
}
