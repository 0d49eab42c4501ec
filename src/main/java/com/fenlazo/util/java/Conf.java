package com.fenlazo.util.java;

import com.fenlazo.ring.common.logging.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * A simple configuration store.
 */
public class Conf {
    /**
     * Contains properties set at compile time
     */
    public static Properties builtinProperties = new Properties();
    /**
     * Contains optional runtime overrides
     */
    public static Properties runtimeProperties = new Properties();

    /**
     * Contains merged view of active config
     */
    public static Properties mergedProperties = new Properties();

    /**
     * Maps each supported suffix to its rank (starting at 1, in the order given)
     */
    public static HashMap<String, Integer> specificSuffixes = new HashMap<>();

    /**
     * Most recent key write priorities
     */
    public static HashMap<String, Integer> keyPriorities = null;

    /**
     * Merge configuration, checking for keys in order of validity.
     */
    public synchronized static void mergeProperties() {
        // Runtime entries are written first, and builtin entries only fill keys still unset, so a
        // runtime value always replaces the builtin one for the same key. The result is built in a
        // local map and swapped in with one assignment rather than filled in place.
        Properties merge = new Properties();
        keyPriorities = new HashMap<>();

        // write everything from the higher priority config
        for (Map.Entry<Object, Object> entry : runtimeProperties.entrySet()) {
            // String concatenation turns non-String keys and values (possible through the Map
            // interface of Properties) into their string form.
            String key = entry.getKey() + "";
            String val = entry.getValue() + "";

            // this is passed in, wins
            putWithPriority(merge, key, val);
        }

        for (Map.Entry<Object, Object> entry : builtinProperties.entrySet()) {
            String key = entry.getKey() + "";
            String val = entry.getValue() + "";
            // A builtin entry is added only when no value is already stored under this same key
            // string in the merge.
            String remoteVal = merge.getProperty(key);

            if (remoteVal == null) {
                putWithPriority(merge, key, val);
            }
        }

        // keyPriorities only exists during a merge. Outside one it is null, and putWithPriority
        // then writes without any priority check.
        keyPriorities = null;
        mergedProperties = merge;
    }

    /**
     * Loads an named config number from our config map.
     *
     * @param key property name
     * @return the config property
     * @throws NumberFormatException if the key is absent or the config can't be parsed as an int
     */
    public static int getInt(String key) throws NumberFormatException {
        // An absent key is reported as NumberFormatException too, so callers need to catch only
        // one exception type. The value is trimmed before parsing, so " 42 " gives 42. If the
        // merged value fails to parse, the builtin value is tried before giving up.
        String remoteVal = getMergedProperty(key);
        if (remoteVal == null) {
            throw new NumberFormatException("Absent int key:" + key);
        }

        try {
            return Integer.parseInt(remoteVal.trim());
        } catch (NumberFormatException e) {
            Log.a("Runtime config not an int, will try compile time config instead: %s=>%s", key, remoteVal.trim());
        }

        String compileVal = getBuiltinProperty(key);
        if (compileVal == null) {
            throw new NumberFormatException("Absent builtin int key: " + key);
        }
        try {
            return Integer.parseInt(compileVal.trim());
        } catch (NumberFormatException e) {
            Log.a("Compile time config not an int, you're out of luck, unless you specified a default: %s=>%s", key, compileVal.trim());
            throw e;
        }
    }

    public static String getBuiltinProperty(String key) {
        return builtinProperties.getProperty(key);
    }

    /**
     * Loads an named config number from our config map.
     *
     * @param key property name
     * @return the config property
     * @throws NumberFormatException if the key is absent or the config can't be parsed as a long
     */
    public static long getLong(String key) throws NumberFormatException {
        String remoteVal = getMergedProperty(key);
        if (remoteVal == null) {
            throw new NumberFormatException("Absent long key:" + key);
        }

        try {
            return Long.parseLong(remoteVal.trim());
        } catch (NumberFormatException e) {
            Log.a("Runtime config not a long, will try compile time config instead: %s=>%s", key, remoteVal.trim());
        }

        String compileVal = getBuiltinProperty(key);
        if (compileVal == null) {
            throw new NumberFormatException("Absent builtin long key: " + key);
        }
        try {
            return Long.parseLong(compileVal.trim());
        } catch (NumberFormatException e) {
            Log.a("Compile time config not a long, you're out of luck, unless you specified a default: %s=>%s", key, compileVal.trim());
            throw e;
        }
    }

    public static String getMergedProperty(String key) {
        return mergedProperties.getProperty(key);
    }

    /**
     * parse a boolean from the config values.
     *
     * @return the bool value
     * @throws NumberFormatException if invalid
     */
    public static boolean parseBool(String rawVal) throws NumberFormatException {
        // Accepts "true", "t", "false" or "f" in any case and nothing else; there is no trimming
        // here, so callers trim. Null and any other text throw NumberFormatException.
        if (rawVal != null) {
            if ("true".equalsIgnoreCase(rawVal) || "t".equalsIgnoreCase(rawVal)) {
                return true;
            }
            if ("false".equalsIgnoreCase(rawVal) || "f".equalsIgnoreCase(rawVal)) {
                return false;
            }
        }
        throw new NumberFormatException(String.format(Locale.US, "Invalid bool: %s", rawVal));
    }

    /**
     * Set local properties.  Copies them
     *
     * @param properties new props
     */
    public static void setLocalProperties(Properties properties) {
        // The input is copied, so later changes to the caller's object do not affect the config.
        // Unlike setRemoteProperties, a null argument is not treated as empty; Hashtable.putAll
        // throws NullPointerException on it.
        Properties localProperties = new Properties();
        localProperties.putAll(properties);
        builtinProperties = localProperties;
        mergeProperties();
    }

    /**
     * Set remote backwards compat, copies them
     *
     * @param remoteProps properties
     */
    public static void setRemoteProperties(Properties remoteProps) {
        // Null is taken as "no runtime overrides" and clears any earlier ones.
        Properties remoteProperties = new Properties();
        if (remoteProps != null) {
            remoteProperties.putAll(remoteProps);
        }
        runtimeProperties = remoteProperties;
        mergeProperties();
    }

    /**
     * Specify the specific suffix list to support.
     * Each suffix is ranked by its position in the collection, starting at 1.
     * this is a replacement call
     *
     * @param suffixes keys
     */
    public static void setSpecificSuffixes(Collection<String> suffixes) {
        // Ranks follow iteration order: ["a", "b"] gives a=1, b=2. A repeated suffix keeps its
        // later, higher rank. The whole map is replaced, and properties are re-merged so suffixed
        // keys are admitted or dropped under the new list.
        HashMap<String, Integer> newSuffixSet = new HashMap<>(suffixes.size());
        int priority = 1;

        for (String suffix : suffixes) {
            Log.a("Suffix: %s %d", suffix, priority);
            newSuffixSet.put(suffix, priority);
            ++priority;
        }

        specificSuffixes = newSuffixSet;
        mergeProperties();
    }

    /**
     * Set remote backwards compat
     *
     * @param remoteProps properties
     */
    public static void setRemoteProperties(Map<String, String> remoteProps) {
        Properties remoteProperties = new Properties();
        if (remoteProps != null) {
            remoteProperties.putAll(remoteProps);
        }
        runtimeProperties = remoteProperties;
        mergeProperties();
    }


    /**
     * Specialty put method.  Must be run in lock.
     * put a k/v in with priority consideration.
     * keys with suffixes are converted to non suffixed keys ( key@@suff -> key)
     * This method modifies the state of hte class set
     */
    public static void putWithPriority(Properties properties, String key, String val) {
        // first check for suffix
        int suffixIndex = key.indexOf("@@");
        // Splits at the first "@@": "a@@x" gives key "a" and suffix "x", while "a@@b@@c" gives key
        // "a" and suffix "b@@c". A key that starts with "@@" (index 0) is kept whole as an
        // unsuffixed key.
        String suffix = null;
        String realKey = key;
        Integer priority = 0; // 0 is always lower than any suffix priority
        if (suffixIndex > 0) {
            // starts with specific key
            realKey = key.substring(0, suffixIndex);
            suffix = key.substring(suffixIndex + 2);

            Log.d("Real Key %s specifier %s", realKey, suffix);
            Integer newPriority = specificSuffixes.get(suffix);
            // An entry whose suffix is not in specificSuffixes is dropped completely, even when no
            // unsuffixed value exists.
            if (newPriority == null) {
                // unsupported suffix, ignore the key
                return;
            }
            priority = newPriority;
        }

        Integer currentPriority = keyPriorities == null ? null : keyPriorities.get(realKey);

        if (currentPriority != null) {
            // lower?
            if (priority < currentPriority) {
                Log.d("key %s lower priorty, skipping", key);
                // put not done, move on
                return;
            }
            // overwriting, set priority
            properties.put(realKey, val);
            keyPriorities.put(realKey, priority);
            Log.d("key %s kicked out lower ranked key", key);

        } else {
            // new value
            properties.put(realKey, val);
            if (keyPriorities != null) {
                keyPriorities.put(realKey, priority);
            }
        }
    }


    /**
     * An absent key returns the default silently. Only a value that is present but cannot be
     * parsed is logged.
     */
    public static int getIntOrDefault(String key, int defaultVal) {
        try {
            return getInt(key);
        } catch (NumberFormatException e) {
            // only if key IS set
            String setVal = getMergedProperty(key);
            if (setVal != null) {
                Log.a(e, "Bad config, key %s has value %s (cannot parse as number).  using default %d", key, getMergedProperty(key), defaultVal);
            }
        }
        return defaultVal;
    }

    public static long getLongOrDefault(String key, long defaultVal) {
        try {
            return getLong(key);
        } catch (NumberFormatException e) {
            // only if key IS set
            String setVal = getMergedProperty(key);
            if (setVal != null) {
                Log.a(e, "Bad config, key %s has value %s (cannot parse as number).  using default %d", key, getMergedProperty(key), defaultVal);
            }
        }
        return defaultVal;
    }

    public static int getInt(String key, int defaultVal) {
        return getIntOrDefault(key, defaultVal);
    }

    public static boolean getBool(String key, boolean defaultVal) {
        return getBoolOrDefault(key, defaultVal);
    }

    public static boolean getBoolOrDefault(String key, boolean defaultVal) {
        try {
            return getBool(key);
        } catch (NumberFormatException e) {
            // only if key IS set
            String setVal = getMergedProperty(key);
            if (setVal != null) {
                Log.a(e, "Bad config, key %s has value %s (cannot parse as boolean).  using default %s", key, getMergedProperty(key), defaultVal);
            }
        }
        return defaultVal;
    }

    /**
     * Loads an named config boolean from our config map.
     *
     * @param key property name
     * @return the config property
     * @throws NumberFormatException if the key is absent or the config can't be parsed as a boolean
     */
    public static boolean getBool(String key) throws NumberFormatException {
        String remoteVal = getMergedProperty(key);
        if (remoteVal == null) {
            throw new NumberFormatException("Absent bool key:" + key);
        }

        try {
            return parseBool(remoteVal.trim());
        } catch (NumberFormatException e) {
            Log.a("Runtime config not a boolean, will try compile time config instead: %s=>%s", key, remoteVal.trim());
        }

        String compileVal = getBuiltinProperty(key);
        if (compileVal == null) {
            throw new NumberFormatException("Absent builtin bool key: " + key);
        }
        try {
            return parseBool(compileVal.trim());
        } catch (NumberFormatException e) {
            Log.a("Compile time config not a boolean, you're out of luck,  unless you specified a default: %s=>%s", key,
                                                                                                                  compileVal.trim());
            throw e;
        }
    }

    public static long getLong(String key, long defaultVal) {
        return getLongOrDefault(key, defaultVal);
    }

    /** The value of the key, or null when it is absent. */
    public static String getStr(String key) {
        return getMergedProperty(key);
    }

    /** The value of the key, or the default when it is absent. */
    public static String getStr(String key, String defaultVal) {
        String val = getMergedProperty(key);
        return val == null ? defaultVal : val;
    }

    /**
     * The value of a key that must be set.
     *
     * @throws IllegalStateException if the key is absent
     */
    public static String needStr(String key) {
        String val = getMergedProperty(key);
        if (val == null) {
            throw new IllegalStateException("Absent str key:" + key);
        }
        return val;
    }

    /** The comma-separated values of the key, trimmed, or null when it is absent. */
    public static String[] getStrArray(String key) {
        String val = getMergedProperty(key);
        if (val == null) {
            return null;
        }
        String[] parts = val.split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    /**
     * @throws NumberFormatException if the key is absent or its value can't be parsed as a float
     */
    public static float getFloat(String key) throws NumberFormatException {
        String val = getMergedProperty(key);
        if (val == null) {
            throw new NumberFormatException("Absent float key:" + key);
        }
        return Float.parseFloat(val.trim());
    }

    /**
     * @throws NumberFormatException if the key is absent or its value can't be parsed as a double
     */
    public static double getDouble(String key) throws NumberFormatException {
        String val = getMergedProperty(key);
        if (val == null) {
            throw new NumberFormatException("Absent double key:" + key);
        }
        return Double.parseDouble(val.trim());
    }

    /** Sets a runtime override of the key, which wins over the builtin value from now on. */
    public static void putProperty(String key, String val) {
        runtimeProperties.setProperty(key, val);
        mergeProperties();
    }
}
