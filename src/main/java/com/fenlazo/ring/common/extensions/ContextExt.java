package com.fenlazo.ring.common.extensions;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

/**
 * Intents and process facts of the app's context.
 */
public final class ContextExt {

    private ContextExt() {
    }

    /**
     * The system's notification settings of this app.
     */
    public static Intent notificationSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }

    /**
     * The intent that opens the app at its launcher (splash) screen, as a fresh task.
     */
    public static Intent createSplashIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * The name of the process this code runs in, or null when the system does not tell it.
     */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * Whether this is the app's main process (named as the package); an unknown process counts
     * as the main one.
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        return processName == null || processName.equals(context.getPackageName());
    }
}
