/*
 * Adapts the platform BluetoothAdapter to CmtBluetoothAdapter: most calls pass straight through,
 * and devices and scanners come back wrapped. Classic LE scans go through bridge callbacks kept in
 * a map keyed by the SDK callback, so stopLeScan can find the platform callback it must hand back
 * to the platform.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * The adapter of the device's own Bluetooth stack; each LeScanCallback gets its own bridge.
 */
@SuppressLint("MissingPermission")
public class RealBluetoothAdapter implements CmtBluetoothAdapter {
    @NonNull
    private final BluetoothAdapter adapter;
    /**
     * Guarded by its own lock; each SDK callback has at most one live bridge here.
     */
    private final Map<LeScanCallback, BluetoothAdapter.LeScanCallback> bridges = new HashMap<>();

    public RealBluetoothAdapter(@NonNull BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isEnabled() {
        return adapter.isEnabled();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean startLeScan(final LeScanCallback callback) {
        BluetoothAdapter.LeScanCallback bridge = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                callback.onLeScan(new RealBluetoothDevice(device), rssi, scanRecord);
            }
        };
        BluetoothAdapter.LeScanCallback previous;
        synchronized (bridges) {
            previous = bridges.put(callback, bridge);
        }
        // Starting again with the same callback replaces its bridge, so the old platform scan is
        // stopped first; otherwise it would keep running with no map entry left to stop it.
        if (previous != null) {
            adapter.stopLeScan(previous);
        }
        return adapter.startLeScan(bridge);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void stopLeScan(LeScanCallback callback) {
        BluetoothAdapter.LeScanCallback bridge;
        synchronized (bridges) {
            bridge = bridges.remove(callback);
        }
        // Stopping a callback that was never started, or was already stopped, does nothing.
        if (bridge != null) {
            adapter.stopLeScan(bridge);
        }
    }

    @Override
    public CmtBluetoothDevice getRemoteDevice(String address) {
        return new RealBluetoothDevice(adapter.getRemoteDevice(address));
    }

    @Nullable
    @Override
    public CmtBluetoothLeScanner getBluetoothLeScanner() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        return scanner == null ? null : new RealBluetoothLeScanner(scanner);
    }
}
