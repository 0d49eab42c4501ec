/*
 * Shows a map centred on the device's current fix and lets the user send a check-in from it.
 * onCreate checks location permission through the view model. That check either shows the
 * permission dialog or goes on to check location settings, and settings being on starts location
 * updates. Update callbacks toggle the check-in button and draw the fix, which is redrawn in
 * onMapReady if the map was not ready yet. A delayed runnable shows a no-location error unless
 * onLocationUpdateStopped cancels it first. All Rx subscriptions share one CompositeDisposable
 * that is disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.checkin

import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.OnStyleChangedListener
import com.dallenia.maps.api.OnUserMoveListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.databinding.ActivityCheckInBinding
import com.dallenia.safepath.family.core.fragment.permission.LocationPermissionDialogFragment
import com.dallenia.safepath.family.core.location.toLogString
import com.dallenia.safepath.family.core.map.LocationAnnotationFactory
import com.dallenia.safepath.family.core.map.MapUpdateListener
import com.dallenia.safepath.family.shared.data.model.LocationPermission
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as its own map, style, settings and update listener, so it passes itself as the receiver to
 * the map provider and view model.
 */
class CheckInActivity : Hilt_CheckInActivity(), OnUserMoveListener, OnStyleChangedListener, LocationSettingsListener, LocationUpdateListener {

    @Inject
    lateinit var locationMapManager: LocationAnnotationFactory

    @Inject
    lateinit var mapProvider: MapProvider2

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider

    /**
     * Built lazily on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityCheckInBinding by lazy(CheckInBindingInflater(this))

    val checkInViewModel by viewModels<CheckInViewModel>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Latest fix, null until the first update; kept so onMapReady can draw it if the fix arrived
     * before the map.
     */
    private var location: Location? = null

    /**
     * Posts on the main looper so the error dialog is built on the UI thread.
     */
    private val noLocationDialogHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by checkLocationSettings with the configured timeout and removed only in
     * onLocationUpdateStopped.
     */
    private val noLocationDialogRunnable = Runnable {
        showNoLocationError(R.string.error_no_location)
    }

    /**
     * Replaced in onAttachFragment by a restored instance tagged "d", the same tag
     * showBackgroundLocationPermissionDialog uses.
     */
    private var dialogFragment = LocationPermissionDialogFragment()

    companion object {
        /** The check-in was sent (ActivityCallbackAction kind 16): told to the caller with result 8. */
        @JvmStatic
        fun checkInSuccessCallback(activity: CheckInActivity) {
            // Reports the event, hides the progress dialog, then sets the result before finishing
            // so the caller receives it.
            activity.analytics.broadcastEvent("CheckInSuccess")
            activity.apptentiveRatingEngine.engageEvent("CheckInSuccess")
            activity.showProgressDialog(false)
            activity.setResult(8)
            activity.finish()
        }

        // Passed through getNormalizedZoom before fitting the camera; the duration is the
        // annotation animation time in milliseconds.
        private const val ZOOM_CHECK_IN_LEVEL = 16.5f
        private const val ZOOM_CHECK_IN_DURATION_MS = 500
    }

    private fun initMap() {
        // commitNow attaches the fragment synchronously, so it is in place before loadMapFragment
        // uses it.
        mapProvider.newSupportMapFragment(false, false).apply {
            supportFragmentManager.beginTransaction()
                .add(R.id.check_in_map, this)
                .commitNow()
            mapProvider.loadMapFragment(this@CheckInActivity, this)
        }
    }

    override fun onAddress(address: Address) = with(binding) {
        // The address line stays hidden until the first reverse-geocoded address arrives.
        checkInAddressTextView.isVisible = true
        checkInAddressTextView.text = com.bumptech.glide.c.addressLine(address)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        Timber.d("onAttachFragment|fragmentTag:%s", fragment.tag)
        // Both the tag and the type must match before the restored dialog replaces the default
        // instance.
        if (fragment.tag == "d" && fragment is LocationPermissionDialogFragment) {
            Timber.i("Assigning current instance of attached fragment")
            dialogFragment = fragment
        }
        // Callbacks are reassigned on every attach because they do not survive recreation; a
        // restored dialog would otherwise hold no callbacks.
        dialogFragment.locationPermission = LocationPermission.WhileInUse
        dialogFragment.callback = DialogResultListener(this, 0)
        dialogFragment.permissionCallback = PermissionDismissCallback(this)
    }

    override fun onBackPressed() {
        // Only the back path sends the cancel event; finishing from the error dialog does not.
        analytics.broadcastEvent("CheckInCancel")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Starts the permission, settings and location flow before the map exists; an early fix is
        // cached in location until onMapReady.
        checkLocationPermission()
        initMap()
        binding.mapStyleImageView.setOnClickListener { onMapStyleClicked() }
        binding.checkInButton.setOnClickListener { checkInButtonClicked() }
    }

    override fun onDestroy() {
        super.onDestroy()
        checkInViewModel.apply {
            // Stops updates with the view model's own callback and notifies its listener, if any,
            // before the shared subscriptions are disposed.
            locationManager.stopLocationUpdates(locationCallback)
            callback?.onLocationUpdateStopped()
        }
        compositeDisposable.dispose()
    }

    override fun onError() = with(binding) {
        // Only the text changes here, so the view keeps whatever visibility it had.
        checkInAddressTextView.text = getString(R.string.check_in_unknown_location)
    }

    override fun onLocationSettingsChanged(enabled: Boolean) {
        // Enabled settings dismiss any permission dialog and start updates with this activity as
        // both listeners. Disabled settings show an error whose OK button finishes the activity.
        if (enabled) {
            dismissDialog()
            checkInViewModel.startLocationUpdates(this, this)
        } else {
            showNoLocationError(R.string.error_no_location)
        }
    }

    override fun onLocationUpdate(location: Location) {
        Timber.i("onLocationUpdate: %s", location.toLogString())
        this.location = location
        // The button is re-enabled by any fix; onLocationUpdateStarted disables it while waiting.
        binding.checkInButton.isEnabled = true
        locationMapManager.animationDuration = ZOOM_CHECK_IN_DURATION_MS
        // The fix is drawn through the annotation controller; once drawn, the camera fits it.
        locationMapManager.updateAnnotations(compositeDisposable, listOf(location), null, object : MapUpdateListener {
            override fun onUpdate() {
                // The camera is fitted only after the annotation is drawn, so it frames the new
                // pin.
                locationMapManager.fitCameraToRoute(mapProvider.getNormalizedZoom(ZOOM_CHECK_IN_LEVEL))
            }
        })
    }

    override fun onLocationUpdateStarted() {
        Timber.i("onLocationUpdateStarted")
        binding.checkInButton.isEnabled = false
    }

    override fun onLocationUpdateStopped() {
        Timber.i("onLocationUpdateStopped")
        binding.checkInButton.isEnabled = true
        // A stop before the timeout cancels the pending no-location error.
        noLocationDialogHandler.removeCallbacks(noLocationDialogRunnable)
    }

    override fun onMapReady(map: MapApi) {
        Timber.d("onMapReady")
        setMapStyleImageView(map.style)
        map.addOnStyleChangedListener(this@CheckInActivity)
        // The annotation factory gets the map before the cached fix is redrawn on it.
        locationMapManager.map = map
        // Draws a fix that came before the map was ready; later fixes are drawn by
        // onLocationUpdate.
        location?.let { lastLocation ->
            locationMapManager.animationDuration = ZOOM_CHECK_IN_DURATION_MS
            locationMapManager.updateAnnotations(compositeDisposable, listOf(lastLocation), null, object : MapUpdateListener {
                override fun onUpdate() {
                    locationMapManager.fitCameraToRoute(mapProvider.getNormalizedZoom(ZOOM_CHECK_IN_LEVEL))
                }
            })
        }
        // Padding is read after layout, when heights are known. For example, a 300 px panel plus a
        // 60 px address line gives 360 px of bottom padding, keeping the fitted pin above the
        // panel.
        binding.constraintLayoutBottom.doOnLayout {
            if (locationMapManager.isMapReady()) {
                locationMapManager.map.setPadding(0, 0, 0, binding.constraintLayoutBottom.height + binding.checkInAddressTextView.height)
            }
        }
        setToolbar()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("CheckInPgView", null)
    }

    override fun onReverseGeocodingStart() {
        // do nothing
    }

    override fun onStyleLoaded(mapStyle: MapStyle) {
        // The icon only changes once the map is ready, but the toolbar is redrawn either way.
        if (locationMapManager.isMapReady()) {
            changeIconsSatelliteMapDefault()
        }
        setToolbar()
    }

    override fun setToolbar() {
        // The defaults apply to Streets and to an unready map; only Hybrid switches to the other
        // title style and gradient.
        var titleColor: Int = R.style.SafePath_Toolbar_Transparent_ColorC
        var toolbarBackground: Int = R.drawable.shape_rectangle_gradient_h
        if (locationMapManager.isMapReady()) {
            if (locationMapManager.map.style == MapStyle.Hybrid) {
                titleColor = R.style.SafePath_Toolbar_Transparent_ColorH
                toolbarBackground = R.drawable.shape_rectangle_gradient_c
            }
        }

        binding.fade.setBackgroundResource(toolbarBackground)

        // Rebuilt on every map-ready and style load so the title colour follows the current style.
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            this.themeResId = titleColor
            setTitleRes(R.string.check_in_toolbar_title)
            homeAsUpEnabled = true
            this.setupToolbar()
        }
    }

    /**
     * doOnSubscribe shows progress before the command runs. Success goes to
     * checkInSuccessCallback, which hides it and finishes. An error hides it and logs, leaving the
     * screen open for another try.
     */
    private fun checkInButtonClicked() {
        compositeDisposable.add(
            checkInViewModel.sendCommand()
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    { checkInSuccessCallback(this) },
                    {
                        showProgressDialog(false)
                        Timber.e(it)
                    }
                )
        )
    }

    fun checkLocationPermission() {
        // doOnSuccess dismisses an open dialog before subscribe chooses between the settings check
        // and the dialog. An error is handled like a missing permission.
        compositeDisposable.add(
            checkInViewModel.observeForFalsePermissionForAllProfiles()
                .doOnSuccess { hasPermission -> if (hasPermission) dismissDialog() }
                .subscribe(
                    { hasPermission -> if (hasPermission) checkLocationSettings() else showBackgroundLocationPermissionDialog() },
                    { showBackgroundLocationPermissionDialog() }
                )
        )
    }

    fun checkLocationSettings() {
        // The timeout is configured in seconds and converted to milliseconds, so 30 becomes 30000.
        // The injected provider must be a ClientConfigAccessor at run time, or the cast throws.
        noLocationDialogHandler.postDelayed(
            noLocationDialogRunnable,
            TimeUnit.SECONDS.toMillis((clientConfigurationService as ClientConfigAccessor).getClientConfiguration().general.checkInLocationTimeout.toLong())
        )
        // The first lambda runs when settings are already on; the second hands the result to
        // checkLocationServices.
        checkInViewModel.checkLocationSettings(
            { onLocationSettingsChanged(true) },
            { checkLocationServices(it) }
        )
    }

    fun dismissDialog() {
        // The fragment has no dialog until it is shown, and only a showing dialog is dismissed.
        dialogFragment.dialog?.let {
            if (it.isShowing) {
                Timber.i("Dismissing the BackgroundLocationPermissionDialog")
                it.dismiss()
            }
        }
    }

    fun showBackgroundLocationPermissionDialog() {
        // isAdded keeps the same fragment from being shown twice.
        if (!dialogFragment.isAdded) {
            dialogFragment.show(supportFragmentManager, "d")
        }
    }

    fun showNoLocationError(@StringRes errorMessageId: Int) {
        Timber.i("showNoLocationError")
        // No dialog is built once the activity is finishing; the OK button always finishes it.
        if (!isFinishing) {
            showDialog {
                AlertDialog.Builder(this)
                    .setMessage(errorMessageId)
                    .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                    .create()
            }
        }
    }

    /**
     * The icon shows the style a tap switches to: the satellite icon on Streets, the default icon
     * otherwise. Unlike setMapStyleImageView, this also makes the button visible and enabled.
     */
    private fun changeIconsSatelliteMapDefault() = with(binding.mapStyleImageView) {
        if (locationMapManager.map.style == MapStyle.Streets) {
            setImageResource(R.drawable.ic_map_satellite)
            contentDescription = getString(R.string.map_satellite)
        } else {
            setImageResource(R.drawable.ic_map_default)
            contentDescription = getString(R.string.map_default)
        }
        visibility = View.VISIBLE
        isEnabled = true
    }

    private fun onMapStyleClicked() {
        if (locationMapManager.isMapReady()) {
            // Any style other than Streets goes back to Streets, so the toggle only ever leaves
            // Streets or Hybrid.
            locationMapManager.map.style =
                if (locationMapManager.map.style == MapStyle.Streets) MapStyle.Hybrid else MapStyle.Streets
        }
        // Re-focuses the button for accessibility so the updated content description can be
        // announced.
        binding.mapStyleImageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    /**
     * Chooses the icon from the given style, but leaves the button's visibility and enabled state
     * unchanged.
     */
    private fun setMapStyleImageView(style: MapStyle) = with(binding.mapStyleImageView) {
        if (style == MapStyle.Streets) {
            setImageResource(R.drawable.ic_map_satellite)
            contentDescription = getString(R.string.map_satellite)
        } else {
            setImageResource(R.drawable.ic_map_default)
            contentDescription = getString(R.string.map_default)
        }
    }
}
