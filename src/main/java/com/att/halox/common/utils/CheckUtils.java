package com.att.halox.common.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import java.util.Calendar;

/**
 * Checks shared by the app's helpers; only the members that a file in the build calls stand here.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    /**
     * Whether the time of day of current (hours, minutes, seconds) is already later than that of
     * reference, whatever their dates.
     */
    public static boolean hasTimeOfDayPassed(Calendar current, Calendar reference) {
        return secondOfDay(current) > secondOfDay(reference);
    }

    private static int secondOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60
                + calendar.get(Calendar.SECOND);
    }

    /** The system's notification manager. */
    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The system's power manager. */
    public static PowerManager getPowerManager(Context context) {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    /** The system's connectivity manager. */
    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The system's alarm manager. */
    public static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /** The system's location manager. */
    public static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The system's telephony manager. */
    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The system's Wi-Fi manager, from the application context. */
    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The device's region for phone numbers, upper case ("US"): the SIM's country, else the
     * network's, else the locale's.
     */
    public static String getRegionCode(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        String region = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
        if (region == null || region.isEmpty()) {
            region = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
        }
        if (region == null || region.isEmpty()) {
            region = java.util.Locale.getDefault().getCountry();
        }
        return region.toUpperCase(java.util.Locale.ROOT);
    }

    /** Whether the phone's SIM is ready (the phone number fields read the SIM's country). */
    public static boolean check(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** The device's country for phone numbers (the same as getRegionCode: SIM, network, locale). */
    public static String getCountryIso(Context context) {
        return getRegionCode(context);
    }
}
