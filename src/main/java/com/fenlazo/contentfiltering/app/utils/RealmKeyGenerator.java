package com.fenlazo.contentfiltering.app.utils;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The device's own secret key of keySizeBits bits (keyLength bytes): made at random the first time
 * it is asked for and kept, Base64-encoded, in the preferences under keyName.
 */
public class RealmKeyGenerator {

    public final String keyName;
    public final SharedPreferences preferences;
    public final int keySizeBits;
    public final int keyLength;

    public RealmKeyGenerator(String keyName, SharedPreferences preferences, int keySizeBits, int keyLength) {
        this.keyName = keyName;
        this.preferences = preferences;
        this.keySizeBits = keySizeBits;
        this.keyLength = keyLength;
    }

    public String getRealmKeyString() {
        String key = preferences.getString(keyName, null);
        if (key == null) {
            byte[] bytes = new byte[Math.max(keyLength, keySizeBits / 8)];
            new SecureRandom().nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            preferences.edit().putString(keyName, key).apply();
        }
        return key;
    }
}
