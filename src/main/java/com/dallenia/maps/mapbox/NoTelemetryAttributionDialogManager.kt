package com.dallenia.maps.mapbox

import android.content.Context
import com.mapbox.mapboxsdk.maps.AttributionDialogManager
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.util.Arrays

class NoTelemetryAttributionDialogManager(context: Context, mapboxMap: MapboxMap) :
    AttributionDialogManager(context, mapboxMap) {
    /**
     * Expects at least one title: an empty array gives a negative length and copyOf throws
     * NegativeArraySizeException.
     */
    override fun showAttributionDialog(attributionTitles: Array<String>) {
        // Leaves out the last entry so no telemetry option is offered
        super.showAttributionDialog(Arrays.copyOf(attributionTitles, attributionTitles.size - 1))
    }
}
