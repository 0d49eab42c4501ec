package com.fenlazo.finder.android.core.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenlazo.finder.android.core.manager.CrashManager;

/**
 * Broadcast receiver that lets us know if the Internet connection is CONNECTED or DISCONNECTED.
 * CONNECTED does not mean that Finder will be able to successfully talk to the server.
 *
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

    /**
     * Sets the internet connection status in the utils class, to keep track of connection status
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);


            NetworkInfo[] network_types = connectivity.getAllNetworkInfo();
            // Any one connected network is enough to report connected; the loop returns on the
            // first one found.
            for(NetworkInfo network_type: network_types) {
                if(network_type.isConnected() &&
                        network_type.getState() == android.net.NetworkInfo.State.CONNECTED) {
                    Utils.setInternetConnectionStatus(Utils.ConnectionStatus.STATUS_CONNECTED);
                    return;
                }
            }
        }
        catch (Throwable t) {
            // On any failure the status is set to disconnected; the line after the catch sets it
            // again, which has no further effect.
            CrashManager.caught(t);
            Utils.setInternetConnectionStatus(Utils.ConnectionStatus.STATUS_DISCONNECTED);
        }
        // Also reached when no network is connected or the network list is empty.
        Utils.setInternetConnectionStatus(Utils.ConnectionStatus.STATUS_DISCONNECTED);
    }
}
