package com.talvario.sdk;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvario.sdk.bluetooth.BtScanVersion;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Receives the results of the BLE scans that BtScanner starts with a PendingIntent (they go on
 * while the app is not running) and hands each advertisement to the tag controller or, for SVR
 * scans, to the SVR handler.
 */
public class BtScan8Receiver extends BroadcastReceiver {
    private static final String TAG = "BtScan8Receiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Sdk.isInitialized()) {
            CLog.w(TAG, "SDK is not initialized");
            return;
        }
        int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, 0);
        if (errorCode != 0) {
            CLog.w(TAG, "scan failed, error=" + errorCode);
            return;
        }
        ArrayList<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
        if (results == null) {
            return;
        }
        TagHandler handler = "com.talvario.btscan.action.ACTION_SVR_CALLBACK".equals(intent.getAction())
                ? SvrTagHandler.getInstance(context)
                : TagController.get(context);
        for (ScanResult result : results) {
            ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord == null || result.getDevice() == null || result.getDevice().getAddress() == null) {
                continue;
            }
            BtScanRecord record = new BtScanRecord(result.getDevice().getAddress().toLowerCase(Locale.US),
                    scanRecord.getBytes(), result.getRssi(), BtScanVersion.BT8);
            CLog.v(TAG, "onReceive " + record);
            handler.handleTag(record);
        }
    }
}
