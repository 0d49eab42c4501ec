/*
 * Passes the results of each OkHttp DNS lookup to the parental-control VPN manager: when a lookup
 * ends, the host's IPv4 addresses go to updateHostname, but only while a user is logged in and the
 * child VPN is active. Both dependencies are dagger Lazy, so each is created on its first get, at
 * the first DNS event, not when the listener is built.
 */
package com.dallenia.safepath.family.core.retrofit.dns;

import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;

import dagger.Lazy;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

import timber.log.Timber;

public final class DnsEventListener extends EventListener {

    public final Lazy<ParentalControlVpnManager> vpnManager;
    public final Lazy<SessionManager> sessionManager;

    public DnsEventListener(Lazy<ParentalControlVpnManager> vpnManager,
                            Lazy<SessionManager> sessionManager
    ) {
        super();
        this.vpnManager = vpnManager;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        // The empty check skips lookups with no results. A lookup that returns only IPv6 addresses
        // still calls updateHostname, with an empty list.
        if (sessionManager.get().isLoggedIn() &&
                vpnManager.get().isChildVpnActive() &&
                !inetAddressList.isEmpty()) {

            // Any failure while updating the VPN manager is logged and swallowed, so the HTTP call
            // itself goes on.
            try {
                ParentalControlVpnManager manager = vpnManager.get();
                // Only IPv4 addresses are handed to the VPN manager.
                List<Inet4Address> ipv4Addresses = new ArrayList<>();
                for (Object address : inetAddressList) {
                    if (address instanceof Inet4Address) {
                        ipv4Addresses.add((Inet4Address) address);
                    }
                }
                ArrayList<String> hostAddresses = new ArrayList<>();
                for (Inet4Address address : ipv4Addresses) {
                    String hostAddress = address.getHostAddress();
                    if (hostAddress != null) {
                        hostAddresses.add(hostAddress);
                    }
                }
                manager.updateHostname(domainName, hostAddresses);
            } catch (Throwable throwable) {
                Timber.Forest.e(throwable);
            }
        }
    }
}
