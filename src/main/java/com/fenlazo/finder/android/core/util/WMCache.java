/*
 * Two-level key-value store: a static in-memory HashMap sits in front of the "family_finder"
 * SharedPreferences file. put always updates the map, and for DISK keys also runs a PersistTask,
 * either inline (SYNC) or on one shared background thread (ASYNC). The task converts, serializes,
 * commits and then sends a local broadcast named after the key's category. get reads the map first
 * and falls back to disk for DISK keys, then decodes, converts and type-checks the value, with a
 * legacy fallback, and caches any hit. getInstance creates the map, and get reads it without a
 * null check, so getInstance must be called first.
 */
package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.persister.Converter;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.TypeReference;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WMCache {

    /**
     * Created lazily on the first getInstance call and never replaced afterwards.
     */
    private static WMCache instance = null;

    /**
     * Every DISK entry lives in this one preferences file, so clearCache wipes all of them at
     * once.
     */
    public final static String SHARED_PREFERENCES = "family_finder";
    public final static String BROADCAST_PREFIX = "com.fenlazo.finder.android.core.";

    /**
     * Only toString reads the encoding here; SerializerUtil receives the whole key and decides
     * what to do with it.
     */
    public enum Encoding {
        PLAIN, PBKDF2
    }

    /**
     * MEMORY entries exist only in the map and are lost with the process; DISK entries are also
     * persisted and reloaded by get.
     */
    public enum Region {
        MEMORY, DISK
    }

    /**
     * Because ASYNC tasks share a single-thread executor, queued writes are applied in the order
     * put submitted them.
     */
    public enum WriteMethod {
        SYNC, ASYNC
    }

    /**
     * value is used both as the map key and as the preferences key, so two Key objects with the
     * same value share one slot; the TypeReference supplies E's raw type for the checks in get.
     */
    public static class Key<E, F extends Serializable> extends TypeReference<E> {
        public String value;
        public Region region;
        public Encoding encoding;
        public WriteMethod writeMethod;
        public Converter<E, F> converter;
        /**
         * Set to value by every shorter constructor; it becomes the suffix of the broadcast
         * action.
         */
        public String category;

        public boolean targetIsAssignableFrom(Class clazz) {
            return super.getRawType().isAssignableFrom(clazz);
        }

        /**
         * A subclass opts into migration by returning a non-null type here; get calls
         * convertLegacy only when the stored object matches that type.
         */
        public TypeReference getLegacyType() {
            return null;
        }

        public <G> E convertLegacy(G fromValue) {
            throw new RuntimeException("not supported in superclass");
        }

        /**
         * Defaults to PLAIN encoding, ASYNC writes and category equal to value.
         */
        public Key(String value, Region region) {
            this(value, region, Encoding.PLAIN, WriteMethod.ASYNC, value);
        }

        public Key(String value, Region region, Encoding encoding) {
            this(value, region, encoding, WriteMethod.ASYNC, value);
        }

        public Key(String value, Region region, Encoding encoding, WriteMethod writeMethod) {
            this(value, region, encoding, writeMethod, value);
        }

        public Key(String value, Region region, Encoding encoding, WriteMethod writeMethod, String category) {
            this.value = value;
            this.region = region;
            this.encoding = encoding;
            this.writeMethod = writeMethod;
            this.category = category;
        }

        @Override
        public String toString() {
            return "WMCache.Key: " + value + " region: " + region + " encoding: " + encoding;
        }
    }

    class PersistTask<E, F extends Serializable> implements Runnable {

        private Key<E, F> key;
        private E value;

        public PersistTask(Key<E, F> key, E value) {
            this.key = key;
            this.value = value;
        }

        public void run() {
            Context context = FenlaZoApplication.getAppContext();

            Serializable serializable = null;
            // Without a converter the value itself must be Serializable, or the cast throws on
            // this thread.
            if (key.converter != null) {
                serializable = (Serializable) key.converter.convertForPersistence(value);
            } else {
                serializable = (Serializable) value;
            }
            SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES, 0);
            SharedPreferences.Editor edit = prefs.edit();
            try {
                // A null result, from a null value or from a converter returning null, removes the
                // stored entry instead of writing one.
                if (serializable == null) {
                    edit.remove(key.value);
                } else {
                    String encoded = SerializerUtil.serialize(serializable, key);
                    edit.putString(key.value, encoded);
                }
            } catch (IOException e) {
                CrashManager.caught(e);
                com.fenlazo.util.debug.Log.e(e.getMessage());
            }
            // commit still runs after an IOException, saving the editor without any change for
            // this key.
            edit.commit();
            // Removals caused by a null value send no broadcast.
            if (value != null) {
                broadcastChange(key.category);
            }
        }

        private void broadcastChange(String category) {
            // BROADCAST_PREFIX already ends with a dot, so the action becomes the prefix, a second
            // dot, then the category, e.g. "com.fenlazo.finder.android.core..alerts";
            // receivers must register that exact string.
            Intent broadcastIntent = new Intent(BROADCAST_PREFIX + "." + category);
            LocalBroadcastManager.getInstance(FenlaZoApplication.getAppContext()).sendBroadcast(broadcastIntent);
        }
    }


    private static Map<String, Object> cache = null;
    /**
     * A single worker thread means ASYNC tasks never persist concurrently with one another.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static WMCache getInstance() {
        if (instance == null) {
            Log.i("creating cache instance");
            instance = new WMCache();
        }
        // Checked separately from instance, so the map is created on the first call and survives
        // clearCache, which only empties it.
        if (cache == null) {
            Log.i("creating cached Map instance");
            cache = new HashMap<String, Object>();
        }
        return instance;
    }

    private WMCache() {
    }

    public void clearCache() {
        Log.i("Clearing the cache");

        if (cache != null) {
            cache.clear();
        }

        Context context = FenlaZoApplication.getAppContext();
        SharedPreferences prefs = context.getSharedPreferences(WMCache.SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        // apply writes the cleared file in the background; no change broadcast is sent.
        editor.apply();
    }

    public <E, F extends Serializable> void put(WMCache.Key<E, F> key, E value) {
        if (cache != null) {
            // A null value is stored too, so a later get treats the slot as empty and falls
            // through to disk.
            cache.put(key.value, value);
        }
        if (key.region == WMCache.Region.DISK) {
            PersistTask<E, F> pt = new PersistTask<E, F>(key, value);
            if (key.writeMethod == WMCache.WriteMethod.SYNC) {
                pt.run();
            } else {
                executor.submit(pt);
            }
        }
    }

    public <E, F extends Serializable> E get(WMCache.Key<E, F> key) {
        Context context = FenlaZoApplication.getAppContext();

        E value = null;
        try {
            value = (E) cache.get(key.value);
        } catch (ClassCastException cce) {
            CrashManager.caught(cce);
            cache.remove(key.value);
        }
        // Disk is read only on a map miss or a stored null, and never for MEMORY keys.
        if (value == null && key.region == WMCache.Region.DISK) {
            SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES, 0);

            try {
                String encoded = prefs.getString(key.value, null);
                F decoded = (F) SerializerUtil.deserialize(encoded, key);

                value = null;
                if (key.converter != null) {
                    value = key.converter.convertForUse(decoded);
                } else if (decoded != null) {
                    // Class names beginning with "[" are arrays; they skip the type check and are
                    // cast directly.
                    if (!decoded.getClass().getName().startsWith("[")) {
                        boolean success = true;
                        value = (E) decoded;
                        // If the stored object's class does not fit E, getLegacyType may offer an
                        // older type. When it matches, convertLegacy produces the value; when it
                        // throws, the error is logged and success stays false.
                        if (!key.targetIsAssignableFrom(decoded.getClass())) {
                            success = false;
                            // legacy support
                            TypeReference legacyType = key.getLegacyType();
                            if (legacyType != null) {
                                if (legacyType.isAssignableFrom(decoded.getClass())) {
                                    try {
                                        value = (E) key.convertLegacy(decoded);
                                        success = true;
                                    } catch (RuntimeException re) {
                                        Log.e("legacy conversion failed:", re);
                                    }
                                }
                            }
                        }
                        if (success == false) {
                            // This repeats the failed check, so a value that could not be
                            // converted always ends as null.
                            if (!key.targetIsAssignableFrom(decoded.getClass())) {
                                Log.e("type " + decoded.getClass().getName() + " can not be assigned to "
                                        + key.getRawType().getName());
                                value = null;
                            }
                        }
                    } else {
                        value = (E) decoded;
                    }
                }
                if (value != null) {
                    // Caching the decoded result lets the next get skip deserialization; misses
                    // are not cached.
                    cache.put(key.value, value);
                }
            } catch (Exception e) {
                // failures while reading the crash entry itself are not reported
                if (!(key.value != null && key.value.equals("crash"))) {
                    CrashManager.caught(e);
                }
                // Writing null removes the entry from SharedPreferences, so a corrupt entry fails
                // once and then reads as absent.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key.value, null);
                editor.apply();
                value = null;
            }
        }

        return value;
    }
}
