/*
 * Wraps a platform BluetoothDevice. connectGatt opens an LE GATT connection and bridges every
 * platform GATT callback to the SDK callback. Instead of the platform object, it hands over one
 * RealBluetoothGatt per connection. The caller and every callback see the same wrapper, so
 * listeners can compare them by identity.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A device of the device's own Bluetooth stack.
 */
@SuppressLint("MissingPermission")
public class RealBluetoothDevice implements CmtBluetoothDevice {
    /**
     * Package-private, so code in this package can reach the platform device directly.
     */
    @NonNull
    final BluetoothDevice device;

    public RealBluetoothDevice(@NonNull BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public String getAddress() {
        return device.getAddress();
    }

    @Override
    public int getType() {
        return device.getType();
    }

    /**
     * Connects over LE; the callback hears the events with this connection's wrapper.
     */
    @Override
    public CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, final CmtBluetoothGattCallback callback) {
        // A one-slot array, so the anonymous bridge and this method share the wrapper; the array
        // is also the lock both sides use.
        final RealBluetoothGatt[] wrapper = new RealBluetoothGatt[1];
        BluetoothGattCallback bridge = new BluetoothGattCallback() {
            // Creates the wrapper lazily, because a callback may run before connectGatt below has
            // stored it; whichever side comes first creates it and the other reuses it.
            private CmtBluetoothGatt wrap(BluetoothGatt gatt) {
                synchronized (wrapper) {
                    if (wrapper[0] == null) {
                        wrapper[0] = new RealBluetoothGatt(gatt, RealBluetoothDevice.this);
                    }
                    return wrapper[0];
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                callback.onConnectionStateChange(wrap(gatt), status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                callback.onServicesDiscovered(wrap(gatt), status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                callback.onCharacteristicRead(wrap(gatt), characteristic, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                callback.onCharacteristicWrite(wrap(gatt), characteristic, status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                callback.onCharacteristicChanged(wrap(gatt), characteristic);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                callback.onDescriptorWrite(wrap(gatt), descriptor, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
                callback.onReadRemoteRssi(wrap(gatt), rssi, status);
            }
        };
        // TRANSPORT_LE forces an LE connection even for a dual-mode device.
        BluetoothGatt gatt = device.connectGatt(context, autoConnect, bridge, BluetoothDevice.TRANSPORT_LE);
        // A null platform gatt means the connection was not started; the caller gets null and no
        // wrapper is made.
        if (gatt == null) {
            return null;
        }
        // Takes the same lock as wrap, so the caller and the callbacks get one and the same
        // instance.
        synchronized (wrapper) {
            if (wrapper[0] == null) {
                wrapper[0] = new RealBluetoothGatt(gatt, this);
            }
            return wrapper[0];
        }
    }

    @Override
    public String toString() {
        return "RealBluetoothDevice [" + device.getAddress() + "]";
    }
}
