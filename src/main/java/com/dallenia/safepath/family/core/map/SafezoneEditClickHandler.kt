/*
 * Opens SafeZoneManagementActivity to edit the device's existing geofence, or to save a new zone
 * at the controller's first coordinate.
 */
package com.dallenia.safepath.family.core.map

import android.app.Activity
import android.content.Intent
import com.dallenia.safepath.family.core.activity.safezone.SafeZoneManagementActivity

private class SafezoneEditClickHandler(private val controller: DeviceMarkerController) : () -> Boolean {

    override fun invoke(): Boolean {
        val id: String? = ((controller.deviceState as MapDeviceState)).geofence?.id
        val context = controller.context
        val intent = Intent(context, SafeZoneManagementActivity::class.java)
        val analytics = controller.analytics

        if (id != null) {
            analytics.broadcastEvent("MapSafezoneEditBtn")
            intent.putExtra("EXTRA_SAFEZONE_ID", id)
        } else {
            analytics.broadcastEvent("MapSafezoneSaveBtn")
            // A new zone gets its position as a two-element [latitude, longitude] array.
            intent.putExtra(
                "EXTRA_LOCATION",
                doubleArrayOf(
                    controller.latLngs[0].latitude,
                    controller.latLngs[0].longitude
                )
            )
        }

        // The intent has no NEW_TASK flag, so it is started only from an Activity context;
        // otherwise nothing opens, yet the click still counts as handled.
        if (context is Activity) {
            context.startActivity(intent)
        }
        return true
    }
}
