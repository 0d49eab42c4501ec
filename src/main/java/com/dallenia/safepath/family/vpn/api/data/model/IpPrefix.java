/*
 * Pairs an address with a prefix length, as in CIDR notation. Both constructors go through init,
 * which stores the fields and then runs the range check, so the check sees the new address.
 * Equality and hashing use both fields, so two prefixes match only when the address and the length
 * both match.
 */
package com.dallenia.safepath.family.vpn.api.data.model;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;

public class IpPrefix {

    private InetAddress ipAddress;
    private int prefixLength;

    public IpPrefix(InetAddress ipAddress, int prefixLength) {
        init(ipAddress, prefixLength);
    }

    /**
     * The string goes through InetAddress.getByName, so a literal is parsed while a host name may
     * be looked up; failing to resolve becomes IllegalArgumentException, and a bad length from
     * init also propagates as one.
     */
    public IpPrefix(String ipAddress, int prefixLength) throws IllegalArgumentException {
        try {
            init(InetAddress.getByName(ipAddress), prefixLength);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Provided IP address=" + ipAddress + " is not correct");
        }
    }

    private void checkPrefixLength() throws IllegalArgumentException {
        if (prefixLength < 0 || prefixLength > (ipAddress.getAddress().length * 8)) {
            throw new IllegalArgumentException("Prefix length is not correct " +
                    "IpAddress=" + ipAddress +
                    " preFixLength=" + prefixLength);
        }
    }

    private void init(InetAddress ipAddress, int prefixLength) {
        this.ipAddress = ipAddress;
        this.prefixLength = prefixLength;
        checkPrefixLength();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact class means a subclass instance never equals an IpPrefix, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        IpPrefix ipPrefix = (IpPrefix) o;
        return prefixLength == ipPrefix.prefixLength && Objects.equals(ipAddress, ipPrefix.ipAddress);
    }

    public InetAddress getIpAddress() {
        return ipAddress;
    }

    public int getPrefixLength() {
        return prefixLength;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ipAddress, prefixLength);
    }

    public void setIpAddress(InetAddress ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPrefixLength(int prefixLength) {
        this.prefixLength = prefixLength;
    }

    @Override
    public String toString() {
        return "IpPrefix{" +
                "ipAddress=" + ipAddress +
                ", prefixLength=" + prefixLength +
                '}';
    }
}
