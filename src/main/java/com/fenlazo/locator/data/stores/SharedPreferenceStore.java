package com.fenlazo.locator.data.stores;

/** Small values kept in the app's preferences. */
public interface SharedPreferenceStore {

    boolean getBoolean(String key, boolean defValue);

    void putBoolean(String key, boolean value);
}
