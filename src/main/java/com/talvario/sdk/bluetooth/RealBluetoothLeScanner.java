/*
 * Adapts the platform BLE scanner to the SDK's CmtBluetoothLeScanner interface. Scans driven by a
 * PendingIntent pass straight through to the platform. Scans driven by a callback get an anonymous
 * platform ScanCallback that converts each ScanResult with wrap and forwards it. The bridges map
 * records which bridge belongs to which SDK callback, so stopScan can hand that same object back
 * to the platform.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The LE scanner of the device's own Bluetooth stack; each CmtScanCallback gets its own bridge.
 */
@SuppressLint("MissingPermission")
public class RealBluetoothLeScanner implements CmtBluetoothLeScanner {
    @NonNull
    private final BluetoothLeScanner scanner;
    /**
     * Holds one bridge per SDK callback, keyed by the callback's equals/hashCode. Access is
     * guarded by synchronizing on the map itself, while the platform start and stop calls run
     * outside that lock.
     */
    private final Map<CmtScanCallback, ScanCallback> bridges = new HashMap<>();

    public RealBluetoothLeScanner(@NonNull BluetoothLeScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * A result without a scan record gives a null CmtScanRecord rather than failing. Every wrapped
     * result is tagged BT5, whatever the platform reported.
     */
    static CmtScanResult wrap(ScanResult r) {
        ScanRecord record = r.getScanRecord();
        return new CmtScanResult(new RealBluetoothDevice(r.getDevice()),
                record == null ? null : new CmtScanRecord(record.getBytes()), r.getRssi(), BtScanVersion.BT5);
    }

    @Override
    public int startScan(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, PendingIntent callbackIntent) {
        return scanner.startScan(filters, settings, callbackIntent);
    }

    @Override
    public void startScan(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, final CmtScanCallback callback) {
        ScanCallback bridge = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                callback.onScanResult(callbackType, wrap(result));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                // Results are converted in the order the platform delivered them.
                List<CmtScanResult> wrapped = new ArrayList<>();
                for (ScanResult r : results) {
                    wrapped.add(wrap(r));
                }
                callback.onBatchScanResults(wrapped);
            }

            @Override
            public void onScanFailed(int errorCode) {
                callback.onScanFailed(errorCode);
            }
        };
        ScanCallback previous;
        synchronized (bridges) {
            // Replacing the entry and then stopping the old bridge means a second start with the
            // same callback leaves one platform scan running, not two.
            previous = bridges.put(callback, bridge);
        }
        if (previous != null) {
            scanner.stopScan(previous);
        }
        scanner.startScan(filters, settings, bridge);
    }

    @Override
    public void stopScan(PendingIntent callbackIntent) {
        scanner.stopScan(callbackIntent);
    }

    @Override
    public void stopScan(CmtScanCallback callback) {
        ScanCallback bridge;
        synchronized (bridges) {
            bridge = bridges.remove(callback);
        }
        // A callback that was never started, or was already stopped, is ignored.
        if (bridge != null) {
            scanner.stopScan(bridge);
        }
    }
}
