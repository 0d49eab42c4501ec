/*
 * Forwards each CmtBluetoothGatt call to the platform BluetoothGatt and returns its result
 * unchanged. The exception is getDevice, which answers from its own field with the SDK device
 * wrapper it was built with, not the platform device.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * A GATT connection of the device's own Bluetooth stack.
 */
@SuppressLint("MissingPermission")
public class RealBluetoothGatt implements CmtBluetoothGatt {
    @NonNull
    private final BluetoothGatt gatt;
    @NonNull
    private final CmtBluetoothDevice device;

    /**
     * Package-private; RealBluetoothDevice.connectGatt pairs each platform gatt with one of these.
     */
    RealBluetoothGatt(@NonNull BluetoothGatt gatt, @NonNull CmtBluetoothDevice device) {
        this.gatt = gatt;
        this.device = device;
    }

    @Override
    public void close() {
        gatt.close();
    }

    @Override
    public boolean connect() {
        return gatt.connect();
    }

    @Override
    public void disconnect() {
        gatt.disconnect();
    }

    @Override
    public boolean discoverServices() {
        return gatt.discoverServices();
    }

    @Override
    public CmtBluetoothDevice getDevice() {
        return device;
    }

    @Override
    public BluetoothGattService getService(UUID uuid) {
        return gatt.getService(uuid);
    }

    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return gatt.readCharacteristic(characteristic);
    }

    /**
     * Declares no checked exception, unlike the interface, but callers holding the interface type
     * must still handle Exception.
     */
    @Override
    public boolean requestConnectionPriority(int connectionPriority) {
        return gatt.requestConnectionPriority(connectionPriority);
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        return gatt.setCharacteristicNotification(characteristic, enabled);
    }

    /**
     * Uses the older single-argument write, which sends the value and write type already set on
     * the characteristic, so callers must set those first.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        return gatt.writeCharacteristic(characteristic);
    }
}
