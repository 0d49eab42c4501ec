package com.crashlytics.android.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Crashlytics' core kit (com.crashlytics.sdk.android, not served by the registry): it
 * keeps the custom keys set on it in memory and sends nothing.
 */
public class CrashlyticsCore {

    private final Map<String, String> keys = new HashMap<String, String>();

    CrashlyticsCore() {
    }

    public synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public synchronized String getString(String key) {
        return keys.get(key);
    }

    public static class Builder {
        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
