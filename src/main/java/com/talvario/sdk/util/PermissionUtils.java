/*
 * Answers permission and location-setting questions for drive detection by combining runtime
 * permission checks with the device's API level. Each minimal check asks for a foreground location
 * permission only, and each full check also needs background location. API-level gates treat any
 * permission that does not exist on older releases as granted. The provider checks read the system
 * LocationManager, and the can…BeUsed methods need both the provider switched on and the matching
 * permission. The state getters turn the same checks into the Device enums.
 */
package com.talvario.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.talvario.sdk.types.Device;

/**
 * The permissions and location settings that the drive detection needs. "Minimal" is the
 * foreground permission, "full" adds background location (API 29 and later).
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below API 29 background location is not a separate permission, so this is true there: on API
     * 28 a granted fine permission alone makes hasFullGpsPermissions true.
     */
    private static boolean hasBackgroundLocation(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public static boolean hasMinimalGpsPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasMinimalNetLocPermission(Context context) {
        // Fine location also counts here because it covers network location, so a device with only
        // fine granted passes.
        return granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) || hasMinimalGpsPermission(context);
    }

    public static boolean hasMinimalLocationPermission(Context context) {
        // hasMinimalNetLocPermission already accepts fine location, so this is true exactly when
        // fine or coarse is granted.
        return hasMinimalGpsPermission(context) || hasMinimalNetLocPermission(context);
    }

    public static boolean hasFullGpsPermissions(Context context) {
        return hasMinimalGpsPermission(context) && hasBackgroundLocation(context);
    }

    public static boolean hasFullNetLocPermissions(Context context) {
        return hasMinimalNetLocPermission(context) && hasBackgroundLocation(context);
    }

    public static boolean hasFullLocationPermissions(Context context) {
        // The network branch already accepts fine location, so the GPS branch never changes the
        // result.
        return hasFullGpsPermissions(context) || hasFullNetLocPermissions(context);
    }

    /**
     * Geofences need precise location in the background.
     */
    public static boolean hasGeofencePermissions(Context context) {
        return hasFullGpsPermissions(context);
    }

    public static boolean hasUserActivityPermissions(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || granted(context, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /**
     * From API 31 scanning needs the Bluetooth scan and connect permissions, before it precise
     * location.
     */
    public static boolean hasBluetoothScanPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return granted(context, Manifest.permission.BLUETOOTH_SCAN)
                    && granted(context, Manifest.permission.BLUETOOTH_CONNECT);
        }
        // Before API 31 BLE scan results need precise location, so the fine location permission
        // stands in for the Bluetooth permissions.
        return hasMinimalGpsPermission(context);
    }

    public static boolean hasNotificationPermission(Context context) {
        // Below API 33 notifications need no runtime permission, so they count as allowed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || granted(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Can return null when the service is unavailable; both isGpsEnabled and isNetLocEnabled
     * answer false in that case instead of throwing.
     */
    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean isGpsEnabled(LocationManager lm) {
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isGpsEnabled(Context context) {
        return isGpsEnabled(locationManager(context));
    }

    public static boolean isNetLocEnabled(LocationManager lm) {
        return lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isNetLocEnabled(Context context) {
        return isNetLocEnabled(locationManager(context));
    }

    public static boolean isLocationEnabled(Context context) {
        return isGpsEnabled(context) || isNetLocEnabled(context);
    }

    /**
     * Both the provider switch and the permission are needed, so a granted permission with GPS
     * turned off still yields false.
     */
    public static boolean canGpsBeUsed(Context context) {
        return isGpsEnabled(context) && hasMinimalGpsPermission(context);
    }

    public static boolean canNetLocBeUsed(Context context) {
        return isNetLocEnabled(context) && hasMinimalNetLocPermission(context);
    }

    public static boolean canLocationBeUsed(Context context) {
        return canGpsBeUsed(context) || canNetLocBeUsed(context);
    }

    public static Device.LocationPermissionState getGpsPermissionState(Context context) {
        if (!hasMinimalGpsPermission(context)) {
            return Device.LocationPermissionState.PERMISSION_DENIED;
        }
        // For example, on API 30 with fine granted but background refused this gives WHEN_IN_USE,
        // and on API 28 with fine granted it gives ALWAYS.
        return hasBackgroundLocation(context) ? Device.LocationPermissionState.ALWAYS
                : Device.LocationPermissionState.WHEN_IN_USE;
    }

    public static Device.LocationPermissionState getNetLocPermissionState(Context context) {
        if (!hasMinimalNetLocPermission(context)) {
            return Device.LocationPermissionState.PERMISSION_DENIED;
        }
        // Same rule with the weaker permission, so on API 28 with only coarse granted this gives
        // ALWAYS.
        return hasBackgroundLocation(context) ? Device.LocationPermissionState.ALWAYS
                : Device.LocationPermissionState.WHEN_IN_USE;
    }

    public static Device.ActivityRecognitionPermissionState getActivityRecognitionPermissionState(Context context) {
        return hasUserActivityPermissions(context) ? Device.ActivityRecognitionPermissionState.GRANTED
                : Device.ActivityRecognitionPermissionState.DENIED;
    }

    public static Device.BluetoothPermissionState getBluetoothScanPermissionState(Context context) {
        return hasBluetoothScanPermissions(context) ? Device.BluetoothPermissionState.GRANTED
                : Device.BluetoothPermissionState.DENIED;
    }
}
