package com.talvario.sdk.bluetooth;

import java.util.List;

/**
 * Hears the results of a CmtBluetoothLeScanner scan, like ScanCallback; each does nothing unless
 * overridden.
 */
public abstract class CmtScanCallback {
    public void onScanResult(int callbackType, CmtScanResult result) {
    }

    public void onBatchScanResults(List<CmtScanResult> results) {
    }

    public void onScanFailed(int errorCode) {
    }
}
