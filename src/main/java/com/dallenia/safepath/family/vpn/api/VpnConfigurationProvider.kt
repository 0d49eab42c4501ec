/*
 * Builds a VPN configuration by looking at every non-VPN network that has internet capability,
 * through ConnectivityManager. getVpnConfiguration collects those networks' DNS servers and usable
 * interface addresses, then merges them with the injected IPv4 and IPv6 templates. Template
 * addresses and routes are always copied, but each family's DNS entries are added only when that
 * family has a usable address. provide is the public entry point and caches each result. That
 * cache is returned when the service is missing or no usable address is found, and the IPv6
 * template stands in before any result exists.
 */
package com.dallenia.safepath.family.vpn.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import com.dallenia.safepath.family.vpn.api.data.model.VpnConfiguration
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import timber.log.Timber

class VpnConfigurationProvider(
    private val context: Context,
    private val vpnConfigurationIpV4: VpnConfiguration,
    private val vpnConfigurationIpV6: VpnConfiguration
) {

    /**
     * Set by provide after every call, including calls that returned a fallback; stays null until
     * the first call.
     */
    private var lastVpnConfiguration: VpnConfiguration? = null

    private fun getVpnConfiguration(): VpnConfiguration {
        Timber.i("getVpnConfiguration")
        var hasIPv6Address = false
        var hasIPv4Address = false
        // The result does not depend on address order on the active network: an IPv4 address
        // followed by an IPv6 one ends false, and an IPv6 address followed by an IPv4 one never
        // sets it true.
        var preferIPv4 = false
        var hasActiveIPv6Address = false

        // DNS servers from all qualifying networks are gathered here, and duplicates are kept.
        val ipv4DnsList = ArrayList<InetAddress>()
        val ipv6DnsList = ArrayList<InetAddress>()

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager == null) {
            Timber.d("connectivityManager is null")
            // The IPv6 template carries only the IPv6 host address and default route.
            return lastVpnConfiguration ?: vpnConfigurationIpV6
        }
        // If this is null, no network matches as active, so preferIPv4 stays false.
        val activeNetwork: Network? = connectivityManager.activeNetwork

        val networks: Array<Network> = connectivityManager.allNetworks
        val networksLength = networks.size
        for (networkNumber in 0 until networksLength) {
            val network = networks[networkNumber]
            val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
            Timber.i("Network Capabilities %s", networkCapabilities)

            // Skip VPN networks and networks without internet capability
            if (networkCapabilities != null && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                    val isActiveNetwork = network == activeNetwork

                    val networkLinkProperties: LinkProperties? = connectivityManager.getLinkProperties(network)
                    val addresses: List<LinkAddress>? = networkLinkProperties?.linkAddresses
                    Timber.i("Link Properties: %s", networkLinkProperties)

                    if (addresses != null) {
                        // addresses being non-null implies the link properties are non-null, so
                        // this cannot throw.
                        val dnsServers = networkLinkProperties!!.dnsServers
                        // DNS servers are collected even when none of the network's addresses
                        // turns out to be valid.
                        for (server in dnsServers) {
                            Timber.i("DNS server %s", server)
                            if (server != null) {
                                if (server is Inet4Address) {
                                    Timber.i("Adding IPV4 DNS Address: %s", server)
                                    ipv4DnsList.add(server)
                                } else if (server is Inet6Address) {
                                    Timber.i("Adding IPV6 DNS Address: %s", server)
                                    ipv6DnsList.add(server)
                                }
                            }
                        }

                        // IPv4 is preferred only while the active network has no valid IPv6 address
                        for (address in addresses) {
                            Timber.i("Link Address: %s", address)
                            if (isValidIpV4Address(address.address)) {
                                Timber.i("Valid IPv4 address")
                                if (isActiveNetwork && !hasActiveIPv6Address) {
                                    preferIPv4 = true
                                }
                                hasIPv4Address = true
                            } else if (isValidIpV6Address(address.address)) {
                                Timber.i("Valid IPv6 address")
                                hasIPv6Address = true
                                if (isActiveNetwork) {
                                    hasActiveIPv6Address = true
                                    preferIPv4 = false
                                }
                            }
                        }
                    }
                }
            }
        }

        // IPv6 addresses and routes are placed before the IPv4 ones.
        val vpnConfiguration = VpnConfiguration()
        vpnConfiguration.interfaceAddresses.addAll(vpnConfigurationIpV6.interfaceAddresses)
        vpnConfiguration.routes.addAll(vpnConfigurationIpV6.routes)
        vpnConfiguration.interfaceAddresses.addAll(vpnConfigurationIpV4.interfaceAddresses)
        vpnConfiguration.routes.addAll(vpnConfigurationIpV4.routes)

        if (hasIPv6Address) {
            Timber.d("has IPv6 interface address")
            // The network's IPv6 servers come first and the template's after them.
            vpnConfiguration.dnsAddresses.addAll(ipv6DnsList)
            vpnConfiguration.dnsAddresses.addAll(vpnConfigurationIpV6.dnsAddresses)
        }

        if (hasIPv4Address) {
            Timber.d("has IPv4 interface address")
            // The template's IPv4 DNS is appended after the network's IPv4 DNS, so both move
            // together below.
            ipv4DnsList.addAll(vpnConfigurationIpV4.dnsAddresses)
            if (preferIPv4) {
                Timber.i("Prefer IPv4")
                // For example, with IPv6 DNS [a6, t6] and IPv4 DNS [a4, t4], the result is [a4,
                // t4, a6, t6]; the else branch gives [a6, t6, a4, t4].
                vpnConfiguration.dnsAddresses.addAll(0, ipv4DnsList)
            } else {
                vpnConfiguration.dnsAddresses.addAll(ipv4DnsList)
            }
        }

        // The freshly built configuration is discarded when there is no usable address of either
        // family.
        return if (!hasIPv4Address && !hasIPv6Address) {
            Timber.d("no IPv4 or IPv6 interface address")
            var lastVpnConfig = lastVpnConfiguration
            if (lastVpnConfig == null) {
                lastVpnConfig = vpnConfigurationIpV6
            }
            lastVpnConfig
        } else {
            vpnConfiguration
        }
    }

    /**
     * The reserved strings passed in match the template interface addresses in VpnModule, so the
     * tunnel's own address never counts.
     */
    private fun isValidIpAddress(address: InetAddress?, reservedIp: String): Boolean {
        return address != null && !address.isLoopbackAddress && address.hostAddress != reservedIp
    }

    private fun isValidIpV4Address(address: InetAddress?): Boolean {
        // Any non-link-local IPv4 address counts, whether private, public or carrier-grade NAT.
        return isValidIpAddress(address, "10.1.10.1") && !address!!.isLinkLocalAddress && address is Inet4Address
    }

    private fun isValidIpV6Address(address: InetAddress?): Boolean {
        return isValidIpAddress(address, "fd00:1:fd00:1:fd00:1:fd00:1") && !address!!.isLinkLocalAddress && address is Inet6Address
    }

    /**
     * Always recomputes the configuration and stores it, so a later fallback reuses the most
     * recent result.
     */
    fun provide(): VpnConfiguration {
        return getVpnConfiguration().also {
            lastVpnConfiguration = it
        }
    }
}
