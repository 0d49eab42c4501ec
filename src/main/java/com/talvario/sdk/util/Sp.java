package com.talvario.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.talvario.sdk.CLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static holder for two SharedPreferences files: the main SDK file and a separate persisted file.
 * Each field is set once by the matching context getter or replaced outright by set/setPersisted,
 * always under the class lock.
 */
public class Sp {
    private static final String TAG = "Sp";
    private static final String PERSISTED_PREFS_FILE = "cmt_sdk_persisted";
    private static final String SDK_PREF_FILE = "CMT_prefs";
    private static SharedPreferences sdkPrefsPersisted;
    private static SharedPreferences sdkPrefs;

    /**
     * Initializes sdkPrefs if not yet initialized. Returns the instance of the preferences.
     *
     * @param context A context to initialize the shared prefs
     * @return The sdk prefs
     */
    public synchronized static SharedPreferences get(Context context) {
        if (sdkPrefs == null) {
            // The application context is used so the cached instance never holds on to an Activity
            // or Service passed in by the caller.
            sdkPrefs = context.getApplicationContext().getSharedPreferences(SDK_PREF_FILE, Context.MODE_PRIVATE);
        }
        return sdkPrefs;
    }

    /**
     * @return The sdk prefs
     * @throws IllegalArgumentException If Sp not already initialized with get(Context)
     */
    public synchronized static SharedPreferences get() {
        // Every put helper except the prefs-taking String overload goes through this, so they all
        // throw until get(Context) or set(SharedPreferences) has run once.
        if (sdkPrefs == null) {
            throw new IllegalArgumentException("Must use get(Context) at least once before using this method.");
        }
        return sdkPrefs;
    }

    /**
     * Returns true only when a write was queued. An existing equal value is left untouched and
     * gives false, so callers can use the result to react to real changes.
     */
    public static boolean putSharedPreference(String key, boolean value, String tag) {
        SharedPreferences prefs = get();
        if (prefs.contains(key)) {
            // A key stored under another type makes getBoolean throw. That is only logged, and the
            // new boolean then overwrites the old value.
            try {
                boolean oldValue = prefs.getBoolean(key, value);
                if (oldValue == value) {
                    CLog.v(tag, "put k="+key+" v="+value+" (unchanged)");
                    return false;
                }
            } catch (Exception e) {
                CLog.w(tag, "putSharedPreference (boolean) ["+key+","+value+"]");
            }
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply() writes to disk asynchronously, but the in-memory value is visible to readers as
        // soon as it returns.
        editor.apply();
        CLog.v(tag, "put k="+key+" v="+value);
        return true;
    }

    public static boolean putSharedPreference(String key, long value, String tag) {
        SharedPreferences prefs = get();
        if (prefs.contains(key)) {
            try {
                // Passing the new value as the default is harmless here, because contains() has
                // already confirmed the key exists.
                long oldValue = prefs.getLong(key, value);
                if (oldValue == value) {
                    CLog.v(tag, "put k="+key+" v="+value+" (unchanged)");
                    return false;
                }
            } catch (Exception e) {
                CLog.w(tag, "putSharedPreference (long) ["+key+","+value+"]");
            }
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
        CLog.v(tag, "put k="+key+" v="+value);
        return true;
    }

    public static boolean putSharedPreference(String key, float value, String tag) {
        SharedPreferences prefs = get();
        if (prefs.contains(key)) {
            try {
                float oldValue = prefs.getFloat(key, value);
                // This is an exact float comparison. NaN never equals itself, so storing NaN over
                // NaN always rewrites and returns true.
                if (oldValue == value) {
                    CLog.v(tag, "put k="+key+" v="+value+" (unchanged)");
                    return false;
                }
            } catch (Exception e) {
                CLog.w(tag, "putSharedPreference (long) ["+key+","+value+"]");
            }
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
        CLog.v(tag, "put k="+key+" v="+value);
        return true;
    }

    public static boolean putSharedPreferenceInt(String key, int value, String tag) {
        SharedPreferences prefs = get();
        if (prefs.contains(key)) {
            try {
                int oldValue = prefs.getInt(key, value);
                if (oldValue == value) {
                    CLog.v(tag, "put k="+key+" v="+value+" (unchanged)");
                    return false;
                }
            } catch (Exception e) {
                CLog.w(tag, "putSharedPreference (int) ["+key+","+value+"]");
            }
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
        CLog.v(tag, "put k="+key+" v="+value);
        return true;
    }

    public static boolean putSharedPreference(String key, String value, String tag) {
        return putSharedPreference(get(), key, value, tag);
    }

    /**
     * Takes an explicit prefs instance, so it works on the persisted file or any other file
     * without get() having been called.
     */
    public static boolean putSharedPreference(@NonNull SharedPreferences prefs, String key, String value, String tag) {
        if (prefs.contains(key)) {
            try {
                String oldValue = prefs.getString(key, null);
                // Storing null over a stored null counts as unchanged. Storing null over a missing
                // key still writes, because contains() is false.
                if ((oldValue != null && oldValue.equals(value))
                        || (oldValue == null && value == null)) {
                    CLog.v(tag, "put k="+key+" v="+value+" (unchanged)");
                    return false;
                }
            } catch (Exception e) {
                CLog.w(tag, "putSharedPreference (string) ["+key+","+value+"]");
            }
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
        CLog.v(tag, "put k="+key+" v="+value);
        return true;
    }

    /**
     * Missing keys are skipped, so no editor is opened and nothing is logged.
     */
    public static void deleteSharedPreference(@NonNull SharedPreferences prefs, @NonNull String key, @NonNull String tag) {
        if (prefs.contains(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
            CLog.v(tag, "removed k="+key);
        }
    }

    /**
     * Gets a boolean shared preferences setting, or the supplied default if not present.
     *
     * @param prefs   The shared prefs we're reading
     * @param key     The setting name
     * @param dflt The default value
     * @return the stored setting
     */
    public static boolean getBooleanPreference(SharedPreferences prefs,
                                               String key,
                                               boolean dflt) {
        // A null prefs or a type mismatch on the key both give dflt, so this never throws.
        if (prefs != null) {
            try {
                return prefs.getBoolean(key, dflt);
            } catch (Exception e) {
                CLog.e(TAG, "getBooleanPreference", e);
            }
        }
        return dflt;
    }

    /**
     * Never returns null. Entries that fail to parse are dropped one by one, for example "1,x,3"
     * gives [1, 3].
     */
    @NonNull
    public static List<Integer> getCsvPreferenceAsListOfIntegers(@NonNull SharedPreferences prefs,
                                                                 @NonNull String key,
                                                                 @NonNull String fallback) {
        List<Integer> result = new ArrayList<>();
        // If the key is missing the fallback string is parsed instead. A stored empty string gives
        // an empty list, because "" splits into one empty part that fails to parse.
        String storedValue = prefs.getString(key, fallback);
        try {
            String[] parts = storedValue.split(",");
            for (int i = 0; i < parts.length; i++) {
                try {
                    // There is no trimming here, so " 2" fails to parse and is skipped. Callers
                    // must store the value without spaces after the commas.
                    Integer tmp = Integer.parseInt(parts[i]);
                    result.add(tmp);
                } catch (NumberFormatException e) {
                    CLog.e(TAG, "Failed to parse " + parts[i]);
                }
            }
        } catch (Exception e) {
            CLog.e(TAG, "Failed to parse key=" + key + " value=" + storedValue);
        }
        return result;
    }

    /**
     * Get preference value as List
     *
     * @return the list
     */
    public static List<Short> getCsvPreferenceAsListOfShorts(SharedPreferences prefs, String key) {
        if (prefs != null) {
            String storedValue = prefs.getString(key, null);
            if (storedValue == null) {
                CLog.v(TAG, "csv null key=" + key);
                return null;
            }
            try {
                String[] parts = storedValue.split(",");
                List<Short> result = new ArrayList<>();
                CLog.v(TAG, "storedValue=" + storedValue + " length=" + parts.length);
                for (int i = 0; i < parts.length; i++) {
                    try {
                        Short tmp = Short.parseShort(parts[i]);
                        result.add(tmp);
                    } catch (NumberFormatException e) {
                        CLog.e(TAG, "Failed to parse " + parts[i]);
                    }
                }
                return result;
            } catch (Exception e) {
                CLog.e(TAG, "Failed to parse key=" + key + " value=" + storedValue);
            }
        }
        CLog.v(TAG, "csv: null prefs");
        return null;
    }

    /**
     * Get preference value as Set
     *
     * @return the set
     */
    public static Set<String> getCsvPreferenceAsSetOfStrings(SharedPreferences prefs, String key) {
        if (prefs != null) {
            String storedValue = prefs.getString(key, null);
            if (storedValue == null) {
                CLog.v(TAG, "csv null key=" + key);
                return null;
            }
            // Each part is trimmed, so "a, b ,a" gives {"a","b"}. An empty stored string gives a
            // set holding one empty string, not an empty set.
            String[] parts = storedValue.trim().split(",");
            Set<String> result = new HashSet<>();
            for (String p : parts) {
                result.add(p.trim());
            }
            return result;
        }
        CLog.v(TAG, "csv: null prefs");
        return null;
    }

    /**
     * Same lazy, synchronized pattern as get(Context), but for the separate persisted file, which
     * has no no-arg getter.
     */
    public synchronized static SharedPreferences getPersisted(Context context) {
        if (sdkPrefsPersisted == null) {
            sdkPrefsPersisted = context.getApplicationContext().getSharedPreferences(PERSISTED_PREFS_FILE, Context.MODE_PRIVATE);
        }
        return sdkPrefsPersisted;
    }

    /**
     * Gets a float shared preferences setting, or the supplied default if not present.
     *
     * @param prefs        The shared prefs we're reading
     * @param defaultValue The default value
     * @param key          The setting name
     * @param def          The default stored string
     * @return the stored setting
     */
    public static float getPreferenceAsFloat(SharedPreferences prefs,
                                             float defaultValue, String key, String def) {
        if (prefs != null) {
            try {
                // The value is stored as a String, not a float. If the key is missing, def is
                // parsed. If the stored or default string cannot be parsed, defaultValue is
                // returned.
                return Float.parseFloat(prefs.getString(key, def));
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return defaultValue;
    }

    /**
     * Gets a integer shared preferences setting, or the supplied default if not present.
     *
     * @param prefs        The shared prefs we're reading
     * @param defaultValue The default value
     * @param key          The setting name
     * @param def          The default stored string
     * @return the stored setting
     */
    public static int getPreferenceAsInteger(SharedPreferences prefs,
                                             int defaultValue, String key, String def) {
        if (prefs != null) {
            try {
                // A non-String value under the key makes getString throw ClassCastException. That
                // is not caught here, so it reaches the caller.
                return Integer.parseInt(prefs.getString(key, def));
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return defaultValue;
    }

    /**
     * Gets a long shared preferences setting, or the supplied default if not present.
     *
     * @param prefs        The shared prefs we're reading
     * @param defaultValue The default value
     * @param key          The setting name
     * @param def          The default stored string
     * @return the stored setting
     */
    public static long getPreferenceAsLong(SharedPreferences prefs,
                                           long defaultValue, String key, String def) {
        if (prefs != null) {
            try {
                return Long.parseLong(prefs.getString(key, def));
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return defaultValue;
    }

    /**
     * Get preference value, or default if missing; negative values are clamped to 0
     * when prefs are present.
     */
    public static int getPreferenceAsPositiveInteger(SharedPreferences prefs,
                                                     int defaultValue, String key, String def) {
        // When prefs is present, both the parsed value and a failed parse are clamped to zero or
        // more, so -5 becomes 0. A null prefs returns defaultValue unclamped, even if it is
        // negative.
        if (prefs != null) {
            try {
                defaultValue = Integer.parseInt(prefs.getString(key, def));
            } catch (NumberFormatException e) {
                // ignore
            }
            return Math.max(0, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Gets a short shared preferences setting, or the supplied default if not present.
     *
     * @param prefs        The shared prefs we're reading
     * @param defaultValue The default value
     * @param key          The setting name
     * @param def          The default stored string
     * @return the stored setting
     */
    public static Short getPreferenceAsShort(SharedPreferences prefs,
                                             Short defaultValue, String key, String def) {
        if (prefs != null) {
            String stringValue = prefs.getString(key, def);
            // A missing key with a null def gives null, not defaultValue. defaultValue is used
            // only when parsing fails or prefs is null.
            if (stringValue == null) {
                return null;
            }
            try {
                return Short.parseShort(stringValue);
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return defaultValue;
    }

    /**
     * For storing/retrieving blobs of structured data; uses Gson to convert to/from Strings.
     * A blob that fails to load is removed.
     */
    public static <T> T load(@NonNull SharedPreferences prefs, @NonNull String key, @NonNull Class<T> cls,
                             @NonNull String tag) {
        // Any failure, including bad JSON or a stored value of another type, removes the key. The
        // next load therefore sees a missing key and returns null instead of failing again.
        try {
            String blob = prefs.getString(key, null);
            if (blob == null) {
                return null;
            }
            return GsonHelper.getGson().fromJson(blob, cls);
        } catch (Exception e) {
            CLog.e(tag, "load", e);
            prefs.edit().remove(key).apply();
            return null;
        }
    }

    /**
     * For storing/retrieving blobs of structured data; uses Gson to convert to/from Strings.
     */
    @SuppressWarnings("unused")
    public static <T> void save(SharedPreferences prefs, String key, T blob, Class<T> cls,
                                String tag) {
        try {
            // Serialization failures are only logged, and any previous value under the key stays
            // in place.
            prefs.edit().putString(key, GsonHelper.getGson().toJson(blob, cls)).apply();
        } catch (Exception e) {
            CLog.e(tag, "save", e);
        }
    }

    /**
     * Replaces the cached main prefs for everyone. Passing null puts get() back into its
     * uninitialized, throwing state.
     */
    public synchronized static void set(SharedPreferences sp) {
        if (sdkPrefs != null) {
            CLog.w(TAG, "Replacing shared preferences");
        }
        sdkPrefs = sp;
    }

    public synchronized static void setPersisted(SharedPreferences sp) {
        if (sdkPrefsPersisted != null) {
            CLog.w(TAG, "Replacing persisted shared preferences");
        }
        sdkPrefsPersisted = sp;
    }
}
