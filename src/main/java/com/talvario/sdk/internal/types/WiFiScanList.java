/*
 * Turns a raw Wi-Fi scan into at most maxCount WiFiScan entries, strongest signal first, skipping
 * SSIDs that WiFiScan.isOptOutScan rejects and flagging the entry whose BSSID matches the current
 * connection.
 */
package com.talvario.sdk.internal.types;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.SystemClock;

import com.talvario.sdk.CLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Nearby Wi-Fi access points, strongest first.
 */
public class WiFiScanList {

    private static final String TAG = "WiFiScanList";
    List<WiFiScan> wifiList;
    int totalNearbyAp;

    public WiFiScanList(List<ScanResult> scanResults, WifiInfo connectionInfo, int maxCount) {
        wifiList = new ArrayList<>();
        // Counted before filtering and capping: 12 results with maxCount 5 give 12 here but at
        // most 5 entries.
        totalNearbyAp = scanResults.size();

        long currentMicroseconds = SystemClock.elapsedRealtime() * 1000; // microseconds since device boot up


        CLog.v(TAG, "microSinceBoot=" + currentMicroseconds);

        // sort by level, high to low
        Collections.sort(scanResults, new Comparator<ScanResult>() {
            @Override
            public int compare(ScanResult lhs, ScanResult rhs) {
                return rhs.level - lhs.level;
            }
        });

        for (ScanResult scanResult : scanResults) {
            // Checked before the opt-out test, so skipped networks take no slot; a maxCount of 0
            // or less gives an empty list.
            if (wifiList.size() >= maxCount) {
                break;
            }
            if (WiFiScan.isOptOutScan(scanResult.SSID)) {
                continue;
            }
            boolean isConnected = (connectionInfo != null) && connectionInfo.getBSSID() != null && connectionInfo.getBSSID().equals(scanResult.BSSID);
            WiFiScan scan = new WiFiScan(scanResult.BSSID, scanResult.level, scanResult.SSID, scanResult.frequency, 0, isConnected);
            wifiList.add(scan);
        }
    }

    @Override
    public String toString() {
        String result = "[total_nearby_ap:" + totalNearbyAp + ", ";
        // Entries follow each other with no separator between them.
        for (WiFiScan scan : wifiList) {
            result += scan.toString();
        }

        result += "]";
        return result;
    }
}
