/*
 * Reads device settings and installed packages that bear on location handling: airplane mode, the
 * mock-location setting, and whether other apps request the mock-location permission. Each query
 * goes to the platform at call time, and nothing is cached.
 */
package com.talvario.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.List;

/**
 * Captures environmental factors that will determine the behavior of our location subsystem.
 */
class LocationEnvironment {
    private final Context context;
    private static String logTag = "LocationEnv";

    public LocationEnvironment(Context context) {
        this.context = context;
    }

    /**
     * Scans every installed package's requested permissions. A package that disappears mid-scan or
     * requests none is skipped, and this app itself is not counted. Returns true when at least one
     * other app requests ACCESS_MOCK_LOCATION.
     */
    private boolean hasMockLocationApps() {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        int n = 0;
        for (ApplicationInfo info : packages) {
            String[] requestedPermissions;
            try {
                PackageInfo pi = pm.getPackageInfo(info.packageName, PackageManager.GET_PERMISSIONS);
                requestedPermissions = pi.requestedPermissions;
            } catch (PackageManager.NameNotFoundException e) {
                CLog.w(logTag, "areThereMockPermissionApps " + e.getMessage());
                continue;
            }
            if (requestedPermissions == null) {
                continue;
            }
            for (String rp : requestedPermissions) {
                if (Manifest.permission.ACCESS_MOCK_LOCATION.equals(rp) &&
                        !info.packageName.equals(context.getPackageName())) {
                    n++;
                }
            }
        }
        return (n > 0);
    }

    public boolean isAirplaneModeOn() {
        // The setting defaults to 0 when absent, and any non-zero value counts as on.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public boolean isMockLocationSupported() {
        // Always returns false.
        return false;
    }

    @SuppressWarnings("deprecation")
    public boolean isMockLocationEnabled() {
        // Any stored value other than "0" counts as enabled.
        return !Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
    }


}
