/*
 * Shows the parent a map of one child's devices and geofences, with one button that switches
 * between street and hybrid styles and another that recentres on the devices. The map view is
 * built in code, placed behind the layout's other views, and receives each lifecycle callback this
 * activity gets. Once the map reports ready, it is bound to the injected controller, which holds
 * the annotation builders and moves the camera. Annotations are drawn geofences first and then
 * devices. An optional listener passed down that chain goes to the device builder and is also
 * called if either load fails, and that listener is how the first load and each resume can
 * recentre the map.
 */
package com.dallenia.safepath.family.core.activity.child

import android.os.Bundle
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.MapViewHolder
import com.dallenia.maps.api.OnStyleChangedListener
import com.dallenia.maps.api.OnUserMoveListener
import com.dallenia.maps.api.UserMoveListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.profile.ProfileMapController
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager
import com.dallenia.safepath.family.core.databinding.ChildProfileMapBinding
import com.dallenia.safepath.family.core.helpers.ConnectionStatus
import com.dallenia.safepath.family.core.helpers.LocateRetryManager
import com.dallenia.safepath.family.core.map.DeviceAnnotationListener
import com.dallenia.safepath.family.core.map.MapUpdateListener
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity to present a Map of the child's locations to the parent
 */
@AndroidEntryPoint
class ChildProfileMapActivity : Hilt_ChildProfileMapActivity(), UserMoveListener,
    OnStyleChangedListener, OnUserMoveListener,
    DeviceAnnotationListener {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var mapProvider: MapProvider2

    /**
     * Set as the controller's map presenter in initMap, so the controller's callbacks, including
     * device marker taps, come back to this activity.
     */
    @Inject
    lateinit var profileDetailsMapManager: ProfileMapController

    @Inject
    lateinit var realTimeTrackingHelper: LocateRetryManager

    private val viewModel by viewModels<ChildViewModel>()

    val binding by lazy {
        ChildProfileMapBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until initMap runs, which is why every lifecycle call forwarded to it uses a safe
     * call.
     */
    private var mapView: MapViewHolder? = null

    /**
     * Set when the grouped devices dialog opens and cleared when that dialog is destroyed, so
     * repeated marker taps open at most one dialog at a time.
     */
    var isGroupedDevicesDialogDisplayed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after setContentView because it adds the map view into binding.root.
        initMap(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("DeviceMapPgView", null)
        mapView?.onResume()
        // Redraws annotations on every resume; see updateViewOnIteration for when this also
        // recentres.
        updateViewOnIteration()
        // doOnLayout runs at once if the root is already laid out, otherwise after its next layout
        // pass.
        binding.root.doOnLayout {
            startLocationUpdates()
        }
        // A failed name lookup is ignored and leaves the previous title in place.
        compositeDisposable.add(
            viewModel.getDisplayNameSingle(this)
                .observeOn(schedulerProvider.ui())
                .subscribe({ displayName -> title = displayName }, { })
        )
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        eventBus.unregister(this)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // Registered before the map loads, so the controller already has its presenter when
        // onMapReady binds the map.
        profileDetailsMapManager.mapPresenter = this
        // Push the style button below the status bar
        val params = binding.mapStyleButton.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin += com.bumptech.glide.DisplayHelpers.statusBarHeight(this)
        binding.mapStyleButton.setOnClickListener {
            profileDetailsMapManager.map?.let {
                // The button stays disabled until onStyleLoaded enables it again, which blocks a
                // second toggle while a style loads. Streets becomes Hybrid, and any other style
                // becomes Streets. If no map is bound yet, nothing changes and the button stays
                // enabled.
                binding.mapStyleButton.isEnabled = false
                it.style =
                    if (it.style == MapStyle.Streets) MapStyle.Hybrid else MapStyle.Streets
            }
            binding.mapStyleButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
        binding.mapRecenterImageView.setOnClickListener {
            centerMap()
        }

        val mapViewHolder = mapProvider.newMapView(true, false)
        // Index 0 makes the map the first child, so it is drawn beneath the buttons and toolbar.
        binding.root.addView(mapViewHolder.view, 0)
        // The holder gets onCreate before loadView, and loadView later calls onMapReady on this
        // activity.
        mapViewHolder.onCreate(savedInstanceState)
        mapProvider.loadView(this, mapViewHolder, this)
        mapView = mapViewHolder
    }

    /**
     * The first annotation draw after the map is ready ends by recentring the map on the devices.
     */
    override fun onMapReady(map: MapApi) {
        map.addOnUserMoveListener(this)
        map.addOnStyleChangedListener(this)
        profileDetailsMapManager.bindMap(map)
        setMapStyleImageView(map.style)
        setToolbar()
        setMapAnnotations(object : MapUpdateListener {
            override fun onUpdate() {
                centerMap()
            }
        })
    }

    /**
     * The icon shows the style the button will switch to. On Streets it offers satellite; on any
     * other style it offers the default map.
     */
    private fun setMapStyleImageView(mapStyle: MapStyle) {
        if (mapStyle == MapStyle.Streets) {
            binding.mapStyleButton.setImageResource(R.drawable.ic_map_satellite)
            binding.mapStyleButton.contentDescription = getString(R.string.map_satellite)
        } else {
            binding.mapStyleButton.setImageResource(R.drawable.ic_map_default)
            binding.mapStyleButton.contentDescription = getString(R.string.map_default)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is released before the map view is destroyed: a null map clears it from
        // the controller and its annotation builders.
        profileDetailsMapManager.bindMap(null)
        mapView?.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * Streets is reported as "Default" and every other style as "Satellite". Annotations are then
     * redrawn with no completion listener, so a style change never moves the camera.
     */
    override fun onStyleLoaded(mapStyle: MapStyle) {
        val params = AnalyticsEvent2().apply {
            put(
                "Type",
                if (mapStyle == MapStyle.Streets)
                    "Default"
                else
                    "Satellite"
            )
        }
        analytics.broadcastEventWithParams("MapChangeSuccess", params)
        setMapStyleImageView(mapStyle)
        setMapAnnotations(null)
        setToolbar()
        binding.mapStyleButton.isEnabled = true
    }

    /**
     * Shows the recenter button so the user can recenter the map on the devices.
     */
    override fun onUserMove() {
        // If there are no device annotations, a pan leaves the button hidden because there is
        // nothing to recentre on.
        if (profileDetailsMapManager.deviceAnnotationBuilder.hasAnnotations())
            binding.mapRecenterImageView.isVisible = true
    }

    private fun centerMap() {
        // Hiding the button first lets the next updateViewOnIteration go back to recentring
        // automatically.
        binding.mapRecenterImageView.isVisible = false
        profileDetailsMapManager.centerMapOnBounds(0, 0)
    }

    private fun setMapAnnotations(onAnnotationsDrawnSynchronously: MapUpdateListener?) {
        // Devices are drawn only after the geofence step calls back. The caller's listener reaches
        // only the device step.
        drawGeofences(object : MapUpdateListener {
            override fun onUpdate() {
                drawDevices(onAnnotationsDrawnSynchronously)
            }
        })
    }

    private fun drawGeofences(onAnnotationsDrawnSynchronously: MapUpdateListener) {
        // If the map is not ready, nothing is drawn and the chain stops, so the device step and
        // the caller's listener never run.
        if (profileDetailsMapManager.isMapReady()) {
            // On a geofence load error the listener is still called, so device markers are drawn
            // anyway.
            compositeDisposable.add((profileLocationViewModel.geofenceService as GeofenceEventManager).observeGeofences()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ geofences ->
                    profileDetailsMapManager.geofenceController.updateAnnotations(
                        compositeDisposable, geofences as List<*>, null, onAnnotationsDrawnSynchronously
                    )
                },
                    { onAnnotationsDrawnSynchronously.onUpdate() })
            )
        }
    }

    private fun drawDevices(onAnnotationsDrawnSynchronously: MapUpdateListener?) {
        // Check map provider is ready before drawing
        if (profileDetailsMapManager.isMapReady()) {
            // firstOrError takes a single snapshot of the profile's devices instead of following
            // changes; later changes appear on the next redraw. On error the listener still runs,
            // so recentring is not lost.
            compositeDisposable.add(
                profileLocationViewModel.deviceService.getDevicesByProfileFlowable(profileId).firstOrError()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { devices ->
                            // Marker taps reach this screen through the controller's mapPresenter.
                            profileDetailsMapManager.deviceAnnotationBuilder.updateAnnotations(
                                compositeDisposable, devices as List<*>, null, onAnnotationsDrawnSynchronously
                            )
                        },
                        { onAnnotationsDrawnSynchronously?.onUpdate() }
                    )
            )
        }
    }

    override fun updateViewOnIteration() {
        // A visible recentre button means the user has panned, so null keeps the camera where it
        // is. Otherwise the redraw ends by recentring.
        setMapAnnotations(
            if (binding.mapRecenterImageView.isVisible) null
            else object : MapUpdateListener {
                override fun onUpdate() {
                    centerMap()
                }
            }
        )
    }

    override fun setToolbar() {
        // Hybrid gets the "c" gradient and the ColorH theme. Any other style, or no bound map,
        // gets the "h" gradient and ColorC.
        binding.cToolbar.setBackgroundResource(
            if (profileDetailsMapManager.map?.style == MapStyle.Hybrid)
                R.drawable.shape_rectangle_gradient_c else R.drawable.shape_rectangle_gradient_h
        )
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).run {
            themeResId =
                if (profileDetailsMapManager.map?.style == MapStyle.Hybrid) R.style.SafePath_Toolbar_Transparent_ColorH
                else R.style.SafePath_Toolbar_Transparent_ColorC
            setTitleRes(R.string.child_profile_map_title_activity)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    override fun onAnalyticsUpdate(status: ConnectionStatus, device: Device) {
        realTimeTrackingHelper.updateConnectionStatus(
            status, device, null
        )
    }

    override fun checkForProfileAlerts() {
    }

    override fun onDeviceAnnotationClicked(udids: List<String>) {
        if (!isGroupedDevicesDialogDisplayed) {
            isGroupedDevicesDialogDisplayed = true
            val fragment = com.google.android.material.shape.e.Q(udids, null)
            // The guard flag is cleared only when this fragment's lifecycle reaches ON_DESTROY, so
            // taps made while it is open are ignored.
            fragment.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        isGroupedDevicesDialogDisplayed = false
                    }
                }
            )
            fragment.show(supportFragmentManager, "c")
        }
    }

    override fun onDeviceAnnotationClicked(udid: String) {
    }
}
