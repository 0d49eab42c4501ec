/*
 * Forwards a disclosure dialog result to the hotspot activity: mode 0 calls the allowed handler,
 * and any other mode calls the denied one.
 */
package com.dallenia.safepath.family.core.activity.homebase

class LocationDisclosureCallbackAdapter(
    private val receiver: Any,
    private val mode: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        if (mode == 0) {
            (receiver as HomeBaseConnectHotspotActivity).onLocationDisclosureDialogAllowed()
        } else {
            (receiver as HomeBaseConnectHotspotActivity).onLocationDisclosureDialogDenied()
        }
    }
}
