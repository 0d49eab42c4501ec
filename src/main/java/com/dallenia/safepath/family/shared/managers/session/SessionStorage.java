/*
 * Keeps session tokens in encrypted preferences. On construction it moves the token, refresh token
 * and token type keys out of the plain preferences into the encrypted ones. The static putValue
 * and removeValue helpers do the writes, and each key is copied before it is removed from the
 * plain store, so getToken reads only the encrypted side.
 */
package com.dallenia.safepath.family.shared.managers.session;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import timber.log.Timber;

public final class SessionStorage {

    private static final String PREFS_TOKEN = "X-phonenear-token";
    private static final String PREFS_REFRESH_TOKEN = "X-phonenear-refreshtoken";
    private static final String PREFS_TOKEN_TYPE = "PREFS_TOKEN_TYPE";

    public final SharedPreferences plainPreferences;
    public final SharedPreferences encryptedPreferences;

    public SessionStorage(
            SharedPreferences sharedPreferences,
            SharedPreferences encryptedSharedPreferences
    ) {
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(encryptedSharedPreferences, "encryptedSharedPreferences");
        this.plainPreferences = sharedPreferences;
        this.encryptedPreferences = encryptedSharedPreferences;

        // Migration runs in the constructor, so the stored token already sits in the encrypted
        // preferences before getToken can be called.
        migrateKey(PREFS_TOKEN);
        migrateKey(PREFS_REFRESH_TOKEN);
        migrateKey(PREFS_TOKEN_TYPE);
    }

    public String getToken() {
        return encryptedPreferences.getString(PREFS_TOKEN, null);
    }

    /**
     * Writes with the typed setter that matches the runtime type. Any other type, including null
     * or a string set, is only logged and nothing is stored.
     */
    public static void putValue(SharedPreferences preferences, String key, Object value) {
        if (value instanceof Integer) {
            preferences.edit().putInt(key, (Integer) value).apply();
            return;
        }

        if (value instanceof Boolean) {
            preferences.edit().putBoolean(key, (Boolean) value).apply();
            return;
        }

        if (value instanceof Long) {
            preferences.edit().putLong(key, (Long) value).apply();
            return;
        }
        if (value instanceof Float) {
            preferences.edit().putFloat(key, (Float) value).apply();
            return;
        }

        if (value instanceof String) {
            preferences.edit().putString(key, (String) value).apply();
            return;
        }

        Timber.Forest.d("Value type not supported");
    }

    public static void removeValue(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    // Moves a value stored in the plain preferences over to the encrypted ones.
    public void migrateKey(String key) {
        final SharedPreferences prefs = plainPreferences;
        // A key absent from the plain preferences is left alone, so running migration again after
        // it has moved the value does nothing.
        if (!prefs.getAll().isEmpty() && prefs.contains(key)) {
            Object value = prefs.getAll().get(key);
            putValue(encryptedPreferences, key, value);
            removeValue(prefs, key);
        }
    }
}
