/*
 * Wraps an Android Context and passes it to static lookups in TagUtils, StillnessDetector,
 * TagController and SvrTagHandler. Callers reach Bluetooth adapters, permission checks and the
 * shared SDK components through this one object. The context is its only state, and each getter
 * asks the static helper again on every call.
 */
package com.talvario.sdk;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.util.TagUtils;

class TagEnvironment {
    private final Context context;

    public TagEnvironment(Context context) {
        this.context = context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return TagUtils.getAdapter(context);
    }

    public CmtBluetoothAdapter getCmtBluetoothAdapter() {
        return TagUtils.getCmtBluetoothAdapter(context);
    }

    public CmtBluetoothManager getCmtBluetoothManager() {
        return TagUtils.getCmtBluetoothManager(context);
    }

    public boolean hasBluetoothPermissions() {
        // The permissions that count depend on the running platform level. Below Android 12 (S),
        // only BLUETOOTH_ADMIN is checked. From S on, both BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // must be granted, and either one missing gives false.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Pre Android 12 uses BLUETOOTH_ADMIN
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 12+ uses BLUETOOTH_CONNECT & BLUETOOTH_SCAN
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public boolean hasTagBluetoothPermissions() {
        return TagUtils.hasTagBluetoothPermissions(context);
    }

    public boolean canBtScan() {
        return TagUtils.canBtScan(context);
    }

    public StillnessDetector getStillnessDetector() {
        return StillnessDetector.get(context);
    }

    public TagController getTagController() {
        return TagController.get(context);
    }

    /**
     * The id is passed through unchanged; TagUtils does the mapping to bytes.
     */
    public byte[] getCompanyUuid(short companyId) {
        return TagUtils.getCompanyUuid(companyId);
    }

    public SvrTagHandler getTagSettings() {
        return SvrTagHandler.getInstance(context);
    }
}
