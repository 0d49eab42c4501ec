/*
 * Keeps the location of every device in the current profile up to date. startLocationUpdates sorts
 * devices off the UI thread. A device that may share location but has a missing or expired fix
 * gets a single request. A device in continuous mode whose last poll is missing or older than the
 * locate timeout gets a new locate command. When a continuous device is still live, a polling
 * timer starts, and each run that completes goes through onPollingIterationSuccess, which records
 * poll times, reports connection status and stops polling once no device is live. A polling error
 * arms a main-thread cancellation timer, and the next success disarms it.
 */
package com.dallenia.safepath.family.core.activity.base

import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.activity.profile.ProfileLocationViewModel
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.event.SingleDeviceEvent
import com.dallenia.safepath.family.core.helpers.LocateRetryManager
import com.dallenia.safepath.family.core.helpers.ConnectionStatus
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Subclasses supply the three abstract hooks. The two onEvent handlers act only while the event
 * bus holds this instance, and onPause unregisters it.
 */
abstract class BaseProfileLocationUpdatesActivity : Hilt_BaseProfileLocationUpdatesActivity() {
    val profileLocationViewModel: ProfileLocationViewModel by viewModels()

    /**
     * Holds the one-off request subscriptions. onPause clears it so it can be reused, and only
     * onDestroy disposes it.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable because its size is the polling flag that notPolling
     * reads, and clearing it is how polling stops.
     */
    private val pollingCompositeDisposable = CompositeDisposable()

    /**
     * Posts the cancellation runnable on the main thread, where the event handlers also run.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set when a cancellation is posted and cleared only by stopPollingCancellationTimer. While it
     * is non-null, startPollingCancellationTimer posts nothing.
     */
    private var pollingCancellationRunnable: Runnable? = null

    /**
     * Cancels the retry timer of each device in the profile, and does nothing for an empty
     * profile.
     */
    private fun stopRealTimeTrackingNoConnectionTimer() {
        profileLocationViewModel.getDevicesOrEmpty(profileId)
            .forEach { stopRealTimeTrackingNoConnectionTimer(it) }
    }

    /**
     * Sends the locate command on io and handles the outcome on ui. Success only logs, while a
     * failure is logged and reported as ConnectionLost. onPause cancels the request while it is
     * still in flight.
     */
    private fun requestRealTimeTracking(device: Device) {
        compositeDisposable.add(
            profileLocationViewModel.locateRetryManager.startLocateCommand(device)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { logRealTimeTrackingRequest(device) },
                    {
                        Timber.e(it, "realtime location request failed|device: ${device.udid}")
                        onAnalyticsUpdate(ConnectionStatus.ConnectionLost, device)
                    }
                )
        )
    }

    /**
     * Requests one fix, and errors are only logged.
     */
    private fun requestSingleLocation(device: Device) {
        compositeDisposable.add(
            profileLocationViewModel.requestSingleLocation(device)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ logSingleLocationRequest(device) }, { Timber.e(it) })
        )
    }

    /**
     * The retry callback sends the locate command again for the device it is given.
     * isAutomaticRetry is passed on unchanged.
     */
    private fun startRealTimeTrackingNoConnectionTimer(device: Device, isAutomaticRetry: Boolean) {
        Timber.d("start retry timer|device: ${device.udid}")
        profileLocationViewModel.locateRetryManager.startRetryTimer(
            device,
            isAutomaticRetry
        ) { retryDevice: Device -> requestRealTimeTracking(retryDevice) }
    }

    private fun stopRealTimeTrackingNoConnectionTimer(device: Device) {
        Timber.d("stop retry timer|device: ${device.udid}")
        profileLocationViewModel.locateRetryManager.cancelRetry(device)
    }

    /**
     * evaluateLocationUpdates runs on io because it walks every device and may issue requests, and
     * only its first flag is read here. Polling starts when some continuous device was polled
     * within its timeout, and notPolling keeps a second timer from being stacked.
     */
    fun startLocationUpdates() {
        compositeDisposable.add(
            Single.fromCallable { evaluateLocationUpdates(this) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { (realtimeRequested, _) ->
                        if (realtimeRequested && notPolling()) {
                            startPolling()
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Only devices in continuous mode react: they are reported Live, and polling starts if none is
     * running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SingleDeviceEvent) {
        Timber.d("LocationResponseEvent received|device: ${event.device.udid}")
        if (profileLocationViewModel.locateRetryManager.isContinuousLocationActive(event.device)) {
            onAnalyticsUpdate(ConnectionStatus.Live, event.device)
            if (notPolling()) {
                startPolling()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // DEVICES_REFRESHED redraws and then checks alerts, SAFEZONES_REFRESHED only redraws, and
        // any other tag is ignored.
        when (event.tag) {
            "DEVICES_REFRESHED" -> {
                updateViewOnIteration()
                checkForProfileAlerts()
            }
            "SAFEZONES_REFRESHED" -> updateViewOnIteration()
        }
    }

    /**
     * Starts the devices polling
     */
    private fun startPolling() {
        Timber.d("start devices polling")
        // doOnComplete runs onPollingIterationSuccess with the current time, and the success
        // callback then redraws through onPollingFinished. An error arms the cancellation timer
        // instead. The disposable stays in the composite after the stream ends, so notPolling
        // stays false until stopPolling clears it.
        pollingCompositeDisposable.add(
            profileLocationViewModel.locateRetryManager.createPollingTimer()
                .doOnComplete { onPollingIterationSuccess(Instant.now()) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onPollingFinished(this) }, { Timber.e(it as Throwable); onPollingIterationError() })
        )
    }

    /**
     * Stops the devices polling
     */
    private fun stopPolling() {
        Timber.d("stop devices polling")
        // clear disposes the timer and empties the set that notPolling reads, and the set stays
        // usable for the next startPolling.
        pollingCompositeDisposable.clear()
    }

    /**
     * Start the timer to cancel the devices polling due to errors
     */
    private fun startPollingCancellationTimer() {
        // While one cancellation is pending, further errors keep its deadline. When it fires,
        // polling stops and the view redraws.
        if (pollingCancellationRunnable == null) {
            Timber.d("startPollingCancellationTimer")
            pollingCancellationRunnable = Runnable {
                stopPolling()
                updateViewOnIteration()
            }
            // The delay uses the smartphone locate timeout, so a configured 30 becomes 30 000 ms.
            val deviceType = DeviceType.SmartPhone
            val timeoutMillis = (profileLocationViewModel.clientConfigurationService as ClientConfigAccessor)
                .getLocateCommandProcessTimeout(deviceType).toLong()
            // The locate timeout is given in seconds and converted to milliseconds here.
            handler.postDelayed(pollingCancellationRunnable!!, TimeUnit.SECONDS.toMillis(timeoutMillis))
        }
    }

    /**
     * Stops the timer to cancel the devices polling due to errors
     */
    private fun stopPollingCancellationTimer() {
        // Removing the callbacks and nulling the field lets the next error post a fresh timer. It
        // does nothing when none is set.
        pollingCancellationRunnable?.let {
            Timber.d("stopPollingCancellationTimer")
            handler.removeCallbacks(it)
            pollingCancellationRunnable = null
        }
    }

    /**
     * Checks if the activity is already polling
     *
     * @return True if not polling, False if already polling
     */
    private fun notPolling(): Boolean {
        // True only while the set is empty, from startPolling until stopPolling clears it.
        return pollingCompositeDisposable.size() <= 0
    }

    /**
     * When the devices polling has an error
     */
    private fun onPollingIterationError() {
        startPollingCancellationTimer()
    }

    /**
     * When the devices polling ends with success
     */
    fun onPollingIterationSuccess(lastUpdate: Instant?) {
        // Disarming first means an earlier error no longer ends polling.
        stopPollingCancellationTimer()

        // Polling continues only if at least one device is live in this round. For example, with
        // one live device and one stale device in continuous mode, polling keeps going.
        var stopPolling = true

        // Continuous devices with observers are split into live or lost. Continuous devices
        // without observers get a retry timer and a new command. Other devices have their poll
        // date and retry timer cleared.
        profileLocationViewModel.getDevicesOrEmpty(profileId).forEach { device ->
            if (profileLocationViewModel.locateRetryManager.isContinuousLocationActive(device)) {
                if (LocateRetryManager.hasLocationObservers(device)) {
                    // isLocationStale is true for a fix within the locate timeout, despite its
                    // name: that fix is live, so the poll time is recorded and Live reported.
                    if (profileLocationViewModel.locateRetryManager.isLocationStale(device)) {
                        Timber.i("real time tracking location valid|device: ${device.udid}")
                        stopRealTimeTrackingNoConnectionTimer(device)
                        profileLocationViewModel.locateRetryManager.setLastPollingDate(device, lastUpdate)
                        onAnalyticsUpdate(ConnectionStatus.Live, device)
                        stopPolling = false
                    } else {
                        // A null poll date makes the next evaluateLocationUpdates send a new
                        // locate command for this device.
                        profileLocationViewModel.locateRetryManager.setLastPollingDate(device, null)
                        // true marks this timer as an automatic retry, unlike the no-observer path
                        // below.
                        startRealTimeTrackingNoConnectionTimer(device, true)
                        onAnalyticsUpdate(ConnectionStatus.ConnectionLost, device)
                    }
                } else {
                    // The timer is armed before the command goes out, so a missing reply is
                    // retried.
                    startRealTimeTrackingNoConnectionTimer(device, false)
                    requestRealTimeTracking(device)
                }
            } else {
                profileLocationViewModel.locateRetryManager.setLastPollingDate(device, null)
                stopRealTimeTrackingNoConnectionTimer(device)
            }
        }

        if (stopPolling) {
            stopPolling()
        }
    }

    /**
     * Stops event delivery, then cancels pending requests, every device's retry timer and polling.
     * clear leaves compositeDisposable reusable for the next startLocationUpdates.
     */
    public override fun onPause() {
        super.onPause()

        if (eventBus.isRegistered(this))
            eventBus.unregister(this)

        compositeDisposable.clear()
        stopRealTimeTrackingNoConnectionTimer()
        stopPolling()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // After dispose, unlike clear in onPause, anything added to either set is disposed at
        // once.
        compositeDisposable.dispose()
        pollingCompositeDisposable.dispose()
    }

    /**
     * Called after each polling run, when a cancellation fires and on refresh events.
     */
    abstract fun updateViewOnIteration()

    /**
     * Receives Connecting, Live or ConnectionLost for each device as its tracking state changes.
     */
    abstract fun onAnalyticsUpdate(type: ConnectionStatus, device: Device)

    /**
     * Called only for DEVICES_REFRESHED, after the view update.
     */
    abstract fun checkForProfileAlerts()

    /**
     * These helpers take the activity as an argument. A companion shares the class's private
     * scope, so evaluateLocationUpdates can call the activity's private methods.
     */
    companion object {
        /**
         * When the devices polling finishes
         */
        @JvmStatic
        fun onPollingFinished(activity: BaseProfileLocationUpdatesActivity) {
            Timber.d("devices polling finish")
            activity.updateViewOnIteration()
        }

        @JvmStatic
        fun logSingleLocationRequest(device: Device) {
            Timber.i("single location requested for: ${device.udid}")
        }

        @JvmStatic
        fun logRealTimeTrackingRequest(device: Device) {
            Timber.i("realtime location requested for: ${device.udid}")
        }

        /**
         * Checks the devices within the profile and evaluates if there is
         * either on going polling or real time tracking
         * If there are real time location requests active, the devices updates are omitted
         */
        private fun evaluateLocationUpdates(activity: BaseProfileLocationUpdatesActivity): Pair<Boolean, Boolean> {
            // realtimeRequested means some continuous device was polled within its timeout, and
            // ongoingPolling means some device is in continuous mode at all. An empty profile
            // returns (false, false).
            var realtimeRequested = false
            var ongoingPolling = false

            activity.profileLocationViewModel.getDevicesOrEmpty(activity.profileId).forEach { device ->
                if (activity.profileLocationViewModel.locateRetryManager.isContinuousLocationActive(device)) {
                    ongoingPolling = true
                    val lastPollingDate = activity.profileLocationViewModel.locateRetryManager.getLastPollingDate(device)
                    val timeoutMillis = TimeUnit.SECONDS.toMillis(
                        (activity.profileLocationViewModel.clientConfigurationService as ClientConfigAccessor)
                            .getLocateCommandProcessTimeout(device.type).toLong()
                    )
                    // With a timeout of 30 the limit is 30 000 ms. No poll, or a poll 45 000 ms
                    // ago, resets the retry timer, sends the command again and reports Connecting.
                    // A poll 10 000 ms ago counts as Live.
                    if (lastPollingDate == null || DateHelper.millisSince(lastPollingDate) > timeoutMillis) {
                        activity.stopRealTimeTrackingNoConnectionTimer(device)
                        activity.startRealTimeTrackingNoConnectionTimer(device, false)
                        activity.requestRealTimeTracking(device)
                        activity.onAnalyticsUpdate(ConnectionStatus.Connecting, device)
                    } else {
                        realtimeRequested = true
                        activity.onAnalyticsUpdate(ConnectionStatus.Live, device)
                    }
                }
                else {
                    // A fix is requested only for devices that may share location and whose fix is
                    // absent or too old. For example, a validity of 120 gives 120 000 ms, so a fix
                    // 150 000 ms old is refreshed. device.data must be LocationData, or the cast
                    // throws and the Single fails with only a log.
                    val value = activity.profileLocationViewModel.deviceLocationUtils.canShareLocation(device)
                    if (value && !activity.profileLocationViewModel.locateRetryManager.isContinuousLocationActive(device)) {
                        val location = (device.data as LocationData).location
                        if (location == null ||
                            (Instant.now().toEpochMilli() - location.time) > TimeUnit.SECONDS.toMillis(
                                (activity.profileLocationViewModel.clientConfigurationService as ClientConfigAccessor)
                                    .getLocationValidity(device.type).toLong()
                            )
                        )
                            activity.requestSingleLocation(device)
                    }
                }
            }

            return Pair(realtimeRequested, ongoingPolling)
        }
    }
}
