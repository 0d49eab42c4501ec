/*
 * Adapts the platform BluetoothManager to CmtBluetoothManager. Platform adapters and devices are
 * wrapped in the SDK's Real* types on the way out, and a RealBluetoothDevice is unwrapped on the
 * way in.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The manager of the device's own Bluetooth stack.
 */
@SuppressLint("MissingPermission")
public class RealBluetoothManager implements CmtBluetoothManager {
    @NonNull
    private final BluetoothManager manager;

    public RealBluetoothManager(@NonNull BluetoothManager manager) {
        this.manager = manager;
    }

    @Nullable
    @Override
    public CmtBluetoothAdapter getAdapter() {
        BluetoothAdapter adapter = manager.getAdapter();
        // When the device has no adapter, this returns null rather than a wrapper around null.
        return adapter == null ? null : new RealBluetoothAdapter(adapter);
    }

    @Override
    public List<CmtBluetoothDevice> getConnectedDevices(int profile) {
        // Builds a fresh list on each call, and each connected device gets a new wrapper, so
        // callers can't rely on wrapper identity across calls.
        List<CmtBluetoothDevice> result = new ArrayList<>();
        for (BluetoothDevice d : manager.getConnectedDevices(profile)) {
            result.add(new RealBluetoothDevice(d));
        }
        return result;
    }

    /**
     * The state of the connection to the device, for a device of this stack; a mock device reads
     * as disconnected.
     */
    @Override
    public int getConnectionState(CmtBluetoothDevice device, int profile) {
        if (!(device instanceof RealBluetoothDevice)) {
            return android.bluetooth.BluetoothProfile.STATE_DISCONNECTED;
        }
        // The platform call needs the wrapped platform device, which is reached through the
        // package-visible device field.
        return manager.getConnectionState(((RealBluetoothDevice) device).device, profile);
    }
}
