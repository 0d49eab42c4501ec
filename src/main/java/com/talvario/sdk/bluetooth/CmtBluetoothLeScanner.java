/*
 * Declares starting and stopping a BLE scan in two forms, one that delivers results through a
 * PendingIntent and one through a CmtScanCallback, with a matching stopScan for each form.
 */
package com.talvario.sdk.bluetooth;

import android.app.PendingIntent;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import androidx.annotation.Nullable;

import java.util.List;

public interface CmtBluetoothLeScanner {

    int startScan(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, PendingIntent callbackIntent);

    void startScan(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, CmtScanCallback callback);

    void stopScan(PendingIntent callbackIntent);

    void stopScan(CmtScanCallback callback);
}
