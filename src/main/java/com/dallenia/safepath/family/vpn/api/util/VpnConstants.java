/*
 * Address strings and prefix lengths in the form IpPrefix(String, int) accepts: 32 and 128 equal
 * the full IPv4 and IPv6 widths and so name one host, while length 0 on the all-zero addresses
 * covers every address.
 */
package com.dallenia.safepath.family.vpn.api.util;

public final class VpnConstants {

    public static final String VPN_IP4 = "10.1.10.1";
    public static final int VPN_IP4_PREFIX_LENGTH = 32;
    public static final String VPN_IP6 = "fd00:1:fd00:1:fd00:1:fd00:1";
    public static final int VPN_IP6_PREFIX_LENGTH = 128;

    public static final String VPN_WILD_IP4 = "0.0.0.0";
    public static final String VPN_WILD_IP6 = "0:0:0:0:0:0:0:0";
    public static final int VPN_WILD_PREFIX_LENGTH = 0;
}
