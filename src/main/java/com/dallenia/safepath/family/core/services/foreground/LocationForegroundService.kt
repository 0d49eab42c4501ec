/*
 * Base for services that gather the phone's location while a notification is shown. A start
 * command checks permissions, moves the service to the foreground, takes a partial wake lock, lets
 * the subclass begin its work, then subscribes to updates through the fused client or the platform
 * location manager, chosen once by the subclass's mode. Each fix cancels the fused timeout and
 * goes to onLocationChanged. If no fix arrives in time, the priority is reset and updates are
 * requested again. onDestroy removes the subscription, the lock and any pending timeout.
 */
package com.dallenia.safepath.family.core.services.foreground

import android.Manifest.permission.FOREGROUND_SERVICE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import com.att.halox.common.utils.CheckUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

/**
 * a Foreground Service designed for requesting location in the background
 * while showing a visible notification
 */
abstract class LocationForegroundService : Hilt_LocationForegroundService() {

    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    /**
     * Lazy and computed once, so removeLocationUpdates2 always uses the same mode that
     * requestLocationUpdates2 subscribed with.
     */
    val locationMode: LocationProviderType by lazy { getDefaultLocationMode() }
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    private val locationManager by lazy { CheckUtils.getLocationManager(this) }
    /**
     * A single instance is kept so the object passed to removeLocationUpdates is the same one that
     * was registered.
     */
    private val locationCallback by lazy {
        com.google.android.gms.location.LocationListener { location -> onLocationReceived(location) }
    }
    private val locationListener by lazy { LocationUpdateListener(this) }

    /**
     * Bound to the main looper, so the timeout runnable, and any runnable a subclass posts here,
     * runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Runs when no fix has arrived within the fused-mode delay. It restores high accuracy and
     * subscribes again.
     */
    private val timeoutRunnable = Runnable {
        resetPriority()
        requestLocationUpdates2()
    }

    private var wakeLock: PowerManager.WakeLock? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Guards handleStart against a second wake lock and a second subscription when the service is
     * started more than once.
     */
    private var isRunning = false
    // A plain field: the priority step (DeferredActionRunnable kind 6) reads and lowers it.
    @JvmField
    var priority = Priority.PRIORITY_HIGH_ACCURACY
    /**
     * Fixed id, so every start reuses the same notification instead of adding another.
     */
    private val serviceNotificationId = 2

    final override fun getNotificationId() = serviceNotificationId
    final override fun foregroundServiceType() = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
    final override fun onBind(intent: Intent?): IBinder? {
        timber.log.Timber.tag(tag).i("onBind: %s", intent)
        return null
    }

    override fun onCreate() {
        // The tag is set before anything logs, so the permission check and all later log lines use
        // the subclass's tag.
        tag = getWakeLockTag()
        super.onCreate()
        checkForegroundPermissions()
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is treated as a start, so the work resumes when the system restarts the
        // service without one.
        if (intent === null) {
            handleStart(null)
        } else {
            timber.log.Timber.tag(tag).i("onStartCommand: %s", intent)
            // Only the "START" action does anything. Other actions are logged and ignored.
            when (intent.action) {
                "START" -> handleStart(intent)
            }
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT
    }

    abstract fun onStartWork(intent: Intent?)

    override fun onDestroy() {
        timber.log.Timber.tag(tag).i("onDestroy|isRunning:%s", isRunning)
        if (isRunning) {
            removeLocationUpdates2()
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
            isRunning = false
        }
        handler.removeCallbacks(timeoutRunnable)
        super.onDestroy()
    }

    fun handleStart(intent: Intent?) {
        timber.log.Timber.tag(tag).i("start|isRunning:%s", isRunning)
        // Checked on every start, not only in onCreate, because permissions can be revoked between
        // starts.
        checkForegroundPermissions()
        if (!isRunning) {
            CheckUtils.getPowerManager(this)?.let {
                // The lock is tagged with the service tag, which makes it identifiable in
                // wake-lock listings.
                wakeLock = it.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
                if (wakeLock?.isHeld != true) {
                    // The 180 s cap (180000 ms) lets the lock lapse by itself even if onDestroy
                    // never releases it.
                    wakeLock?.acquire(TimeUnit.SECONDS.toMillis(180))
                }
                // The subclass work starts before the subscription, so subclass timers are already
                // posted when the first fix can arrive.
                onStartWork(intent)
                requestLocationUpdates2()
            } ?: run {
                timber.log.Timber.tag(tag).d("Cannot acquire wake lock. Power manager is null.")
                stopSelf()
            }
            // This is reached after either branch, so a later start does not repeat this block.
            isRunning = true
        }
    }

    /**
     * Moves the service to the foreground, or stops it when the
     * required location permissions are missing
     */
    fun checkForegroundPermissions() {
        // Entering the foreground needs only foreground location. requestLocationUpdates2
        // additionally requires background location.
        val hasLocationPermissions = runtimePermissionsManager.locationPermission.isForegroundLocationGranted
        // Android 14 and later also require the foreground service location permission
        val hasForegroundLocationPermission = if (SDK_INT >= UPSIDE_DOWN_CAKE) {
            // On Android 14 and later, a location-type foreground service also needs
            // FOREGROUND_SERVICE_LOCATION granted. Older versions treat it as granted.
            androidx.core.content.ContextCompat.checkSelfPermission(runtimePermissionsManager.context, FOREGROUND_SERVICE_LOCATION) == PERMISSION_GRANTED
        } else {
            true
        }

        if (hasLocationPermissions && hasForegroundLocationPermission) {
            startForegroundWithNotification(LocationUpdateNotification(this, NotificationBarChannel.LOCATION_CHANNEL))
            timber.log.Timber.tag(tag).i("startForeground|isRunning:%s", isRunning)
        } else {
            timber.log.Timber.tag(tag).d("Missing required permissions for foreground service")
            stopSelf()
        }
    }

    fun requestLocationUpdates2() {
        // Rebuilt on every call, so each subscription uses the subclass's current request. A null
        // request stops the service.
        locationRequest = createLocationRequest()
        timber.log.Timber.tag(tag).d("Requesting location updates|isRunning:%s", isRunning)
        locationRequest?.let { request ->
            when (runtimePermissionsManager.locationPermission.isBackgroundLocationGranted) {
                true -> {
                    val hasForegroundLocationPermission = if (SDK_INT >= UPSIDE_DOWN_CAKE) {
                        androidx.core.content.ContextCompat.checkSelfPermission(runtimePermissionsManager.context, FOREGROUND_SERVICE_LOCATION) == PERMISSION_GRANTED
                    } else {
                        true
                    }
                    when (hasForegroundLocationPermission) {
                        true -> {
                            when (locationMode) {
                                LocationProviderType.FUSED -> {
                                    timber.log.Timber.tag(tag).d("Requesting location updates with provider: %s", locationMode.toString())
                                    val interval = request.intervalMillis
                                    timber.log.Timber.tag(tag).d("Set Priority Handler")
                                    // The timeout is twice the interval, but at least 20 s. For
                                    // example, an interval of 5000 ms gives max(20000, 10000) =
                                    // 20000 ms, and 15000 ms gives 30000 ms.
                                    val delay = max(TimeUnit.SECONDS.toMillis(20), interval * 2)
                                    handler.postDelayed(timeoutRunnable, delay)
                                    // Callbacks arrive on the looper of the calling thread.
                                    fusedLocationClient.requestLocationUpdates(
                                        request,
                                        locationCallback,
                                        Looper.myLooper(),
                                    )
                                }

                                // GPS mode posts no timeout, so the priority reset applies only to
                                // fused updates.
                                LocationProviderType.GPS -> {
                                    // Falls back to the network provider when GPS is switched off.
                                    val gpsProvider = when (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                        true -> LocationManager.GPS_PROVIDER
                                        false -> LocationManager.NETWORK_PROVIDER
                                    }
                                    timber.log.Timber.tag(tag).d("Requesting location updates with provider: %s", locationMode.toString())
                                    locationManager.requestLocationUpdates(
                                        gpsProvider,
                                        request.intervalMillis,
                                        0f,
                                        locationListener,
                                        Looper.myLooper(),
                                    )
                                }

                                else -> {}
                            }
                        }
                        else -> {
                            timber.log.Timber.tag(tag).d("no location permissions")
                            stopSelf()
                        }
                    }
                }
                else -> {
                    timber.log.Timber.tag(tag).d("no location permissions")
                    stopSelf()
                }
            }
        } ?: run {
            timber.log.Timber.tag(tag).d("Failed to request location updates. LocationRequest is null")
            stopSelf()
        }
    }

    fun removeLocationUpdates2() {
        timber.log.Timber.tag(tag).d("Removing location updates")
        // Any other mode subscribed to nothing, so there is nothing to remove.
        if (locationMode == LocationProviderType.FUSED) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } else if (locationMode == LocationProviderType.GPS) {
            locationManager.removeUpdates(locationListener)
        }
    }

    /** Asks for location updates again with the present priority (after the priority step lowered it). */
    fun updateLocationRequest() {
        // The pending timeout is cancelled first so it cannot fire and subscribe a second time
        // during the re-request.
        handler.removeCallbacks(timeoutRunnable)
        removeLocationUpdates2()
        requestLocationUpdates2()
    }

    /** No fix came even at the lowest priority: the service gives up and stops. */
    fun onLowestPriorityReached() {
        timber.log.Timber.tag(tag).d("Lowest priority reached without a location")
        stopSelf()
    }

    fun resetPriority() {
        // Logs only when the priority had actually been lowered.
        if (priority != Priority.PRIORITY_HIGH_ACCURACY) {
            timber.log.Timber.tag(tag).d("Priority Reset")
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }
    }

    fun onLocationReceived(location: Location) {
        // Once a fix arrives the timeout is not reposted. It is posted again only by the next
        // requestLocationUpdates2 call.
        handler.removeCallbacks(timeoutRunnable)
        timber.log.Timber.tag(tag).d("New location: %s", LocationUtils.describeLocation(location))
        // The timestamp is refreshed before the subclass sees the location.
        LocationUtils.refreshTimestamp(location)
        onLocationChanged(location)
    }

    abstract fun createLocationRequest(): LocationRequest?
    abstract fun onLocationChanged(location: Location)
    abstract fun getDefaultLocationMode(): LocationProviderType
    abstract fun getWakeLockTag(): String

    /**
     * Holds the service only weakly, so the registration with the location manager does not keep
     * the service object alive. Fixes are dropped once the service has been collected.
     */
    private class LocationUpdateListener(owner: LocationForegroundService) : LocationListener {

        private val ref: WeakReference<LocationForegroundService> = WeakReference(owner)

        override fun onLocationChanged(location: Location) {
            ref.get()?.onLocationReceived(location)
        }

        /**
         * Provider on/off events are ignored. The provider choice is made only when updates are
         * requested.
         */
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    companion object {
        const val DEFAULT_FLAGS2 = 0
    }
}
