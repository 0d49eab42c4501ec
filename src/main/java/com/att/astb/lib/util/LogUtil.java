package com.att.astb.lib.util;

import android.util.Log;

/**
 * The sign-in SDK's log: LogMe writes a debug line under the SDK's tag; e and d take their own tag.
 */
public class LogUtil {

    public static final String TAG = "HaloCSDK";

    public static void LogMe(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
