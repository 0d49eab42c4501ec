/*
 * Holds interface addresses, routes and DNS servers as three lists, with value equality over all
 * three. The two-argument constructor keeps the caller's lists, and getters return the live lists,
 * so outside edits change this object and its hash. The copy constructor builds new lists instead,
 * so adding to or removing from a copy's list leaves the source's list untouched.
 */
package com.dallenia.safepath.family.vpn.api.data.model;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VpnConfiguration {

    private List<IpPrefix> interfaceAddresses;
    private List<IpPrefix> routes;
    private List<InetAddress> dnsAddresses;

    public VpnConfiguration() {
        this(new ArrayList<>(), new ArrayList<>());
    }

    /**
     * DNS addresses always start empty here; fill them through getDnsAddresses() or replace the
     * list with setDnsAddresses.
     */
    public VpnConfiguration(List<IpPrefix> interfaceAddresses, List<IpPrefix> routes) {
        this.interfaceAddresses = interfaceAddresses;
        this.routes = routes;
        this.dnsAddresses = new ArrayList<>();
    }

    /**
     * Only the lists are new: the IpPrefix elements are shared, and IpPrefix has setters, so
     * changing one element shows in both configurations; a null argument throws
     * NullPointerException.
     */
    public VpnConfiguration(VpnConfiguration vpnConfig) {
        this.interfaceAddresses = new ArrayList<>(vpnConfig.getInterfaceAddresses());
        this.routes = new ArrayList<>(vpnConfig.getRoutes());
        this.dnsAddresses = new ArrayList<>(vpnConfig.getDnsAddresses());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VpnConfiguration that = (VpnConfiguration) o;
        // List equality is order-sensitive, so the same routes listed in another order make two
        // configurations unequal.
        return interfaceAddresses.equals(that.interfaceAddresses) &&
                routes.equals(that.routes) &&
                dnsAddresses.equals(that.dnsAddresses);
    }

    public List<InetAddress> getDnsAddresses() {
        return dnsAddresses;
    }

    public List<IpPrefix> getInterfaceAddresses() {
        return interfaceAddresses;
    }

    public List<IpPrefix> getRoutes() {
        return routes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(interfaceAddresses, routes, dnsAddresses);
    }

    public void setDnsAddresses(List<InetAddress> dnsAddresses) {
        this.dnsAddresses = dnsAddresses;
    }

    public void setInterfaceAddresses(List<IpPrefix> interfaceAddresses) {
        this.interfaceAddresses = interfaceAddresses;
    }

    public void setRoutes(List<IpPrefix> routes) {
        this.routes = routes;
    }

    @NonNull
    @Override
    public String toString() {
        return "VpnConfig{" +
                "interfaceAddresses=" + interfaceAddresses +
                ", routes=" + routes +
                ", dnsAddresses=" + dnsAddresses +
                '}';
    }
}
