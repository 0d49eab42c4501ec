/*
 * Success callback for a location settings check: it logs, marks settings accepted on the handler,
 * then notifies it, without reading the response, which may be null.
 */
package com.dallenia.safepath.family.core.dialog

import com.google.android.gms.location.LocationSettingsResponse
import timber.log.Timber

class LocationSettingsSatisfiedAction(
    private val helper: LocationPermissionHandler
) : (LocationSettingsResponse?) -> Unit {

    override fun invoke(result: LocationSettingsResponse?) {
        Timber.i("All location settings are satisfied.")
        // The flag is set before the notification, so code reached from
        // onLocationSettingsSatisfied already reads it as true.
        helper.locationSettingsAccepted = true
        helper.onLocationSettingsSatisfied()
    }
}
