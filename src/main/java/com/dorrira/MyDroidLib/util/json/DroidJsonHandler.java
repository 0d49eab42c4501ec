/*
 * Copies values into an object's fields by reflection, walking from its class up through each
 * superclass short of Object. ReadJson and ReadMap take the fields that are neither static nor
 * final and have a non-null value under their own name. They make those fields accessible and pass
 * the value as text to set, which parses it by the field's type. Only String, int, long, boolean,
 * double and their wrappers are filled; another type is skipped with a warning when a log is
 * given.
 */
package com.dorrira.MyDroidLib.util.json;

import com.dalvarel.IProtocol.log.UniversalLogSupporter;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Fills an object's fields from a JSON object or a map of strings, by field name (the class's own
 * fields and those of its superclasses). A field with no value of its name is left as it is.
 */
public final class DroidJsonHandler {

    private static final String TAG = "DroidJsonHandler";

    private DroidJsonHandler() {
    }

    public static void ReadJson(Object target, JSONObject json, UniversalLogSupporter log)
            throws JSONException, IllegalArgumentException, IllegalAccessException {
        // Subclass fields are filled first; a same-named field in a superclass is filled from the
        // same key as well.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || !json.has(f.getName())
                        || json.isNull(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                set(target, f, json.get(f.getName()).toString(), log);
            }
        }
    }

    public static void ReadMap(Object target, Map<String, String> map, UniversalLogSupporter log)
            throws JSONException, IllegalArgumentException, IllegalAccessException {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())
                        || map.get(f.getName()) == null) {
                    continue;
                }
                f.setAccessible(true);
                set(target, f, map.get(f.getName()), log);
            }
        }
    }

    private static void set(Object target, Field f, String value, UniversalLogSupporter log)
            throws IllegalAccessException {
        Class<?> type = f.getType();
        // The log is optional; with null, nothing is logged and unsupported fields are skipped
        // silently.
        if (log != null) {
            log.d(TAG, f.getName() + " <- " + value);
        }
        if (type == String.class) {
            f.set(target, value);
        } else if (type == int.class || type == Integer.class) {
            // A non-numeric value such as "abc" makes valueOf throw NumberFormatException, which
            // propagates out of ReadJson or ReadMap.
            f.set(target, Integer.valueOf(value));
        } else if (type == long.class || type == Long.class) {
            f.set(target, Long.valueOf(value));
        } else if (type == boolean.class || type == Boolean.class) {
            // Boolean.valueOf gives true only for "true" in any letter case; any other text gives
            // false.
            f.set(target, Boolean.valueOf(value));
        } else if (type == double.class || type == Double.class) {
            f.set(target, Double.valueOf(value));
        } else if (log != null) {
            log.w(TAG, "field " + f.getName() + " of type " + type.getSimpleName() + " is not filled");
        }
    }
}
