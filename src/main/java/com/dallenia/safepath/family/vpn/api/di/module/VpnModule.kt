/*
 * Supplies the two fixed templates that VpnConfigurationProvider merges. Each has one host address
 * (/32 or /128) and a default route (/0) for its family; only addresses and routes are passed to
 * the constructor.
 */
package com.dallenia.safepath.family.vpn.api.di.module

import com.dallenia.safepath.family.vpn.api.data.model.IpPrefix
import com.dallenia.safepath.family.vpn.api.data.model.VpnConfiguration

abstract class VpnModule {

    companion object {
        const val IPV4 = "IPV4"
        const val IPV6 = "IPV6"

        fun provideVpnConfigurationIpV4(): VpnConfiguration {
            return VpnConfiguration(
                listOf(IpPrefix("10.1.10.1", 32)),
                listOf(IpPrefix("0.0.0.0", 0))
            )
        }

        fun provideVpnConfigurationIpV6(): VpnConfiguration {
            return VpnConfiguration(
                listOf(IpPrefix("fd00:1:fd00:1:fd00:1:fd00:1", 128)),
                listOf(IpPrefix("0:0:0:0:0:0:0:0", 0))
            )
        }
    }
}
