package com.dallenia.maps.mapbox

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.mapbox.maps.plugin.attribution.AttributionDialogManager

/**
 * The map's attribution dialog without its last entry, the telemetry opt-out, as
 * NoTelemetryAttributionDialogManager does for the older map SDK.
 */
class NoTelemetryAttributionDialogManagerImpl(private val context: Context) : AttributionDialogManager {

    override fun showAttribution(attributionTitles: List<String>) {
        AlertDialog.Builder(context)
            .setItems(attributionTitles.dropLast(1).toTypedArray(), null)
            .show()
    }
}
