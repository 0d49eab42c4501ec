package com.dallenia.safepath.family.core.helpers.parentalcontrol;

/**
 * Marker type under which the manager registers as a VPN status listener.
 */
public interface VpnController {
    /**
     * A new VPN status was stored (VpnStatusHolder.updateVpnStatus posts it on the main thread).
     * STAND-IN: the original listener method (short name, kind 12 of a shared runnable) is not in
     * the sources; ParentalControlVpnManager reads the holder's status when it needs it, so the
     * default does nothing.
     */
    default void onVpnStatusChanged(com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus status) {
    }
}
