/*
 * Captures the phone's network state as a value that can be compared with an earlier reading.
 * getInstance reads the telephony and Wi-Fi managers when they are given, and it turns each
 * network's capabilities into a short label through describe. equals and hashCode cover all five
 * fields, so any change in the operators, the data type, the Wi-Fi state or the set of labels
 * makes two readings unequal.
 */
package com.talvario.sdk.internal.types;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * What the phone's networks look like at a moment: the SIM and network operators, the cellular
 * data network type, whether Wi-Fi is on, and the transports of each network with internet
 * access. Written into the ticks under "net_env" when it changes.
 */
public class NetworkEnvironment {
    @Nullable
    final String simOperator;
    @Nullable
    final String networkOperator;
    final int dataNetworkType;
    @Nullable
    final Boolean wifiEnabled;
    final List<String> networks;

    /**
     * The constructor is package-private, so code outside this package gets instances only from
     * getInstance; the list is stored as passed.
     */
    NetworkEnvironment(@Nullable String simOperator, @Nullable String networkOperator, int dataNetworkType,
                       @Nullable Boolean wifiEnabled, List<String> networks) {
        this.simOperator = simOperator;
        this.networkOperator = networkOperator;
        this.dataNetworkType = dataNetworkType;
        this.wifiEnabled = wifiEnabled;
        this.networks = networks;
    }

    /**
     * Reads the current environment. Reading the data network type needs the phone-state
     * permission: without it a SecurityException reaches the caller.
     */
    public static NetworkEnvironment getInstance(@Nullable TelephonyManager telephonyManager,
                                                 @Nullable WifiManager wifiManager,
                                                 Map<Network, NetworkCapabilities> capabilitiesByNetwork) {
        String simOperator = null;
        String networkOperator = null;
        // When no TelephonyManager is given, this stays NETWORK_TYPE_UNKNOWN and both operators
        // stay null.
        int dataNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        if (telephonyManager != null) {
            simOperator = telephonyManager.getSimOperator();
            networkOperator = telephonyManager.getNetworkOperator();
            dataNetworkType = telephonyManager.getDataNetworkType();
        }
        // The value is a boxed Boolean, so a missing WifiManager gives null, which is different
        // from Wi-Fi being off and compares as its own value in equals.
        Boolean wifiEnabled = wifiManager != null ? wifiManager.isWifiEnabled() : null;
        List<String> networks = new ArrayList<>();
        // Only the capabilities are read and the Network keys are dropped, so two networks with
        // the same capabilities give two equal labels, and both stay in the list.
        for (NetworkCapabilities capabilities : capabilitiesByNetwork.values()) {
            networks.add(describe(capabilities));
        }
        // sorted, so that the same networks compare equal whatever order the callbacks came in
        Collections.sort(networks);
        return new NetworkEnvironment(simOperator, networkOperator, dataNetworkType, wifiEnabled, networks);
    }

    private static String describe(NetworkCapabilities capabilities) {
        StringBuilder sb = new StringBuilder();
        // The first transport that matches, in this order, names the network, so a network with
        // both cellular and Wi-Fi transports reads as cellular.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            sb.append("cellular");
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            sb.append("wifi");
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            sb.append("ethernet");
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            sb.append("bluetooth");
        } else {
            sb.append("other");
        }
        // VPN is added after the base name, so a VPN network with no other listed transport reads
        // other+vpn.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            sb.append("+vpn");
        }
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            sb.append(":validated");
        }
        // Metered is shown by the lack of NOT_METERED, so a validated cellular network without
        // that capability reads cellular:validated:metered.
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
            sb.append(":metered");
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes are compared with getClass rather than instanceof, so an instance of a
        // subclass never equals a plain NetworkEnvironment.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetworkEnvironment that = (NetworkEnvironment) o;
        return dataNetworkType == that.dataNetworkType
                && Objects.equals(simOperator, that.simOperator)
                && Objects.equals(networkOperator, that.networkOperator)
                && Objects.equals(wifiEnabled, that.wifiEnabled)
                && Objects.equals(networks, that.networks);
    }

    @Override
    public int hashCode() {
        // The hash covers the same five fields that equals compares, so equal environments have
        // equal hashes.
        return Objects.hash(simOperator, networkOperator, dataNetworkType, wifiEnabled, networks);
    }

    @Override
    public String toString() {
        return "NetworkEnvironment{sim=" + simOperator + ", network=" + networkOperator
                + ", dataType=" + dataNetworkType + ", wifiEnabled=" + wifiEnabled
                + ", networks=" + networks + '}';
    }
}
