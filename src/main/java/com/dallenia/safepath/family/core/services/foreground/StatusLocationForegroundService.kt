/*
 * Runs a short location session for this phone. It listens through the platform location manager
 * every 5 seconds, stores each fix in the location cache, and 60 seconds after starting sends the
 * smartphone data and stops itself. The stop timer runs on the base class's main-thread handler
 * and is cancelled in onDestroy, so a service stopped early does not send data afterwards.
 */
package com.dallenia.safepath.family.core.services.foreground

import android.content.Intent
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.location.LocationCache
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.core.notificationbar.LogTags
import com.dallenia.safepath.family.core.util.SchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class StatusLocationForegroundService : LocationForegroundService() {

    @Inject
    lateinit var smartphoneDataService: DeviceService2

    @Inject
    lateinit var locationManager: LocationCache

    @Inject
    lateinit var utility: SchedulerProvider

    @JvmField
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Runs once, 60 s after the work starts. The send result is only logged on error and does not
     * delay stopSelf.
     */
    private val stopRunnable = Runnable {
        (smartphoneDataService as com.dallenia.safepath.family.core.data.service.DeviceServiceImpl).sendSmartphoneData().subscribe({}, { timber.log.Timber.e(it) })
        timber.log.Timber.tag(tag).d("Stopping self")
        stopSelf()
    }

    override fun onStartWork(intent: Intent?) {
        timber.log.Timber.e("Schedule runnable to send smartphone data and stop service")
        // Removing first leaves at most one pending stop, and each call restarts the 60 s count.
        handler.removeCallbacks(stopRunnable)
        handler.postDelayed(stopRunnable, TimeUnit.SECONDS.toMillis(60))
    }

    override fun onLocationChanged(location: Location) {
        timber.log.Timber.e("Location received: %s ", LocationUtils.describeLocation(location))
        // Each fix overwrites the cached last location.
        locationManager.saveLastLocation(location)
    }

    override fun getDefaultLocationMode(): LocationProviderType {
        // GPS mode means updates come from the platform location manager, with no fused timeout or
        // priority reset.
        return LocationProviderType.GPS
    }

    override fun createLocationRequest(): LocationRequest {
        // The 5000 ms interval becomes the location manager's minimum time between updates.
        return LocationRequest.create().setInterval(TimeUnit.SECONDS.toMillis(5))
    }

    override fun getWakeLockTag() = LogTags.getTag(StatusLocationForegroundService::class.java)

    override fun onDestroy() {
        super.onDestroy()
        // The pending stop is cancelled after the base teardown, so the data send cannot run once
        // the service is destroyed.
        handler.removeCallbacks(stopRunnable)
        disposables.dispose()
    }

    companion object {
        /** Stops the service (the logout stops the location work that runs for this phone). */
        @JvmStatic
        fun stop(context: android.content.Context) {
            context.stopService(Intent(context, StatusLocationForegroundService::class.java))
        }
    }
}
