package com.dallenia.safepath.family.core.helpers.parentalcontrol;

/**
 * Marker type under which the manager registers as a VPN status listener.
 */
public interface VpnController {
}
