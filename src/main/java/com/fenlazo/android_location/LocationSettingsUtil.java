/*
 * Answers whether the app may use location and whether the device's location switch is on. Runtime
 * permissions are read through ContextCompat. The switch is read through LocationManager on API 28
 * and later, and through the secure location_mode setting before that.
 */
package com.fenlazo.android_location;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.fenlazo.android_location.logging.LocationAlfs;

import androidx.core.content.ContextCompat;

public class LocationSettingsUtil {
    public Context context;
    public LocationManager locationManager;

    public LocationSettingsUtil(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService("location");
    }

    public boolean hasForegroundLocationPermission() {
        return hasPermission("android.permission.ACCESS_FINE_LOCATION") || hasPermission("android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Returns null below API 29, where background location is not a separate permission, so
     * callers must tell null apart from false.
     */
    public Boolean isBackgroundLocationGranted() {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        return hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    public boolean isLocationServiceEnabled() {
        return Build.VERSION.SDK_INT >= 28 ? isLocationEnabledPostP() : isLocationEnabledPostKitKat();
    }

    public final boolean hasPermission(String permission) {
        // 0 is PERMISSION_GRANTED; any other result counts as not granted.
        return ContextCompat.checkSelfPermission(this.context, permission) == 0;
    }

    @TargetApi(18)
    private boolean isLocationEnabledPreKitKat() {
        return !TextUtils.isEmpty(Settings.Secure.getString(this.context.getContentResolver(), "location_providers_allowed"));
    }

    @TargetApi(19)
    private boolean isLocationEnabledPostKitKat() {
        int i = 0;
        try {
            // A location_mode of 0 means off. If the setting cannot be read, i stays 0 and
            // location is reported as disabled.
            i = Settings.Secure.getInt(this.context.getContentResolver(), "location_mode");
        } catch (Settings.SettingNotFoundException e) {
            LocationAlfs.logger.e(e, "error reading settings");
        }
        return i != 0;
    }

    @TargetApi(28)
    private boolean isLocationEnabledPostP() {
        return this.locationManager.isLocationEnabled();
    }
}
