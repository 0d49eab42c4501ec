package com.talvario.sdk;

import android.bluetooth.le.ScanCallback;
import android.os.SystemClock;

import com.talvario.sdk.bluetooth.CmtScanCallback;
import com.talvario.sdk.bluetooth.CmtScanRecord;
import com.talvario.sdk.bluetooth.CmtScanResult;

import java.util.List;
import java.util.Locale;

/**
 * Receives BLE scan results for one scan type, forwards them to the tag handler, and tracks
 * failures so restarts can be rate-limited.
 */
class BtScan5Callback extends CmtScanCallback {
    private static int nextSerial = 0;
    private final int serial;
    private boolean failed = false;
    private long lastRestartTime = 0;
    private int restartCount = 0;
    private final TagHandler callback;

    private final BtScanType type;

    private final InternalConfiguration internalConfiguration;
    private final BtScanBootstraper bootstraper;
    private long lastToggleUptime = 0;

    /**
     * Constructor
     *  @param type the scan type
     * @param callback callback used when scan received (sends to dispatcher)
     * @param internalConfiguration config
     * @param bootstraper interface used to restart bluetooth
     */
    public BtScan5Callback(BtScanType type, TagHandler callback, InternalConfiguration internalConfiguration, BtScanBootstraper bootstraper) {
        this.type = type;
        // Serial numbers only tell instances apart in logs; the static counter is not
        // synchronized.
        this.serial = nextSerial++;
        this.callback = callback;
        this.internalConfiguration = internalConfiguration;
        this.bootstraper = bootstraper;
    }

    /**
     *
     * @return true when the failure can be ignored and this object should be started
     */
    public boolean isRetryDue() {
        long now = SystemClock.elapsedRealtime();

        // the retry interval starts at one minute and grows by 5% with each restart
        double multiplier = Math.pow(1.05, restartCount);
        // Example: after 10 restarts the wait is 60000 * 1.05^10, about 97.7 seconds, measured
        // from the last restart.
        return now - lastRestartTime > 60000 * multiplier;
    }

    /**
     * Marks the object as started (this should be called once it has been registered again
     */
    public void markRestarted() {
        // Clearing the failure here lets the registrar treat the scan as healthy again until the
        // next onScanFailed.
        failed = false;
        restartCount++;
        lastRestartTime = SystemClock.elapsedRealtime();
    }

    public boolean hasFailed() {
        return failed;
    }

    @Override
    public void onBatchScanResults(List<CmtScanResult> results) {
        super.onBatchScanResults(results);
        CLog.v("BtScan5Callback", "onBatchScanResults "+results);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // ALREADY_STARTED means a scan with this callback is already running, so it is not treated
        // as a failure.
        if (errorCode != ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
            // Only the first failure after a success or restart logs and may toggle Bluetooth;
            // later ones are ignored until the flag clears.
            if (!failed) {
                CLog.e("BtScan5Callback", "onScanFailed " + errorCode);
                failed = true; // silence the next retries
                if (bootstraper != null) {
                    long waitMs = internalConfiguration.getToggleBluetoothOnScanFailedIntervalMs();
                    // A non-positive interval turns off Bluetooth restarts on scan failure.
                    if (waitMs > 0) {
                        long uptimeMs = SystemClock.uptimeMillis();
                        // only toggle Bluetooth if the configured interval has passed since the last toggle
                        if (uptimeMs - lastToggleUptime > waitMs) {
                            bootstraper.restartBluetooth("onScanFailed", 3000);
                            lastToggleUptime = uptimeMs;
                        } else {
                            CLog.di("BtScan5Callback", "onScanFailed", "Too soon since Bluetooth was toggled");
                        }
                    } else {
                        CLog.di("BtScan5Callback", "onScanFailed", "Restarting Bluetooth on scan failed not allowed");
                    }
                }
            }
        }
    }

    @Override
    public void onScanResult(int callbackType, CmtScanResult result) {
        super.onScanResult(callbackType, result);

        CLog.v("BtScan5Callback", "onScanResult");
        CmtScanRecord cmtScanRecord = result.getScanRecord();
        if (cmtScanRecord == null) {
            CLog.w("BtScan5Callback", "Scan record is null");
            return;
        }
        if (result.getDevice() != null && result.getDevice().getAddress() != null) {
            // Any result with a usable address proves the scan works, so the failure flag is
            // cleared.
            failed = false;
            BtScanRecord r = new BtScanRecord(result.getDevice().getAddress().toLowerCase(Locale.US), cmtScanRecord.getBytes(), result.getRssi(), result.getBtScanVersion());
            CLog.v("BtScan5Callback", "onScanResult "+r);
            callback.handleTag(r); // dispatch
        } else {
            CLog.w("BtScan5Callback", "Bluetooth device or bluetooth device's address is null");
        }
    }

    @Override
    public String toString() {
        return "["+type+"-"+serial+"]";
    }
}
