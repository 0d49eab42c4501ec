/*
 * Shows a pick-me-up request on a map, with the pickup location and the provider's and requester's
 * devices, and switches to periodic device polling when the map is zoomed in far enough. Map
 * readiness, camera moves, the event bus and lifecycle callbacks all lead into loadData,
 * checkRealTimeTracking and startPolling. Polling and the no-connection and cancellation timers
 * share the radius field and the two disposable containers. The event bus is registered only
 * between onResume and onPause, and onPause stops polling and all no-connection timers.
 */
package com.dallenia.safepath.family.core.activity.pickmeup

import android.Manifest
import android.content.Intent
import android.graphics.PointF
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import com.dallenia.maps.api.CameraPosition
import com.dallenia.maps.api.MapProvider
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.MapView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Device
import com.dallenia.safepath.family.core.data.model.DeviceType
import com.dallenia.safepath.family.core.data.model.PickMeUpNotification
import com.dallenia.safepath.family.core.data.model.SmartPhoneData
import com.dallenia.safepath.family.core.databinding.ActivityPickMeUpMapBinding
import com.dallenia.safepath.family.core.event.LocationResponseEvent
import com.dallenia.safepath.family.core.fragment.permission.BackgroundLocationPermissionFragment
import com.dallenia.safepath.family.core.helpers.DeviceTrackingObserver
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.helpers.date.DateHelper
import com.dallenia.safepath.family.core.map.MapCallbacks
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.events.SharedEvent

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.time.Instant
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Acts as its own map-ready and camera listener, so pickMeUpAnnotationManager must have a map
 * attached in onMapReady before any camera callback arrives.
 */
class PickMeUpMapActivity : BaseActivity(), MapView.OnMapReadyListener, MapView.OnCameraIdleListener,
        MapView.OnCameraChangeListener {

    /**
     * Radius from the previous camera change, kept so onCameraChange can tell when the view
     * crosses into or out of the real-time tracking range.
     */
    private var radius = 0
    /**
     * Pending delayed stopPolling posted on handler, or null when no cancellation is scheduled;
     * startPollingCancellationTimer uses this to avoid posting twice.
     */
    private var pollingCancellationRunnable: Runnable? = null
    internal var requestId: Long? = null
    internal lateinit var providerUdid: String
    internal lateinit var requesterUdid: String
    private lateinit var location: Location
    /**
     * Holds subscriptions that live until onDestroy, such as permission, annotation,
     * tracking-request and checkRealTimeTracking work.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the polling subscription, so stopPolling can clear it without touching
     * compositeDisposable, and notPolling can test whether polling is running.
     */
    private val pollingCompositeDisposable = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var mapProvider: MapProvider
    @Inject
    lateinit var pickMeUpAnnotationManager: PickMeUpAnnotationManager
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Inflated on first access; onCreate makes it the content view, so every later binding access
     * reaches the same views.
     */
    private val binding by lazy { ActivityPickMeUpMapBinding.inflate(layoutInflater) }
    @Inject
    lateinit var viewModel: PickMeUpViewModel

    /**
     * Measures from the map centre to the middle of the right edge and rounds it, with a minimum
     * of 1. For example, 0.4 rounds to 0 and becomes 1.
     */
    private fun calculateRadius(): Int =
            max(pickMeUpAnnotationManager.getDistanceFromCenter(getMapCoordinates()).roundToInt(), 1)

    private fun getMapCoordinates(): PointF =
            PointF(binding.map.width.toFloat(), binding.map.height / 2.0f)

    /**
     * Acts only when the radius crosses the real-time threshold. Entering the range turns tracking
     * on and returns early after saving the radius. Leaving the range stops all no-connection
     * timers and polling. Moves within the same side only update radius.
     */
    override fun onCameraChange(target: CameraPosition, zoom: Double, bearing: Double, tilt: Double) {
        val currentRadius = calculateRadius()
        if (viewModel.isRealTimeTrackingRadius(currentRadius) && !viewModel.isRealTimeTrackingRadius(radius)) {
            // The condition has just confirmed the current radius is in range, so this always
            // passes true.
            checkRealTimeTracking(viewModel.isRealTimeTrackingRadius(currentRadius))
            radius = currentRadius
            return
        }

        if (!viewModel.isRealTimeTrackingRadius(currentRadius) && viewModel.isRealTimeTrackingRadius(radius)) {
            stopRealTimeTrackingNoConnectionTimer()
            stopPolling()
        }
        radius = currentRadius
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields exist if the base class
        // calls overrides such as setToolbar during its own onCreate.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The udids and pickup location come only from this extra; when it is absent they stay
        // unset and the later calls that read them will fail.
        intent.getParcelableExtra<PickMeUpNotification>("EXTRA_PICK_ME_UP_NOTIFICATION")?.let {
            providerUdid = it.providerUdid
            requesterUdid = it.requesterUdid
            location = it.pickupLocation
            requestId = it.id
        }

        // Switches between Streets and Hybrid only once a map is attached; onStyleLoaded then
        // updates the icon.
        binding.mapStyleImageView.setOnClickListener {
            if (pickMeUpAnnotationManager.isMapReady()) {
                pickMeUpAnnotationManager.map.apply {
                    style = if (style == MapStyle.Streets) MapStyle.Hybrid else MapStyle.Streets
                }
            }
        }

        // Must run after the extras are read, because the button's visibility compares the current
        // udid with providerUdid.
        setupDirectionsButton()
        setToolbar()

        // creates the map fragment with its default options
        val mapFragment = com.google.common.collect.l.T0(mapProvider, false, false, 3, null)
        // places the map fragment into the map container and commits the transaction
        supportFragmentManager.beginTransaction().apply {
            k(R.id.map, mapFragment, null)
            d()
        }
        // Loading is asynchronous, and onMapReady receives the map once it is available.
        mapProvider.loadMapFragment(this, mapFragment)

        analytics.broadcastEvent("PickMeUpMapPgView")

        // Runs on every create; a denial leads to a dialog that either finishes the activity or
        // offers the background-location flow.
        checkLocationPermission()
    }

    private fun checkLocationPermission() {
        compositeDisposable.add(
                viewModel.permissionHelper.request(viewModel.locationPermissions.get())
                        .y({ permissions ->
                            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION]?.granted == false) {
                                if (permissions[Manifest.permission.ACCESS_FINE_LOCATION]
                                                ?.shouldShowRequestPermissionRationale == true) {
                                    showNoLocationError(R.string.location_permission_feature_denied)
                                } else {
                                    showBackgroundLocationPermissionDialog()
                                }
                            }
                        }, { Timber.e(it) })
        )
    }

    private fun showBackgroundLocationPermissionDialog() {
        BackgroundLocationPermissionFragment()
                .show(supportFragmentManager, BackgroundLocationPermissionFragment.TAG)
    }

    private fun setupDirectionsButton() {
        // Only the provider, the person doing the pickup, gets directions, so the button is hidden
        // for everyone else.
        binding.directionsButton.visibility = if (viewModel.currentUdid == providerUdid) View.VISIBLE else View.GONE
        binding.directionsButton.setOnClickListener {
            onDirectionsClicked()
        }
    }

    /**
     * Builds a directions URL from the provider's last known device location to the pickup
     * location and opens it in a viewer. If the provider has no location, the error dialog closes
     * the activity once dismissed.
     */
    private fun onDirectionsClicked() {
        Timber.d("onDirectionsClicked")
        analytics.broadcastEvent("PickMeUpDirectionsBtn")
        (viewModel.getDevice(providerUdid).data as SmartPhoneData).location?.let {
            val path = Uri.parse(
                    "https://www.google.com/maps/dir/?api=1" +
                            "&origin=" + it.latitude + "," + it.longitude +
                            "&destination=" + location.latitude + "," + location.longitude
            )
            startActivity(Intent(Intent.ACTION_VIEW, path))
        } ?: showNoLocationError(R.string.error_no_location)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val created = super.onCreateOptionsMenu(menu)
        // Colours the whole title of the finish item, from 0 to its length, when that item is
        // present in the menu.
        menu.findItem(R.id.menu_pick_me_up_finish)?.apply {
            val title = title
            val spanString = SpannableString(title)
            spanString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@PickMeUpMapActivity, R.color.menu_finish_text)),
                    0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.title = spanString
        }
        return created
    }

    override fun setToolbar() {
        // The isInitialized checks let this run before injection or before the extras are read. In
        // that case it falls through to the plain toolbar with no finish menu. Only the provider
        // gets the finish action.
        if (this::viewModel.isInitialized && this::providerUdid.isInitialized && viewModel.currentUdid == providerUdid) {
            val toolbarBuilder = ToolbarBuilder(this, null)
            toolbarBuilder.setTitle(R.string.pick_me_up_notification_title)
            toolbarBuilder.showBackButton = true
            toolbarBuilder.menuResId = R.menu.menu_activity_pick_me_up_map
            toolbarBuilder.menuItemClickListener = Toolbar.OnMenuItemClickListener {
                if (it.itemId == R.id.menu_pick_me_up_finish) {
                    onFinishClicked()
                    true
                } else {
                    false
                }
            }
            toolbarBuilder.build()
        } else {
            val toolbarBuilder = ToolbarBuilder(this, null)
            toolbarBuilder.setTitle(R.string.pick_me_up_notification_title)
            toolbarBuilder.showBackButton = true
            toolbarBuilder.build()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both containers are disposed for good here, because the activity never adds to them
        // again.
        compositeDisposable.dispose()
        pollingCompositeDisposable.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationResponseEvent) {
        val device = event.device
        Timber.d("LocationResponseEvent received|device:%s", device.name)
        if (pickMeUpAnnotationManager.isMapReady()) {
            if (viewModel.realTimeTrackingManager.isRealTimeTrackingRequested(device)) {
                val currentRadius = calculateRadius()
                if (viewModel.isRealTimeTrackingRadius(currentRadius)) {
                    if (notPolling()) {
                        startPolling()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SharedEvent) {
        // A refresh with no callback updates device markers without zooming.
        when (event.action) {
            "DEVICES_REFRESHED" -> refreshDevices(null)
        }
    }

    /**
     * attachMap must run first, because the listener calls, zoomMap and the annotation calls all
     * go through the manager's map.
     */
    override fun onMapReady(map: MapView) {
        Timber.d("onMapReady")
        pickMeUpAnnotationManager.attachMap(map)
        pickMeUpAnnotationManager.map.apply {
            setOnCameraIdleListener(this@PickMeUpMapActivity)
            setOnCameraMoveListener(this@PickMeUpMapActivity)
        }
        binding.mapStyleImageView.visibility = View.VISIBLE
        // The icon shows the style a tap switches to: Streets shows the satellite icon.
        binding.mapStyleImageView
                .setImageResource(
                        if (map.style == MapStyle.Streets) {
                            R.drawable.ic_map_satellite
                        } else {
                            R.drawable.ic_map_default
                        }
                )

        loadData(MapCallbacks.MapActionCallback {
            zoomMap()
        })
    }

    /**
     * Re-enables the style button that onResume disables while a default style loads. The icon
     * again shows the opposite style.
     */
    override fun onStyleLoaded(mapStyle: MapStyle) {
        val params = Bundle()
        if (mapStyle == MapStyle.Streets) {
            binding.mapStyleImageView.setImageResource(R.drawable.ic_map_satellite)
            params.putString("Type", "Default")
        } else {
            binding.mapStyleImageView.setImageResource(R.drawable.ic_map_default)
            params.putString("Type", "Satellite")
        }
        binding.mapStyleImageView.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here, together with stopping the timers and polling, means no tracking
        // work runs while the screen is paused.
        eventBus.unregister(this)
        stopRealTimeTrackingNoConnectionTimer()
        stopPolling()
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
        // On the first resume the map is usually not ready, and onMapReady does the loading. Later
        // resumes reset the style to the provider default, reload the markers, zoom, and recheck
        // real-time tracking for the current radius.
        if (pickMeUpAnnotationManager.isMapReady()) {
            if (mapProvider.getDefaultStyle() != pickMeUpAnnotationManager.map.style) {
                pickMeUpAnnotationManager.map.apply {
                    style = mapProvider.getDefaultStyle()
                }
                binding.mapStyleImageView.isEnabled = false
            }
            loadData(MapCallbacks.MapActionCallback {
                zoomMap()
                checkRealTimeTracking(viewModel.isRealTimeTrackingRadius(calculateRadius()))
            })
        }
    }

    /**
     * Chains the steps: showDevices receives a callback that shows the pickup location, and
     * showLocations receives the caller's callback, such as zoomMap.
     */
    private fun loadData(callback: MapCallbacks.MapActionCallback) {
        Timber.d("loadData")
        refreshDevices(MapCallbacks.MapActionCallback { showPickUpLocation(callback) })
    }

    private fun refreshDevices(callback: MapCallbacks.MapActionCallback?) {
        Timber.d("refreshDevices")
        // Devices are read even when the map is not ready, but markers are drawn only once it is.
        val devices = viewModel.getDevices(providerUdid, requesterUdid)
        if (pickMeUpAnnotationManager.isMapReady()) {
            pickMeUpAnnotationManager.deviceAnnotations
                    .showDevices(compositeDisposable, devices, getMapCoordinates(), callback)
        }
    }

    private fun showPickUpLocation(callback: MapCallbacks.MapActionCallback) {
        Timber.d("showPickUpLocation")
        if (pickMeUpAnnotationManager.isMapReady()) {
            pickMeUpAnnotationManager.pickupAnnotations
                    .showLocations(compositeDisposable, Arrays.asList(location), callback)
        }
    }

    /**
     * The bounds always include every device marker and include the pickup marker when one exists.
     * Half the device icon size is used as padding so that edge icons are not cut off.
     */
    private fun zoomMap() {
        val builder = pickMeUpAnnotationManager.mapProvider.newLatLngBoundsBuilder()
                .include(pickMeUpAnnotationManager.deviceAnnotations.annotations.latLngs)
        if (pickMeUpAnnotationManager.pickupAnnotations.hasAnnotations()) {
            builder.include(pickMeUpAnnotationManager.pickupAnnotations.annotations.latLngs)
        }
        pickMeUpAnnotationManager.zoomToBounds(builder, pickMeUpAnnotationManager.deviceAnnotations.iconSize / 2)
    }

    /**
     * Runs on the io scheduler and walks the provider's and requester's devices. For a supported
     * device with tracking enabled, a recent last location sets shouldPoll. Otherwise its
     * no-connection timer is restarted and tracking is requested again. When tracking is disabled,
     * the timer is stopped. deviceSupported becomes true if at least one device is supported.
     */
    private fun checkRealTimeTracking(enable: Boolean) {
        compositeDisposable.add(
                Single.just(enable).map { enabled ->
                    var shouldPoll = false
                    var deviceSupported = false
                    for (device in viewModel.getDevices(providerUdid, requesterUdid)) {
                        if (viewModel.isRealTimeTrackingSupported(device)) {
                            if (enabled) {
                                val lastLocation = viewModel.realTimeTrackingManager.getLastLocationTimestamp(device)
                                val locationThreshold = TimeUnit.SECONDS
                                        .toMillis(viewModel.realTimeTrackingManager.getLocationValiditySeconds(device.type))
                                // The location counts as fresh when its age is within the validity
                                // for the device type. With a validity of 30 s, a location 10 s
                                // old gives 10000 ≤ 30000, so polling starts; a null timestamp
                                // never counts as fresh.
                                if (lastLocation != null && DateHelper.getElapsedMillis(lastLocation) <= locationThreshold) {
                                    shouldPoll = true
                                } else {
                                    stopRealTimeTrackingNoConnectionTimer(device)
                                    startRealTimeTrackingNoConnectionTimer(device, false)
                                    requestRealTimeTracking(device)
                                }
                            } else {
                                stopRealTimeTrackingNoConnectionTimer(device)
                            }
                            deviceSupported = true
                        }
                    }
                    Pair(shouldPoll, deviceSupported)
                }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ pollData ->
                            val isEnabled = pollData.first ?: false
                            val shouldRefresh = pollData.second ?: false

                            if (isEnabled) {
                                if (notPolling()) {
                                    startPolling()
                                }
                            }
                            if (shouldRefresh) {
                                refreshDevices(null)
                            }
                        }, { Timber.e(it) })
        )
    }

    /**
     * The manager's timer delivers devices to the observer, and each one leads to a new tracking
     * request; startTimer is passed through unchanged.
     */
    private fun startRealTimeTrackingNoConnectionTimer(device: Device, startTimer: Boolean) {
        Timber.d("start retry timer|device:%s", device.name)
        val timerTask = object : DeviceTrackingObserver() {
            override fun onNext(device: Device) {
                Timber.d("onNext|device:%s", device.name)
                requestRealTimeTracking(device)
            }
        }
        viewModel.realTimeTrackingManager.startNoConnectionTimer(device, startTimer, timerTask)
    }

    /**
     * The request result goes to RealtimeTrackingLogger and errors are only logged; the
     * subscription lives in compositeDisposable until onDestroy.
     */
    private fun requestRealTimeTracking(device: Device) {
        compositeDisposable.add(
                viewModel.realTimeTrackingManager.requestRealTimeTracking(device)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(RealtimeTrackingLogger(device), { Timber.e(it) })
        )
    }

    /**
     * Any dismissal of this dialog, whether from the button or otherwise, finishes the activity.
     */
    private fun showNoLocationError(stringId: Int) {
        Timber.i("showNoLocationError")
        showDialog { dialog ->
            dialog.message(stringId)
            dialog.positiveButton(R.string.ok)
            dialog.setOnDismissListener {
                finish()
            }
            dialog
        }
    }

    /**
     * Only the positive action closes the screen; the negative action only dismisses the dialog.
     */
    private fun onFinishClicked() {
        showDialog { dialog ->
            dialog.message(R.string.notification_pick_me_up_finish_confirmation)
            dialog.negativeButton(R.string.notification_pick_me_up_decline_action)
            dialog.positiveButton(R.string.notification_pick_me_up_accept_action) {
                finish()
            }
            dialog
        }
    }

    private fun startPolling() {
        // on every polling tick the devices are fetched; a failed iteration starts the cancellation timer
        pollingCompositeDisposable.add(
                viewModel.realTimeTrackingManager.pollingTimer()
                        .n {
                            // Captured before the fetch starts, so the timestamp stored for a
                            // valid location is the time the request was made.
                            val prePollingTimestamp = Instant.now()
                            viewModel.deviceService.fetchDevices()
                                    .z(schedulerProvider.io())
                                    .r(schedulerProvider.ui())
                                    .m { onPollingIterationSuccess(prePollingTimestamp) }
                                    .n { onPollingIterationError() }
                                    .s()
                        }
                        .x({ }, { Timber.e(it) })
        )
    }

    /**
     * A success first cancels any pending stop. Then, for each device: a supported device with
     * active tracking and a valid location keeps polling alive and records the timestamp. An
     * invalid location clears the timestamp and starts its timer. Inactive tracking restarts the
     * timer and asks for tracking again. An unsupported device has its timestamp cleared and its
     * timer stopped.
     */
    private fun onPollingIterationSuccess(timestamp: Instant) {
        var shouldStopPolling = true
        stopPollingCancellationTimer()

        for (device in viewModel.getDevices(providerUdid, requesterUdid)) {
            if (viewModel.isRealTimeTrackingSupported(device)) {
                if (viewModel.realTimeTrackingManager.isTrackingActive(device)) {
                    if (viewModel.realTimeTrackingManager.isLocationValid(device)) {
                        Timber.i("real time tracking location valid|device:%s", device.name)
                        shouldStopPolling = false
                        stopRealTimeTrackingNoConnectionTimer(device)
                        viewModel.realTimeTrackingManager.updateLocationTimestamp(device, timestamp)
                    } else {
                        viewModel.realTimeTrackingManager.updateLocationTimestamp(device, null)
                        startRealTimeTrackingNoConnectionTimer(device, true)
                    }
                } else {
                    startRealTimeTrackingNoConnectionTimer(device, false)
                    requestRealTimeTracking(device)
                }
            } else {
                viewModel.realTimeTrackingManager.updateLocationTimestamp(device, null)
                stopRealTimeTrackingNoConnectionTimer(device)
            }
        }

        // Polling ends when no device had a valid location or when the radius saved by
        // onCameraChange is out of range. For example, with two devices and one valid, polling
        // goes on while zoomed in.
        if (shouldStopPolling || !viewModel.isRealTimeTrackingRadius(radius)) {
            stopPolling()
        }
    }

    /**
     * Repeated errors do not stack, because startPollingCancellationTimer posts only when nothing
     * is pending.
     */
    private fun onPollingIterationError() {
        startPollingCancellationTimer()
    }

    private fun stopPolling() {
        Timber.d("stop devices polling")
        // Uses clear, not dispose, so later startPolling calls can still add to the container. A
        // final refresh draws the markers from the last fetched data.
        pollingCompositeDisposable.clear()
        refreshDevices(null)
    }

    private fun notPolling(): Boolean {
        // startPolling adds a single subscription and clear empties the container, so a size of
        // zero means no polling is running.
        return pollingCompositeDisposable.size() <= 0
    }

    /**
     * Stops the timer for each provider and requester device, for example when the camera leaves
     * the real-time range or the activity pauses.
     */
    private fun stopRealTimeTrackingNoConnectionTimer() {
        for (device in viewModel.getDevices(providerUdid, requesterUdid)) {
            stopRealTimeTrackingNoConnectionTimer(device)
        }
    }

    /**
     * A null device is ignored.
     */
    private fun stopRealTimeTrackingNoConnectionTimer(device: Device?) {
        device?.run {
            Timber.d("stop retry timer|device:%s", name)
            viewModel.realTimeTrackingManager.stopNoConnectionTimer(this)
        }
    }

    /**
     * If no iteration succeeds within the smartphone location validity period, polling stops. A
     * success removes the pending runnable through stopPollingCancellationTimer.
     */
    private fun startPollingCancellationTimer() {
        if (pollingCancellationRunnable == null) {
            Timber.d("startPollingCancellationTimer")

            val runnable = Runnable { stopPolling() }
            pollingCancellationRunnable = runnable
            handler.postDelayed(runnable,
                    TimeUnit.SECONDS.toMillis(viewModel.realTimeTrackingManager.getLocationValiditySeconds(DeviceType.SmartPhone)))
        }
    }

    /**
     * Removes the runnable from the handler and resets the field, so the next error can schedule a
     * new cancellation.
     */
    private fun stopPollingCancellationTimer() {
        pollingCancellationRunnable?.run {
            Timber.d("stopPollingCancellationTimer")

            handler.removeCallbacks(this)
            pollingCancellationRunnable = null
        }
    }

}
