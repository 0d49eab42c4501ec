/*
 * Responds to location provider changes by comparing the stored smartphone data with the current
 * location permission and location services state. When either differs, it shows or cancels the
 * location services notification (only if foreground location is granted) and starts
 * PatchDataWorker. Intents with any other action are ignored.
 */
package com.dallenia.safepath.family.core.broadcast.location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.dallenia.safepath.family.core.data.model.ServiceStatusType
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.managers.ReceiversManager
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationAvailabilityReceiver : Hilt_LocationAvailabilityReceiver() {

    @Inject lateinit var runtimePermissionsManager: PermissionManager
    @Inject lateinit var deviceService: DeviceService2
    @Inject lateinit var receiversManager: ReceiversManager

    override fun onReceiveLoggedIn(context: Context, intent: Intent) {
        val intentAction = intent.action
        if (LocationManager.PROVIDERS_CHANGED_ACTION == intentAction) {
            // blockingGet waits on the calling thread until the current device is emitted, and an
            // error from that source is thrown here.
            val smartPhoneData = (deviceService as com.dallenia.safepath.family.core.data.service.DeviceServiceImpl).observeCurrentDevice()
                .blockingGet()
                .getData(SmartPhoneData::class.java)
            val locationPermission = runtimePermissionsManager.locationPermission
            val locationServicesEnabled = LocationUtils.isLocationEnabled(context)

            // Acts only on a change; e.g. stored services enabled true and now false with the same
            // permission enters, while identical values do nothing.
            if (smartPhoneData.locationPermission != locationPermission || smartPhoneData.locationServicesEnabled != locationServicesEnabled) {
                // Without foreground location the notification is left as it is, but the worker
                // below still starts.
                if (locationPermission.isForegroundLocationGranted) {
                    val areLocationServicesEnabled =
                        LocationUtils.isLocationEnabled(context)
                    if (areLocationServicesEnabled) {
                        timber.log.Timber.i("Location services enabled")
                        ReceiversManager.cancelServiceStatusNotification(
                            context, ServiceStatusType.LOCATION_SERVICES)
                        BillingDebugUtils.setLocationServicesEnabled(context, true)
                    } else {
                        timber.log.Timber.i("Location services disabled")
                        ReceiversManager.showServiceStatusNotification(
                            context, ServiceStatusType.LOCATION_SERVICES)
                    }
                }
                // Runs for any detected change, whichever branch above was taken.
                PatchDataWorker.start(context)
            }
        }
    }
}
