/*
 * Pushes the controller's current info window onto its marker when invoked.
 */
package com.dallenia.safepath.family.core.map

private class InfoWindowRefreshAction(private val controller: DeviceMarkerController) : () -> Unit {

    override fun invoke() {
        controller.marker.updateInfoWindow(controller.infoWindow)
    }
}
