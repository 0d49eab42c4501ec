/*
 * Names four VPN states: on, off, deleted and setup.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn

enum class VpnStatus {
    ON,
    OFF,
    DELETED,
    SETUP,
}
