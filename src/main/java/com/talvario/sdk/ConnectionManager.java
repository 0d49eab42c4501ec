/*
 * Answers connectivity questions from ConnectivityManager: whether any, cellular, WiFi or usable
 * network exists, whether the phone is roaming, and the BSSID of the connected WiFi access point.
 * get returns a lazily created process-wide instance, built from the application context and the
 * Configuration read on the first call. isNetworkAvailable is the only check that also applies
 * that configuration's WiFi-only upload setting.
 */
package com.talvario.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.types.Configuration;

public class ConnectionManager {

    @Nullable
    private static ConnectionManager instance;

    /**
     * Synchronized so concurrent first calls create one instance; later calls ignore their context
     * argument.
     */
    public static synchronized ConnectionManager get(@NonNull Context context) {
        if (instance == null) {
            final Context appContext = context.getApplicationContext();
            final Configuration configuration = AppConfiguration.getConfiguration(context);
            final ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            instance = new ConnectionManager(appContext, connectionManager, configuration);
        }
        return instance;
    }

    private final Context context;

    private final Configuration configuration;
    private final ConnectivityManager connectivityManager;

    /**
     * Public, so callers can build an instance outside the singleton with their own
     * ConnectivityManager and Configuration.
     */
    public ConnectionManager(@NonNull final Context context,
                             @NonNull final ConnectivityManager connectivityManager,
                             @NonNull final Configuration configuration) {
        this.configuration = configuration;
        this.connectivityManager = connectivityManager;
        this.context = context;
    }

    @Nullable
    public String getWiFiBssid() {
        String bssid = null;
        // Scans every network, not just the active one, and stops at the first connected or
        // connecting WiFi network. The BSSID then comes from WifiManager's current connection and
        // stays null if that info is unavailable.
        Network[] nets = connectivityManager.getAllNetworks();
        if (nets == null)
            return null;
        for (Network network : nets) {
            NetworkInfo ni = connectivityManager.getNetworkInfo(network);
            if (ni == null ||
                    !ni.isConnectedOrConnecting() ||
                    ni.getType() != ConnectivityManager.TYPE_WIFI)
                continue;
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifi = null;
            if (wifiMgr != null) {
                wifi = wifiMgr.getConnectionInfo();
            }
            if (wifi != null) {
                bssid = wifi.getBSSID();
            }
            break;
        }
        return bssid;
    }

    public boolean isAnyNetworkAvailable() {
        boolean ret;
        try {
            // Any connected active network counts, whatever its transport, roaming state or the
            // WiFi-only setting; an exception from the system service yields false.
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            ret = info != null && info.isConnected();
        } catch (Exception e) {
            CLog.e("ConnectionManager", "isAnyNetworkAvailable", e);
            ret = false;
        }
        return ret;
    }

    public boolean isCellularNetworkAvailable() {
        boolean ret = false;
        // Looks at all networks, so a cellular link with internet capability counts even when WiFi
        // is the active network.
        final Network[] nets = connectivityManager.getAllNetworks();
        for (final Network n : nets) {
            final NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(n);
            final boolean hasCell =
                    caps != null &&
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            if (hasCell) {
                ret = true;
                break;
            }
        }

        return ret;
    }
    /**
     * @return true if there is a network connection that may be used.
     */
    public boolean isNetworkAvailable() {
        boolean ret;
        try {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            ret = info != null && info.isConnected();
            // Trace: active WiFi gives true; active mobile data gives false when uploads are
            // WiFi-only, otherwise false if roaming, else true. Roaming is checked only for
            // non-WiFi networks.
            if (ret) {
                // do not use the network if we are not on WiFi and are only allowed to use WiFi
                int type = info.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    ret = true;
                } else if (configuration.isUploadOnWifiOnly() && (type != ConnectivityManager.TYPE_WIFI)) {
                    ret = false;
                } else if (info.isRoaming()) {
                    ret = false;
                    CLog.i("ConnectionManager", "Not using network connection while roaming");
                }
            }
        } catch (Exception e) {
            CLog.e("ConnectionManager", "isNetworkAvailable", e);
            ret = false;
        }
        return ret;
    }

    /**
     * @return true iff the phone is connected and roaming.
     */
    public boolean isRoaming() {
        // A disconnected phone reports false, even if the last known network was roaming.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return info.isRoaming();
        }
        return false;
    }

    public boolean isWiFiConnected() {
        // Only the active network is checked, and a WiFi network that is still connecting does not
        // count, unlike in getWiFiBssid.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null &&
                info.isConnected() &&
                info.getType() == ConnectivityManager.TYPE_WIFI;
    }

}
