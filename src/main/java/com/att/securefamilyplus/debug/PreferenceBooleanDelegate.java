/*
 * Backs a Kotlin boolean property with a SharedPreferences entry under a fixed key, reading false
 * when the entry is absent.
 */
package com.att.securefamilyplus.debug;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceBooleanDelegate implements ReadWriteProperty<Object, Boolean> {
    public final SharedPreferences preferences;
    public final boolean defaultValue;
    public final String key;

    public PreferenceBooleanDelegate(SharedPreferences sharedPreferences, String key) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = false;
    }

    @Override
    public final Boolean getValue(Object thisObj, KProperty<?> property) {
        NullChecks.checkNotNullParameter(property, "property");
        // Reads preferences on every access, so values written elsewhere under the same key are
        // seen; the property is only null-checked and does not choose the key.
        return Boolean.valueOf(preferences.getBoolean(key, defaultValue));
    }

    @Override
    public final void setValue(Object thisObj, KProperty<?> property, Boolean value) {
        // The value is unboxed first, so a null value throws before anything is written.
        boolean booleanValue = value.booleanValue();
        NullChecks.checkNotNullParameter(property, "property");
        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting failures to the caller.
        preferences.edit().putBoolean(key, booleanValue).apply();
    }
}
