// Stand-in for the map SDK's AttributionDialogManager (com.mapbox.maps:android is refused by the
// registry): shows the map's attributions (their titles) to the user.
package com.mapbox.maps.plugin.attribution

interface AttributionDialogManager {
    fun showAttribution(attributionTitles: List<String>)
}
