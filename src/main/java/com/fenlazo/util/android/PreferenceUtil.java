/*
 * Reads and writes typed values in the app's default SharedPreferences, where the key and the read
 * default both come from resource ids. An int may be stored either as a string or as a real int
 * written by setIntPreference, and getIntPreference accepts both forms. Boolean and string values
 * are read and written directly with the matching SharedPreferences calls.
 */
package com.fenlazo.util.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {

    public static int getIntPreference(Context context, int resourceKeyId, int resourceDefaultId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getResources().getString(resourceKeyId);
        int defaultValue = context.getResources().getInteger(resourceDefaultId);
        // Integer preferences are read as strings
        String value;
        try {
            // The default is turned into text so that a missing key parses back to it: a default
            // of 30 becomes "30", which returns 30.
            value = prefs.getString(key, "" + defaultValue);
        } catch (ClassCastException e) {
            // Values stored by setIntPreference are real ints
            return prefs.getInt(key, defaultValue);
        }
        int intValue = defaultValue;
        try {
            // A stored string such as "abc" leaves intValue at the default instead of throwing.
            intValue = Integer.parseInt(value);
        } catch (NumberFormatException ignored) {}
        return intValue;
    }

    public static boolean getBooleanPreference(Context context, int resourceKeyId, int resourceDefaultId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getResources().getString(resourceKeyId);
        boolean defaultValue = context.getResources().getBoolean(resourceDefaultId);
        // There is no fallback here: a non-boolean value under the key makes getBoolean throw
        // ClassCastException.
        return prefs.getBoolean(key, defaultValue);
    }

    public static String getStringPreference(Context context, int resourceKeyId, int resourceDefaultId) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getResources().getString(resourceKeyId);
        String defaultValue = context.getResources().getString(resourceDefaultId);
        return prefs.getString(key, defaultValue);
    }

    /**
     * Stores a real int, while getIntPreference reads a string first and falls back to reading
     * the stored int under the same key.
     */
    public static boolean setIntPreference(Context context, int resourceKeyId, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getResources().getString(resourceKeyId);
        // commit writes synchronously on the calling thread and returns false if saving failed.
        // The other setters do the same.
        return prefs.edit().putInt(key, value).commit();
    }

    public static boolean setBooleanPreference(Context context, int resourceKeyId, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getResources().getString(resourceKeyId);
        return prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean setStringPreference(Context context, int resourceKeyId, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getResources().getString(resourceKeyId);
        return prefs.edit().putString(key, value).commit();
    }

}
