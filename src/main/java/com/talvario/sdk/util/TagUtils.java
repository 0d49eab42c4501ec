package com.talvario.sdk.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.TagConstants;
import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.bluetooth.CmtBluetoothProvider;
import com.talvario.sdk.bluetooth.CmtBluetoothType;

/**
 * Bluetooth helpers of the tag code: the adapter, the permissions, and the iBeacon UUIDs of the
 * tags. A company's tags advertise DRIVEWELL_GENERIC_UUID with the company id in bytes 1 and 2;
 * in a scan record the UUID starts at offset 9, after the iBeacon prefix 0x02 0x15.
 */
public final class TagUtils {
    static final int UUID_OFFSET = 9;

    private TagUtils() {
    }

    /**
     * Whether the LE scan API of API 21 (BluetoothLeScanner) is used instead of the older one.
     */
    public static boolean useBt5Apis() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Nullable
    public static BluetoothAdapter getAdapter(@NonNull Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    @Nullable
    public static CmtBluetoothManager getCmtBluetoothManager(@NonNull Context context) {
        return CmtBluetoothProvider.getCmtBluetoothManager(context, CmtBluetoothType.REAL);
    }

    @Nullable
    public static CmtBluetoothAdapter getCmtBluetoothAdapter(@NonNull Context context) {
        CmtBluetoothManager manager = getCmtBluetoothManager(context);
        return manager == null ? null : manager.getAdapter();
    }

    public static boolean deviceSupportsBTLE(@NonNull Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isBtEnabled(@NonNull Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    public static boolean hasTagBluetoothPermissions(@NonNull Context context) {
        return CmtBluetoothProvider.hasBluetoothScanPermission(context)
                && CmtBluetoothProvider.hasBluetoothConnectPermission(context);
    }

    /**
     * Whether tags can be scanned for now: permissions granted, LE supported and Bluetooth on.
     */
    public static boolean canBtScan(@NonNull Context context) {
        return hasTagBluetoothPermissions(context) && deviceSupportsBTLE(context) && isBtEnabled(context);
    }

    /**
     * The manufacturer data prefix that a scan filter matches for the iBeacon UUID.
     */
    public static byte[] getManufactureData(@NonNull byte[] uuid) {
        byte[] data = new byte[2 + uuid.length];
        data[0] = 0x02;
        data[1] = 0x15;
        System.arraycopy(uuid, 0, data, 2, uuid.length);
        return data;
    }

    /**
     * The UUID that the company's tags advertise.
     */
    public static byte[] getCompanyUuid(short companyId) {
        byte[] uuid = TagConstants.DRIVEWELL_GENERIC_UUID.clone();
        uuid[1] = (byte) (companyId >> 8);
        uuid[2] = (byte) companyId;
        return uuid;
    }

    /**
     * The company id of a tag's scan record, or 0 when the record is no company tag's.
     */
    public static short getCompanyId(@Nullable byte[] scanBytes) {
        if (scanBytes == null || scanBytes.length < UUID_OFFSET + 16) {
            return 0;
        }
        for (int i = 0; i < 16; i++) {
            if (i != 1 && i != 2 && scanBytes[UUID_OFFSET + i] != TagConstants.DRIVEWELL_GENERIC_UUID[i]) {
                return 0;
            }
        }
        return (short) (((scanBytes[UUID_OFFSET + 1] & 0xff) << 8) | (scanBytes[UUID_OFFSET + 2] & 0xff));
    }
}
