/*
 * When it receives a location-settings response, asks the hotspot activity to check the SSID; the
 * response itself is not read.
 */
package com.dallenia.safepath.family.core.activity.homebase

class LocationSettingsResultHandler(
    private val activity: HomeBaseConnectHotspotActivity,
) : Function1<com.google.android.gms.location.LocationSettingsResponse, Unit> {
    override operator fun invoke(response: com.google.android.gms.location.LocationSettingsResponse) {
        activity.checkSsid()
    }
}
