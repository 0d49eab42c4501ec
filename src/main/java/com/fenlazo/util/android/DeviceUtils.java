package com.fenlazo.util.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Device facts for the assertion reports, and the permission checks of the screens. */
public final class DeviceUtils {

    private static final String UNKNOWN = "unknown";

    private DeviceUtils() {}

    /** Manufacturer, model and Android version, e.g. "Google Pixel 8 (Android 15, SDK 35)". */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE
                + ", SDK " + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : UNKNOWN;
    }

    /** The SIM's line number; "unknown" when the phone state may not be read or there is none. */
    public static String getPhoneNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String number = tm != null ? tm.getLine1Number() : null;
            return number != null && !number.isEmpty() ? number : UNKNOWN;
        } catch (SecurityException e) {
            return UNKNOWN;
        }
    }

    public static String getNetworkOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm != null ? tm.getNetworkOperatorName() : null;
        return name != null && !name.isEmpty() ? name : UNKNOWN;
    }

    /** The first Google account's name; the caller checks GET_ACCOUNTS first. */
    public static String getEmail(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length > 0 ? accounts[0].name : UNKNOWN;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
