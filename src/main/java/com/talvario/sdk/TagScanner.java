package com.talvario.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.bluetooth.CmtBluetoothProvider;
import com.talvario.sdk.bluetooth.CmtBluetoothType;
import com.talvario.sdk.internal.types.TagScannerCallback;
import com.talvario.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Scans for tag beacons and forwards discovered MAC addresses to a {@link TagScannerCallback}.
 *
 * <p>Each address is forwarded only once until {@link #reset()} is called.
 */
public class TagScanner {

    /** Tag for logs CLog calls. */
    private static final String TAG = "TagScanner";

    // How long each scan window lasts
    private static final long TAG_SCAN_DURATION_MILLIS = 14000L;
    // Length of one full duty cycle (scan window plus pause)
    private static final long TAG_SCAN_INTERVAL_MILLIS = 15000L;

    private final List<byte[]> uuidFilters;
    private final boolean genericBeaconMatch;
    private final Context context;
    private final TagStatusManager tagStatusManager;
    private final TagScannerCallback callback;
    private final Handler handler;
    private final Object threadLock = new Object();
    /**
     * Shared with each BeaconScanCallback and locked on itself, so scan results and connected-tag
     * checks are deduplicated together.
     */
    private final Set<String> seenAddresses = new HashSet<>();
    @Nullable
    private BeaconScanCallback scanCallback;
    @Nullable
    private Thread scanThread;

    // inner class holds reference to outer
    public class DutyCycleTask implements Runnable {

        @Override
        public void run() {
            CLog.i(TAG, "BluetoothDutyCycleThread: starting");
            try {
                //noinspection ConstantConditions
                while (!Thread.interrupted()) {
                    CLog.v(TAG, "BluetoothDutyCycleThread on");
                    checkConnectedTag();
                    // Scans for 14 s and then pauses for 1 s (15000 − 14000), so each cycle lasts
                    // 15 s.
                    setScanning(true);
                    Thread.sleep(TAG_SCAN_DURATION_MILLIS);
                    CLog.v(TAG, "BluetoothDutyCycleThread off");
                    setScanning(false);
                    // Interruption while sleeping ends the loop by way of the catch block. The
                    // scan may still be running then, which is why stopTagScan turns it off
                    // afterwards.
                    Thread.sleep(TAG_SCAN_INTERVAL_MILLIS - TAG_SCAN_DURATION_MILLIS);
                }
            } catch (InterruptedException e) {
                CLog.v(TAG, "BluetoothDutyCycleThread " + e);
            }
            CLog.i(TAG, "BluetoothDutyCycleThread: exiting");
        }
    }

    /**
     * BLE scan callback. Fires for every advertisement seen by the adapter and forwards the address of
     * each newly seen device whose iBeacon UUID matches the filters.
     */
    public static class BeaconScanCallback implements CmtBluetoothAdapter.LeScanCallback {

        private final List<byte[]> uuidFilters;
        private final boolean genericBeaconMatch;
        private final Set<String> seenAddresses;
        private final Handler handler;
        private final TagScannerCallback callback;

        public BeaconScanCallback(List<byte[]> uuidFilters, boolean genericBeaconMatch, Set<String> seenAddresses, Handler handler, TagScannerCallback callback) {
            this.uuidFilters = uuidFilters;
            this.genericBeaconMatch = genericBeaconMatch;
            this.seenAddresses = seenAddresses;
            this.handler = handler;
            this.callback = callback;
        }

        @Override
        public void onLeScan(@NonNull CmtBluetoothDevice device, int rssi, byte[] scanRecord) {
            // Assumes scanRecord holds at least 25 bytes; a shorter record throws during the
            // comparisons below.
            CLog.v(TAG, "checking " + StringUtils.getHex(scanRecord, ":"));

            // iBeacon Uuids are at offset 9 for length 16
            boolean match = false;
            for (byte[] uuidFilter : uuidFilters) {
                // Each filter must match all 16 bytes starting at offset 9; the first filter that
                // matches ends the search.
                match = true;
                for (int i = 0; i < 16; i++) {
                    if (scanRecord[9 + i] != uuidFilter[i]) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    break;
                }
            }

            // A generic beacon matches DRIVEWELL_GENERIC_UUID in every byte except bytes 1 and 2.
            if (!match && genericBeaconMatch) {
                match = true;
                for (int i = 0; i < 16; i++) {
                    switch (i) {
                        case 1: // fall through
                        case 2:
                            break;
                        default:
                            if (scanRecord[9 + i] != TagConstants.DRIVEWELL_GENERIC_UUID[i]) {
                                match = false;
                            }
                            break;
                    }
                    if (!match) {
                        break;
                    }
                }
            }
            if (!match) {
                return;
            }

            // Lower-casing makes the same device count as one entry in seenAddresses whatever case
            // the adapter reports.
            String mac = device.getAddress().toLowerCase(Locale.US);
            CLog.v(TAG, "MATCH! " + mac);

            // Add this address to the set of discovered. Only accept if it's the first time
            // so we don't flood the callback with repeat sense calls.
            synchronized (seenAddresses) {
                if (seenAddresses.contains(mac)) {
                    return;
                }
                seenAddresses.add(mac);
            }
            // Marked as seen before posting, so each address reaches the callback at most once
            // until reset().
            handler.post(() -> notifyTag(mac));
        }

        private void notifyTag(String mac) {
            callback.handleTag(mac);
        }
    }

    private void startOrStopScan(boolean start) {
        CLog.v(TAG, "startStopScan: start=" + start);
        // Permissions and the adapter are checked on every toggle; if either fails, the toggle is
        // skipped silently.
        CmtBluetoothManager bm = CmtBluetoothProvider.getCmtBluetoothManager(context, CmtBluetoothType.REAL);
        CmtBluetoothAdapter ba = bm != null ? bm.getAdapter() : null;
        // Check that BluetoothAdapter.getAdapter() is not returning null.
        if (ba == null) {
            CLog.w(TAG, "startStopScan: null adapter");
            return;
        }
        if (!CmtBluetoothProvider.hasBluetoothConnectPermission(context)) {
            CLog.w(TAG, "startStopScan: missing BLUETOOTH_CONNECT permission");
            return;
        }
        if (!CmtBluetoothProvider.hasBluetoothScanPermission(context)) {
            CLog.w(TAG, "startStopScan: missing BLUETOOTH_SCAN permission");
            return;
        }

        if (start) {
            // Each start creates a new callback, which replaces any previous one without stopping
            // it.
            scanCallback = new BeaconScanCallback(uuidFilters, genericBeaconMatch, seenAddresses, handler, callback);
            ba.startLeScan(scanCallback);
            CLog.v(TAG, "startStopScan: started");
        } else {
            if (scanCallback != null) {
                ba.stopLeScan(scanCallback);
                scanCallback = null;
                CLog.v(TAG, "startStopScan: stopped");
            } else {
                CLog.w(TAG, "Cannot stop scanning when mScanResponseHandler is null");
            }
        }
    }

    private void checkConnectedTag() {
        String mac = tagStatusManager.getConnectedTagMacAddress();
        if (mac != null) {
            CLog.i(TAG, "Connected to " + mac);
            // A tag that is already connected may not advertise, so it is fed through the same
            // deduplication as scan results.
            enqueueTag(mac.toLowerCase(Locale.US));
        } else {
            CLog.d(TAG, "Not connected");
        }
    }

    /**
     * Called when the BT scan has found a tag.
     */
    private void notifyTag(String mac) {
        callback.handleTag(mac);
    }

    /**
     * @param context for bluetooth manager
     * @param uuids   the filter uuids
     */
    public TagScanner(Context context, List<byte[]> uuids, TagScannerCallback callback) {
        this.context = context;
        this.callback = callback;
        this.tagStatusManager = TagStatusManager.get(new DefaultCoreEnv(context));
        this.handler = new Handler(Looper.getMainLooper());
        // A caller-supplied list enables generic matching only when it contains
        // DRIVEWELL_GENERIC_UUID exactly.
        if (uuids != null && !uuids.isEmpty()) {
            this.uuidFilters = uuids;
            boolean match = false;
            for (byte[] uuid : uuidFilters) {
                if (Arrays.equals(uuid, TagConstants.DRIVEWELL_GENERIC_UUID)) {
                    match = true;
                    break;
                }
            }
            genericBeaconMatch = match;
            CLog.d(TAG, "match generic beacon " + match);
        } else {
            // A null or empty list falls back to the generic and LINKME UUIDs with generic
            // matching turned on.
            this.uuidFilters = new ArrayList<>();
            this.uuidFilters.add(TagConstants.DRIVEWELL_GENERIC_UUID);
            this.uuidFilters.add(TagConstants.LINKME_UUID);
            genericBeaconMatch = true;
        }
    }

    private void enqueueTag(String mac) {

        synchronized (seenAddresses) {
            if (seenAddresses.contains(mac)) {
                return;
            }
            seenAddresses.add(mac);
        }
        handler.post(() -> notifyTag(mac));
    }

    public void reset() {
        synchronized (seenAddresses) {
            // After clearing, devices that were already reported are forwarded again the next time
            // they are seen.
            seenAddresses.clear();
        }
    }

    /**
     * Starts a duty cycling scan for tag devices.
     */
    public void startTagScan() {

        CLog.i(TAG, "startTagScan");
        synchronized (threadLock) {
            Thread t = scanThread;
            // A thread is started only when none is running, so repeated calls do not start a
            // second duty cycle.
            if (t == null || !t.isAlive()) {
                scanThread = new Thread(new DutyCycleTask(), "BluetoothDutyCycleThread");
                scanThread.start();
            }
        }
    }

    /**
     * Stops the tag scan duty cycle thread and the currently active scan.
     */
    public void stopTagScan() {

        CLog.i(TAG, "stopTagScan");
        synchronized (threadLock) {
            Thread t = scanThread;
            if (t != null) {
                t.interrupt();
                try {
                    // Blocks until the duty cycle exits, so the final setScanning(false) cannot be
                    // undone by a scan the loop starts later.
                    t.join();
                } catch (InterruptedException e) {
                    CLog.v(TAG, "stopTagScan " + e.getMessage());
                }
                scanThread = null;
            }
        }
        setScanning(false);
    }

    /**
     * Sets the active tag scan state (on or off). This has no effect on the duty cycle thread.
     * {@link #startTagScan()} and {@link #stopTagScan()} will start and stop the duty cycle thread.
     */
    private void setScanning(boolean scanning) {
        startOrStopScan(scanning);
    }
}
