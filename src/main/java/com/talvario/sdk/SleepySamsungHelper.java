package com.talvario.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The settings screens that a notification of the drive detection service opens: the app's own
 * settings (for its permissions) and the battery settings. On Samsung phones, whose battery care
 * puts unused apps to sleep, the battery screen is Samsung's own where it exists.
 */
class SleepySamsungHelper {
    private static final ComponentName SAMSUNG_BATTERY = new ComponentName("com.samsung.android.lool",
            "com.samsung.android.sm.ui.battery.BatteryActivity");

    @Nullable
    private static SleepySamsungHelper instance;

    private final Context context;

    private SleepySamsungHelper(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SleepySamsungHelper get(@NonNull Context context) {
        if (instance == null) {
            instance = new SleepySamsungHelper(context);
        }
        return instance;
    }

    public Intent getAppSettingsIntent() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    public Intent getBatterySettingsIntent() {
        if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            Intent samsung = new Intent().setComponent(SAMSUNG_BATTERY);
            if (samsung.resolveActivity(context.getPackageManager()) != null) {
                return samsung;
            }
        }
        return new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
    }
}
