package com.talvario.sdk.util;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.types.AppImportance;

/**
 * What the system's power saving does to the app: power save, doze, standby buckets, background
 * restriction and the importance of the app's process.
 */
public final class BatteryOptimizationUtils {
    private BatteryOptimizationUtils() {
    }

    public static boolean isInPowerSave(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isPowerSaveMode();
    }

    public static boolean isInDozeMode(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isDeviceIdleMode();
    }

    /**
     * Whether the user exempted the app from battery optimisation; null when that can't be told.
     */
    @Nullable
    public static Boolean getIsIgnoringBatteryOptimizations(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return null;
        }
        return pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Whether the user restricted the app's background work (API 28 and later); null before.
     */
    @Nullable
    public static Boolean isBackgroundRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        return am.isBackgroundRestricted();
    }

    /**
     * The app's standby bucket (API 28 and later); null before.
     */
    @Nullable
    public static Integer getAppStandbyBucket(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        return usm == null ? null : usm.getAppStandbyBucket();
    }

    @Nullable
    public static Boolean isAppInactive(Context context) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        return usm == null ? null : usm.isAppInactive(context.getPackageName());
    }

    /**
     * The importance of this process as the system ranks it now.
     */
    @NonNull
    public static AppImportance getAppImportance() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        if (info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return AppImportance.FOREGROUND;
        } else if (info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE) {
            return AppImportance.FOREGROUND_SERVICE;
        } else if (info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            return AppImportance.VISIBLE;
        } else if (info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) {
            return AppImportance.PERCEPTIBLE;
        } else if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING) {
            return AppImportance.TOP_SLEEPING;
        }
        return AppImportance.BACKGROUND;
    }
}
