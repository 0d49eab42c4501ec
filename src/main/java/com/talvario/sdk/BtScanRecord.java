/*
 * Holds one received advertisement: the MAC address, the raw scan bytes, the RSSI and the scan
 * path that produced it, and logs which kind of source created it.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.talvario.sdk.bluetooth.BtScanVersion;

import java.util.Arrays;

class BtScanRecord {
    final String macAddress;
    final byte[] scanBytes;//CmtScanRecord.getBytes()
    final int rssi;
    final BtScanVersion version;

    public BtScanRecord(@NonNull String macAddress, @NonNull byte[] scanRecord, int rssi, BtScanVersion version) {
        this.macAddress = macAddress;
        // Stored by reference, so later changes to the caller's array show through this record.
        this.scanBytes = scanRecord;
        this.rssi = rssi;
        this.version = version;

        // BT4, BT5 and BT8 are real scan paths, and MOCK and TEST are test sources. Any other
        // version, null included, is logged as an error, but the record is still built.
        if (version == BtScanVersion.BT4 || version == BtScanVersion.BT5 || version == BtScanVersion.BT8) {
            CLog.d("BtScanRecord", "New record created from " + "Bt" + version + "scan version");
        } else if (version == BtScanVersion.MOCK || version == BtScanVersion.TEST) {
            CLog.d("BtScanRecord", "New record created from a test source");
        } else {
            CLog.e("BtScanRecord", "New record created from unknown source");
        }
    }

    @Override
    public String toString() {
        return "BtScanRecord{" +
                "tagMacAddress='" + macAddress + '\'' +
                ", scanRecord=" + Arrays.toString(scanBytes) +
                ", rssi=" + rssi +
                ", btScanVersion=" + version +
                '}';
    }
}
