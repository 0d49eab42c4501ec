package com.talvario.sdk.util;

/**
 * The sequence numbers that the app server hands out for its lists, kept in the SDK's preferences
 * under the caller's key (AppServerAsyncTask.setSequenceNumber stores them).
 */
public final class AppServerUtil {
    private AppServerUtil() {
    }

    /**
     * The last stored sequence number, or 0 when none is stored.
     */
    public static long getSequenceNumber(String key) {
        return Sp.get().getLong(key, 0L);
    }

    public static void removeSequenceNumber(String key) {
        Sp.get().edit().remove(key).apply();
    }
}
