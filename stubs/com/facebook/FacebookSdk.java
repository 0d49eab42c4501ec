package com.facebook;

import android.content.Context;

/**
 * Stands in for the Facebook SDK (refused by the registry), which the locator starts for its app
 * events: it records that it was initialised and connects to nothing.
 */
public class FacebookSdk {

    private static boolean initialized;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
