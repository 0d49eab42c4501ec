/*
 * Holds one scan hit as a value: the device, its optional advertisement record, the RSSI and which
 * scanner produced it. All are set once in the constructor and only read afterwards.
 */
package com.talvario.sdk.bluetooth;

import androidx.annotation.Nullable;

/**
 * A device found by a scan: the device, its advertisement, its signal strength and which scanner
 * found it.
 */
public class CmtScanResult {
    private final CmtBluetoothDevice device;
    /**
     * May be null, so readers must check it before calling getBytes.
     */
    @Nullable
    private final CmtScanRecord scanRecord;
    /**
     * Signal strength as the scanner reported it, passed through unchanged.
     */
    private final int rssi;
    private final BtScanVersion btScanVersion;

    public CmtScanResult(CmtBluetoothDevice device, @Nullable CmtScanRecord scanRecord, int rssi, BtScanVersion btScanVersion) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.btScanVersion = btScanVersion;
    }

    public CmtBluetoothDevice getDevice() {
        return device;
    }

    @Nullable
    public CmtScanRecord getScanRecord() {
        return scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public BtScanVersion getBtScanVersion() {
        return btScanVersion;
    }

    @Override
    public String toString() {
        return "CmtScanResult [" + device.getAddress() + " rssi=" + rssi + " " + btScanVersion + "]";
    }
}
