/*
 * Runs once the location settings check succeeds. It closes the activity's dialog, points the view
 * model's callback and listener at the activity and starts a location request on the view model's
 * location manager. The request's expiry comes from the client configuration.
 */
package com.dallenia.safepath.family.core.activity.checkin

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import java.util.concurrent.TimeUnit

class CheckInLocationRequester(private val activity: CheckInActivity) : (LocationSettingsResponse) -> Unit {
    override fun invoke(locationSettingsResult: LocationSettingsResponse) {
        activity.dismissDialog()

        val viewModel = activity.checkInViewModel
        viewModel.callback = activity
        viewModel.listener = activity
        activity.onLocationUpdateStarted()
        val fastestInterval = TimeUnit.SECONDS.toMillis(5)
        // The configured timeout is read as seconds and converted to milliseconds, so 30 becomes
        // 30000. The cast throws a ClassCastException if the service is not a
        // ClientConfigAccessor.
        val locationTimeoutSec = TimeUnit.SECONDS.toMillis(
            (viewModel.clientConfigurationService as ClientConfigAccessor).clientConfiguration.general.checkInLocationTimeout.toLong()
        )
        val locationRequest: LocationRequest = com.afollestad.materialdialogs.utils.b.f0(fastestInterval)
        // The request expires once the timeout has passed.
        locationRequest.setExpirationDuration(locationTimeoutSec)

        val lazyHelper: LocationHelper = viewModel.lazyHelper
        viewModel.locationManager.requestLocationUpdates(locationRequest, lazyHelper)
    }
}
