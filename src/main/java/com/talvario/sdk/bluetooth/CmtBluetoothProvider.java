package com.talvario.sdk.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Hands out the Bluetooth stack that the SDK uses, and tells whether the app may use it.
 */
public final class CmtBluetoothProvider {
    /** The address that this phone gives itself in the mock stack's messages. */
    public static final String LOCAL_MAC_ADDRESS = "02:00:00:00:00:00";

    private CmtBluetoothProvider() {
    }

    @Nullable
    public static CmtBluetoothManager getCmtBluetoothManager(@NonNull Context context, @NonNull CmtBluetoothType type) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : new RealBluetoothManager(manager);
    }

    /**
     * From API 31 connecting needs the Bluetooth connect permission; before, the install-time
     * Bluetooth permission suffices.
     */
    public static boolean hasBluetoothConnectPermission(@NonNull Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * From API 31 scanning needs the Bluetooth scan permission, before it precise location.
     */
    public static boolean hasBluetoothScanPermission(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
