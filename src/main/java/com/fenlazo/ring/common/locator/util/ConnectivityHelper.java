/*
 * The instance method passes its stored context to the static check, which callers without an
 * instance can use directly.
 */
package com.fenlazo.ring.common.locator.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is connected to a network.
 */
public class ConnectivityHelper {

    public final Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return isConnected(context);
    }

    /**
     * Returns false when the system service is missing or no network is active.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
