package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * A GATT connection to a tag, as the SDK uses it: the device's own (BluetoothGatt) or a mock.
 * Results arrive on the CmtBluetoothGattCallback given when connecting.
 */
public interface CmtBluetoothGatt {
    void close();

    boolean connect();

    void disconnect();

    boolean discoverServices();

    CmtBluetoothDevice getDevice();

    BluetoothGattService getService(UUID uuid);

    boolean readCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean requestConnectionPriority(int connectionPriority) throws Exception;

    boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled);

    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic);
}
