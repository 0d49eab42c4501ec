// Stand-in for the map SDK's attribution plugin (com.mapbox.maps:android is refused by the
// registry): no rendering, so no attribution button; it keeps its margins and the dialog manager
// that the app gives it.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin {
    var marginTop = 0f
    var marginBottom = 0f

    /** The manager that would show the attribution dialog; none until the app sets one. */
    var dialogManager: AttributionDialogManager? = null
        private set

    fun setCustomAttributionDialogManager(dialogManager: AttributionDialogManager) {
        this.dialogManager = dialogManager
    }
}

val MapView.attribution: AttributionPlugin
    get() = attributionPlugin
