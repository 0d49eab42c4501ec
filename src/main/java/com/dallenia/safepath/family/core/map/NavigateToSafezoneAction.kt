/*
 * Opens external map directions to the controller's first coordinate after logging an analytics
 * event, and reports the click as handled.
 */
package com.dallenia.safepath.family.core.map

import android.content.Intent
import android.net.Uri

private class NavigateToSafezoneAction(private val controller: DeviceMarkerController) : () -> Boolean {

    override fun invoke(): Boolean {
        controller.analytics.broadcastEvent("MapSafezoneNavigateBtn")

        val uri = Uri.parse(
            "https://www.google.com/maps/dir/?api=1&destination=" +
                controller.latLngs[0].latitude + "," + controller.latLngs[0].longitude
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK is needed because the activity is started from the application context rather
        // than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        controller.context.applicationContext.startActivity(intent)
        return true
    }
}
