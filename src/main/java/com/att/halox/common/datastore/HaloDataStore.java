/*
 * Stores and reads strings and primitive values under string keys in one encrypted Android
 * preferences file, in which both key names and values are encrypted with a master key kept by the
 * platform key store. The first successful getInstance call builds the master key and the file,
 * and every later call reuses that instance, so any context or file name passed later is ignored.
 * Writes go through apply(), which updates memory at once and writes to disk in the background.
 */
package com.att.halox.common.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Singleton store backed by encrypted shared preferences; if key or file setup fails getInstance
 * throws IllegalStateException and no instance is kept.
 */
public class HaloDataStore implements HaloEncryptedSharedPrefs {

    private static HaloDataStore haloDataStore;

    /**
     * Set only by the constructor, and every accessor relies on it being non-null.
     */
    private SharedPreferences sharedPreferences = null;

    private HaloDataStore(Context context, String prefsName) {
        try {
            MasterKey.Builder builder = new MasterKey.Builder(context);
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            MasterKey masterKey = builder.build();
            // Key names use deterministic AES256-SIV, so the same name always maps to the same
            // stored entry, while values use AES256-GCM.
            sharedPreferences = EncryptedSharedPreferences.create(context, prefsName, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Because the exception leaves the constructor, getInstance never assigns the field,
            // and the next call tries again.
            throw new IllegalStateException("Unable to create encrypted preferences", e);
        }
    }

    public static HaloDataStore getInstance(Context context, String prefsName) {
        if (haloDataStore == null) {
            haloDataStore = new HaloDataStore(context, prefsName);
        }
        return haloDataStore;
    }

    @Override
    public String getStringData(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    @Override
    public Integer getIntData(String key, Integer defaultValue) {
        // The Integer default is unboxed, so a null default throws NullPointerException; the same
        // holds for the other non-String getters and for their save methods.
        return sharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public Long getLongData(String key, Long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    @Override
    public Float getFloatData(String key, Float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    @Override
    public Boolean getBooleanData(String key, Boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void saveAndEncryptStringData(String key, String data) {
        sharedPreferences.edit().putString(key, data).apply();
    }

    @Override
    public void saveAndEncryptIntData(String key, Integer data) {
        sharedPreferences.edit().putInt(key, data).apply();
    }

    @Override
    public void saveAndEncryptLongData(String key, Long data) {
        sharedPreferences.edit().putLong(key, data).apply();
    }

    @Override
    public void saveAndEncryptFloatData(String key, Float data) {
        sharedPreferences.edit().putFloat(key, data).apply();
    }

    @Override
    public void saveAndEncryptBooleanData(String key, Boolean data) {
        sharedPreferences.edit().putBoolean(key, data).apply();
    }

    @Override
    public void clearPreferences() {
        // Removes every entry from this file but leaves the master key in place.
        sharedPreferences.edit().clear().apply();
    }

}
