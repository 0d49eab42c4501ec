/*
 * Starts and stops a low-power BLE scan filtered on manufacturer data. Results arrive two ways: a
 * PendingIntent broadcast to BtScan8Receiver (the BT8 path) and, unless configuration enables
 * BT8-only scanning, the direct CmtScanCallback (the BT5 path). register and unregister check
 * permission and the adapter on the calling thread and report those failures at once. The scanner
 * calls are then posted to the main looper and answer through the BtScanSetupCallback. Subclasses
 * choose the manufacturer data, and notifyScanFailed feeds an internal-error failure into the
 * callback.
 */
package com.talvario.sdk;

import android.app.PendingIntent;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothLeScanner;
import com.talvario.sdk.bluetooth.CmtScanCallback;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class for all types of BLE scanning. Just implement {@link #getManufacturerData()}.
 */
abstract class BtScanner {
    final CoreEnv env;
    final BtScanType type;
    private final CmtScanCallback callback;

    /** Gets a list of manufacturer data to filter in. */
    public abstract List<byte[]> getManufacturerData();

    /**
     * Starts scanning.
     *
     * @param registrationId Debug number to associate with applicable log entries.
     * @param setupCallback
     *      What to do on success or failure of registering the {@link ScanCallback}.
     */
    public void register(
            final int registrationId,
            @NonNull final BtScanSetupCallback setupCallback
    ) {
        // One filter per manufacturer-data entry, all with the same manufacturer ID. A result
        // passes if it matches any of them.
        List<ScanFilter> filters = new ArrayList<>();
        for (byte[] manufData : getManufacturerData()) {
            filters.add(new ScanFilter.Builder().setManufacturerData(manufacturerId, manufData).build());
        }

        // The filters are built before this check, so getManufacturerData runs even when
        // registration then fails.
        if (!TagUtils.hasTagBluetoothPermissions(env.getContext())) {
            setupCallback.onFailure(new Exception("Cannot register: missing permission"));
            return;
        }
        // With start true, a disabled adapter also gives null, so registration fails here and does
        // not throw later.
        final CmtBluetoothLeScanner scanner = getScanner(env.getContext(), true);
        if (scanner == null) {
            setupCallback.onFailure(new Exception("Cannot register: no scanner"));
            return;
        }

        final BtScanner self = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean bt8Only = env.getInternalConfiguration().isBt8ScanOnlyEnabled();

                synchronized (self) {
                    try {
                        // The pending-intent scan always starts. The callback scan is added only
                        // when BT8-only is off.
                        scanner.startScan(filters, getSettings(self), getPendingIntent(self));
                        CLog.v(LOG_TAG, registrationId +" registered BT8");
                        if (!bt8Only) {
                            scanner.startScan(filters, getSettings(self), getCallback(self));
                            CLog.v(LOG_TAG, registrationId +" registered BT5 "+setupCallback);
                        }
                        setupCallback.onSuccess();
                    } catch (IllegalStateException e) {
                        CLog.w(LOG_TAG, registrationId +" Bluetooth is not turned on");
                        setupCallback.onFailure(e);
                    } catch (Exception e) {
                        setupCallback.onFailure(e);
                    }
                }
            }
        });
    }

    public void unregister(final int registrationId, @NonNull final BtScanSetupCallback setupCallback) {
        if (!TagUtils.hasTagBluetoothPermissions(env.getContext())) {
            setupCallback.onFailure(new Exception("Cannot unregister: missing permission"));
            return;
        }
        // With start false, a disabled adapter still yields a scanner, so stopping is still
        // attempted.
        final CmtBluetoothLeScanner scanner = getScanner(env.getContext(), false);
        if (scanner == null) {
            setupCallback.onFailure(new Exception("Cannot unregister: no scanner"));
            return;
        }

        final BtScanner self = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (self) {
                    try {
                        // Both stops run whatever the BT8-only setting is. The freshly created
                        // PendingIntent has the same component, action and request code, so it
                        // matches the one the scan started with.
                        scanner.stopScan(getPendingIntent(self));
                        CLog.v(LOG_TAG, registrationId +" unregistered BT8");

                        scanner.stopScan(getCallback(self));
                        CLog.v(LOG_TAG, registrationId +" unregistered BT5 "+getCallback(self));
                        setupCallback.onSuccess();
                    } catch (IllegalStateException e) {
                        CLog.w(LOG_TAG, registrationId +" Bluetooth is not turned on");
                        setupCallback.onFailure(e);
                    } catch (Exception e) {
                        CLog.e(LOG_TAG, registrationId +" unregister", e);
                        setupCallback.onFailure(e);
                    }
                }
            }
        });
    }

    public void notifyScanFailed() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // With the BtScan5Callback the registrars pass in, INTERNAL_ERROR is not
                // ALREADY_STARTED, so it marks the callback failed and may toggle Bluetooth.
                getCallback(BtScanner.this).onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            }
        });
    }

    private static final String LOG_TAG = "BtScan5Scanner";

    private final ScanSettings settings;
    private final int manufacturerId;

    public BtScanner(CoreEnv env, BtScanType type, CmtScanCallback sdkCallback) {
        this.env = env;
        this.type = type;
        // Every scanner uses low-power mode, and register and unregister reuse this one settings
        // object.
        this.settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build();
        // The manufacturer ID given to every filter built in register.
        this.manufacturerId = 76;
        this.callback = sdkCallback;
        CLog.v(LOG_TAG, "init "+type);
    }

    private PendingIntent createPendingIntent() {
        int flag;
        // From Android 12 a PendingIntent must declare its mutability, and it must be mutable so
        // the system can add the scan results as extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag  = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        Intent i = new Intent(env.getContext(), BtScan8Receiver.class);
        // The action lets the shared receiver tell SVR results from TAG results.
        if (type == BtScanType.SVR) {
            i.setAction("com.talvario.btscan.action.ACTION_SVR_CALLBACK");
        } else {
            i.setAction("com.talvario.btscan.action.ACTION_TAG_CALLBACK");
        }
        return PendingIntent.getBroadcast(env.getContext(), 0, i, flag);
    }

    /**
     * Gives null when there is no adapter or no LE scanner, or, when starting, the adapter is
     * disabled. Callers turn null into onFailure.
     */
    private CmtBluetoothLeScanner getScanner(Context context, boolean start) {
        CmtBluetoothAdapter bluetoothAdapter = TagUtils.getCmtBluetoothAdapter(context);
        if (bluetoothAdapter == null) { // the device does not have Bluetooth capacity
            CLog.d(LOG_TAG, "getScanner: adapter is null");
            return null;
        }
        if (start && !bluetoothAdapter.isEnabled()) {
            CLog.d(LOG_TAG, "getScanner: adapter is disabled");
            return null;
        }
        CmtBluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            CLog.e(LOG_TAG, "Failed to getBluetoothLeScanner");
            return null;
        }
        return bluetoothLeScanner;
    }

    public static ScanSettings getSettings(BtScanner obj) {
        return obj.settings;
    }

    public static PendingIntent getPendingIntent(BtScanner obj) {
        return obj.createPendingIntent();
    }

    public static CmtScanCallback getCallback(BtScanner obj) {
        return obj.callback;
    }
}
