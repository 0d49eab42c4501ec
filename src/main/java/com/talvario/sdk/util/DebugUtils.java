package com.talvario.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.talvario.sdk.CLog;

/**
 * Checks and notices used while the SDK runs in a debug build.
 */
public final class DebugUtils {
    private DebugUtils() {
    }

    /**
     * Throws IllegalArgumentException when any argument is null.
     */
    public static void checkForNullArguments(Object... args) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                throw new IllegalArgumentException("argument " + i + " is null");
            }
        }
    }

    /**
     * Logs the message and shows it as a toast on the main thread.
     */
    public static void toast(final Context context, String tag, final String msg, final boolean longDuration) {
        CLog.i(tag, "toast: " + msg);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }
}
