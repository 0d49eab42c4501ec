/*
 * Holds values by string key in one shared instance, created on first use; a value that is not
 * Serializable lives only in the memory map. put updates memory first and then the private
 * "wm_cache" preferences. get reads memory first; on a miss with a context, it reads the stored
 * string, deserializes it and copies the result back into memory. All public methods lock on the
 * single instance, so a put and a get on another thread can't interleave.
 */
package com.cydalix.waplauncher.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydalix.waplauncher.util.logging.FMLogger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The Finder screens' cache of values by name. Every value is kept in memory; when a context is
 * given, a serializable value is also written to (and read back from) the app's preferences, so
 * it outlives the process. A null value removes the entry.
 */
public class WMCache {

    public static final String KEY_ASSET = "assets";
    public static final String KEY_LANDMARKS = "landmarks";
    public static final String KEY_SCHEDULE_CHECKS = "scheduleChecks";
    public static final String KEY_ACCOUNT_DATA = "accountData";
    public static final String KEY_LAST_LOCATED_LOCATION = "lastLocatedLocation";
    public static final String KEY_LAST_LOCATED_LOCATION_ZOOM_LEVEL = "lastLocatedLocationZoomLevel";

    private static final String PREFERENCES = "wm_cache";
    private static final String TAG = WMCache.class.getSimpleName();
    private static final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher.util");
    private static WMCache instance;

    private final Map<String, Object> memory = new HashMap<>();

    public static synchronized WMCache getInstance() {
        if (instance == null) {
            instance = new WMCache();
        }
        return instance;
    }

    private WMCache() {
    }

    public synchronized void put(String key, Object value, Context context) {
        if (value == null) {
            memory.remove(key);
        } else {
            memory.put(key, value);
        }
        // With no context, only memory changes. A non-null value that is not Serializable leaves
        // any string stored earlier under the key untouched, so a later get after a restart can
        // return that older value.
        if (context != null && (value == null || value instanceof Serializable)) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
            try {
                if (value == null) {
                    editor.remove(key);
                } else {
                    editor.putString(key, SerilizerUtil.serialize((Serializable) value));
                }
            } catch (Exception e) {
                // When serialization fails, putString never runs and apply below commits no
                // change, so the preference keeps whatever was stored for the key before.
                logger.error(TAG, "put", "Could not store " + key, e);
            }
            editor.apply();
        }
    }

    public synchronized Object get(String key, Context context) {
        Object value = memory.get(key);
        if (value == null && context != null) {
            String stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, null);
            try {
                value = SerilizerUtil.deserialize(stored);
            } catch (Exception e) {
                logger.error(TAG, "get", "Could not read " + key, e);
            }
            // Only a non-null result is copied into memory, so a key with nothing stored reads
            // preferences again on every call.
            if (value != null) {
                memory.put(key, value);
            }
        }
        return value;
    }

    public synchronized void clearCache(Context context) {
        memory.clear();
        // Unlike put and get, this needs a non-null context.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
