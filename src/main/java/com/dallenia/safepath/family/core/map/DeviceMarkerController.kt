/*
 * Draws a device's map marker and its info window, and decides on each update whether to rebuild
 * the marker or just move and refresh it. bind is the entry point: it stores the new
 * MapDeviceState through setModel, then inflateInfoView renders the device icon and alert badges,
 * buildShadowMarker turns that view into a glowing bitmap for markerIcon, and bindDetails fills
 * the info window before the sonar starts. Each step reads the model back from super.payload, so
 * setModel must run before any of them. The inherited sonar hooks updateSonarIcon and
 * isSonarActive use the same payload and the position list latLngs.
 */
package com.dallenia.safepath.family.core.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.dallenia.geocoding.api.GeocodingService
import com.dallenia.maps.api.InfoWindow
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MarkerBitmap
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.LocateConfiguration
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.databinding.CellProfileDetailsMapBinding
import com.dallenia.safepath.family.core.databinding.MapInfoWindowBinding
import com.dallenia.safepath.family.core.helpers.AlertType
import com.dallenia.safepath.family.core.helpers.BadgeIconHelper
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.core.helpers.LocateRetryManager
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStateType
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import com.dallenia.safepath.family.shared.helpers.date.DateStyle
import java.time.Instant
import java.util.concurrent.TimeUnit

/**
 * Map annotation for one device; offsetX and offsetY are only forwarded to SonarAnnotation, and
 * allowInfoWindowAtStart only matters for the device flagged isDefault.
 */
class DeviceMarkerController(
    context: Context,
    requestManager: RequestManager,
    mapProvider: MapProvider2,
    mapApi: MapApi,
    realTimeTrackingHelper: LocateRetryManager,
    private val geocoding: GeocodingService,
    private val pricePlanService: PricePlanService,
    private val analytics: AnalyticsTracker,
    private val deviceViewHelper: DeviceStateResolver,
    private val deviceHelper: DeviceInfoHelper,
    offsetX: Int,
    private val allowInfoWindowAtStart: Boolean,
    offsetY: Int,
    private val locateConfigService: ClientConfigAccessor,
) : SonarAnnotation(
    context,
    requestManager,
    mapProvider,
    mapApi,
    offsetX,
    offsetY,
) {

    /**
     * Set by the first update that reports location updates still flowing, so that case rebuilds
     * the marker once; cleared when updates stop, so the next resume rebuilds again.
     */
    private var wasPending = false
    /**
     * One info window per controller, attached to each new sonar marker and reloaded by
     * bindDetails and refreshInfoWindow.
     */
    private val infoWindow: InfoWindow = mapProvider.newInfoWindow(context)

    /**
     * Inflated on first use and then reused, so text set by bindDetails stays until a later bind
     * or refresh changes it.
     */
    private val binding: Lazy<MapInfoWindowBinding> =
        lazy { MapInfoWindowBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Null until setModel has run at least once.
     */
    private val currentModel: MapDeviceState? get() = super.payload as MapDeviceState?

    private val badgeRenderer: Lazy<BadgeIconHelper> = lazy { BadgeIconHelper() }

    /**
     * Example: with realtime tracking allowed, wasPending false and updates not stopped, the first
     * bind rebuilds and sets wasPending; a later bind with the same flags reaches the battery and
     * collision comparison and, if both match, only moves the marker. An item that is not a
     * MapDeviceState throws ClassCastException on the cast.
     */
    override fun bind(item: Any?) {
        val updatedModel = item as MapDeviceState
        val currentModel = currentModel
        // A rebuild is forced when there is no model or marker yet or the device type differs;
        // otherwise the flags below decide.
        if (currentModel != null && marker != null && currentModel.device.type == updatedModel.device.type) {
            val shouldRecreate: Boolean
            // Without realtime tracking the tracking flags are ignored and this path never
            // rebuilds.
            if (updatedModel.canRequestRealtimeTracking) {
                val previousModel = super.payload as MapDeviceState
                if (previousModel.isBatteryAlertEnabled != updatedModel.isBatteryAlertEnabled) {
                    shouldRecreate = true
                } else {

                    // A change from sending to stopped rebuilds and rearms wasPending for the next
                    // resume.
                    if (updatedModel.stoppedSendingLocationUpdates && !(super.payload as MapDeviceState).stoppedSendingLocationUpdates) {
                        wasPending = false
                        shouldRecreate = true
                    } else {

                        if (!updatedModel.stoppedSendingLocationUpdates && !wasPending) {
                            wasPending = true
                            shouldRecreate = true
                        } else {

                            // In the remaining case only a change in the low-battery or collision
                            // flag rebuilds.
                            shouldRecreate =
                                if ((super.payload as MapDeviceState).isBatteryLevelBelowThreshold != updatedModel.isBatteryLevelBelowThreshold) {
                                    true
                                } else {
                                    (super.payload as MapDeviceState).hasCollision != updatedModel.hasCollision
                                }
                        }
                    }
                }
            } else {
                shouldRecreate = false
            }
            if (!shouldRecreate) {
                // Compared before setModel replaces the payload, so the old and new locations are
                // both still reachable.
                val shouldRefreshPosition =
                    !LocationUtils.isSameLocation(
                        ((super.payload as MapDeviceState).device.data as LocationData?)?.location,
                        (updatedModel.device.data as LocationData?)?.location,
                    )
                // Read before setModel, because afterwards the payload already holds the new
                // geofence.
                val previousGeofence = (super.payload as MapDeviceState).geofence
                setModel(updatedModel)
                // The info window text depends on the position (through the address) and on the
                // geofence, so it is rebuilt only when either changed; the empty callback means
                // nothing waits for it.
                if (shouldRefreshPosition || previousGeofence != updatedModel.geofence) {
                    bindDetails(updatedModel) { }
                }
                if (shouldRefreshPosition) {
                    // A moved device gets a fresh icon and sonar at the latLngs that setModel just
                    // set.
                    removeFromMap()
                    captureAnimatedValue()
                    val infoView = inflateInfoView()
                    // Drawing needs a measured, laid-out view; otherwise the work waits for a
                    // layout pass.
                    if (infoView.isLaidOut && !infoView.isLayoutRequested) {
                        val udid = (super.payload as MapDeviceState).device.udid
                        buildShadowMarker(infoView)
                        startSonar(udid, (super.payload as MapDeviceState).hasCollision)
                        toggleSonarAnimation((super.payload as MapDeviceState).device)
                    } else {
                        infoView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                            val udid = (super.payload as MapDeviceState).device.udid
                            buildShadowMarker(view)
                            startSonar(udid, (super.payload as MapDeviceState).hasCollision)
                            toggleSonarAnimation((super.payload as MapDeviceState).device)
                        }
                    }
                }
                // Keeps the timestamp of an open info window current even when nothing else was
                // redrawn; marker is non-null here because of the check above.
                if (marker.isInfoWindowVisible) {
                    refreshInfoWindow()
                }
                toggleSonarAnimation(updatedModel.device)
                // centerPosition follows latLngs, which keep the old position when the new model
                // carries no location.
                centerPosition = mapProvider.newLatLng(
                    (latLngs[0] as LatLng2).latitude,
                    (latLngs[0] as LatLng2).longitude,
                )
                return
            }
        }

        // The marker is rebuilt from scratch when there is none yet, the device type changed or a tracking state changed.
        removeFromMap()
        // setModel goes first because inflateInfoView, buildShadowMarker and bindDetails all read
        // the new payload.
        setModel(updatedModel)
        val infoView = inflateInfoView()
        if (infoView.isLaidOut && !infoView.isLayoutRequested) {
            val udid = (super.payload as MapDeviceState).device.udid
            // On this path the sonar starts only after bindDetails has loaded the info window,
            // unlike the move path, which starts it at once.
            buildShadowMarker(infoView)
            bindDetails(updatedModel) {
                startSonar(udid, (super.payload as MapDeviceState).hasCollision)
                toggleSonarAnimation((super.payload as MapDeviceState).device)
            }
        } else {
            infoView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                val udid = (super.payload as MapDeviceState).device.udid
                buildShadowMarker(view)
                bindDetails(updatedModel) {
                    startSonar(udid, (super.payload as MapDeviceState).hasCollision)
                    toggleSonarAnimation((super.payload as MapDeviceState).device)
                }
            }
        }
        centerPosition = mapProvider.newLatLng(
            (latLngs[0] as LatLng2).latitude,
            (latLngs[0] as LatLng2).longitude,
        )
    }

    /**
     * Builds the sonar marker options at latLngs[0]; the info window starts open only when the
     * constructor allows it and the device is the default one.
     */
    override fun updateSonarIcon(bitmapDescriptor: MarkerBitmap, id: String) {
        sonarMarker = mapProvider.newMarkerOptions(
            id,
            latLngs[0] as LatLng2,
            2,
            true,
        )
        sonarMarker.let {
            it.setMarkerBitmap(bitmapDescriptor)
            it.setInfoWindow(infoWindow)

            it.setLocationDevice((super.payload as MapDeviceState).isLocationDevice)
            it.setShouldInfoWindowStartVisible(
                allowInfoWindowAtStart &&
                    (super.payload as MapDeviceState).device.isDefault,
            )

            it.setSonarOptions(createSonarOptions(id))
        }
    }

    /**
     * The sonar is active only when realtime tracking is allowed, the battery is below threshold
     * and updates have stopped, all at the same time.
     */
    override fun isSonarActive(): Boolean = (super.payload as MapDeviceState).let { model ->
        model.canRequestRealtimeTracking &&
            model.isBatteryLevelBelowThreshold &&
            model.stoppedSendingLocationUpdates
    }

    /**
     * Fills the shared info window from the payload and calls callback once the window view is
     * loaded; the first measure gives the root its unconstrained size.
     */
    private fun bindDetails(
        model: MapDeviceState,
        callback: () -> Unit,
    ) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        with(binding.value) {
            root.measure(widthMeasureSpec, heightMeasureSpec)
            val hasGeofence = (super.payload as MapDeviceState).geofence != null
            title.text = (super.payload as MapDeviceState).device.name
            timestamp.text = getLastSeenText()
            handleAreaButton.text = if (hasGeofence) {
                context.getString(StringResourceIds.safezones_edit_area)
            } else {
                context.getString(StringResourceIds.info_window_save_area_button)
            }

            // The device is considered unavailable when it hasn't been seen within the configured threshold (12 hours by default).
            val deviceUnavailable = model.device.lastAccessDate
                ?.toInstant()
                ?.let {
                    // Age in whole seconds. Example: last seen 13 hours ago gives 46800, which is
                    // at least the default 43200, so the device counts as unavailable; a missing
                    // lastAccessDate also counts as unavailable.
                    val ageInSeconds = TimeUnit.MILLISECONDS.toSeconds(DateHelper.millisSince(it))
                    // A configured threshold of zero or less falls back to the default.
                    val threshold = (
                        (locateConfigService.findLocateConfiguration(model.device.type) as LocateConfiguration?)
                            ?.takeIf { it.unavailableThreshold > 0 }
                            ?.unavailableThreshold
                            ?: 60 * 60 * 12
                        )
                    ageInSeconds >= threshold
                } ?: true

            warningText.isVisible = deviceUnavailable
            // Subtitle and navigate button show for an available device, or for an unavailable one
            // that has a geofence; the area button also needs canEditArea and an Admin profile.
            subtitle.isVisible = hasGeofence && deviceUnavailable || !deviceUnavailable
            navigateButton.isVisible = hasGeofence && deviceUnavailable || !deviceUnavailable
            handleAreaButton.isVisible = canEditArea() && (super.payload as MapDeviceState).ownProfileType == ProfileType.Admin && (hasGeofence && deviceUnavailable || !deviceUnavailable)

            // When there is no area button, the navigate button is detached from it (-1 is
            // ConstraintLayout's unset value) and anchored to the root's end instead.
            if (!canEditArea() || (super.payload as MapDeviceState).ownProfileType != ProfileType.Admin) {
                val layoutParams =
                    navigateButton.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.endToStart = -1
                layoutParams.endToEnd = root.id
                navigateButton.layoutParams = layoutParams
                navigateButton.requestLayout()
            }

            (super.payload as MapDeviceState).geofence?.let {
                subtitle.text = it.name
            } ?: run {
                // The address arrives through a callback, so the subtitle may change after the
                // window has been loaded below.
                geocoding.getAddress(
                    (latLngs[0] as LatLng2).latitude,
                    (latLngs[0] as LatLng2).longitude,
                    object : com.dallenia.geocoding.api.GeocodingCallback {
                        override fun onAddressResolved(address: android.location.Address) {
                            subtitle.text = address.getAddressLine(0)
                        }

                        // Without an address the subtitle keeps its text.
                        override fun onError() {}
                    },
                )
            }
            // Measured and laid out again because the new texts and visibilities change its size.
            root.measure(widthMeasureSpec, heightMeasureSpec)
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)

            root.let { rootView ->
                if (rootView.isLaidOut && !rootView.isLayoutRequested) {
                    infoWindow.load(rootView)
                    // Only visible buttons are registered as clickable, each with an empty action.
                    infoWindow.addClickableViews(
                        mutableMapOf<View, () -> Unit>().apply {
                            if (handleAreaButton.isVisible) put(handleAreaButton, {})
                            if (navigateButton.isVisible) put(navigateButton, {})
                        },
                    )
                    infoWindow.addCloseButton(close) { }
                    callback()
                } else {
                    // If layout is still pending, callback runs on each later layout change of the
                    // root.
                    rootView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        callback()
                    }
                }
            }
        }
    }

    /**
     * Renders the round marker icon, radius pixels on each side, with the device icon, a border
     * shape and alert badges, fully laid out so buildShadowMarker can draw it.
     */
    private fun inflateInfoView(): ConstraintLayout =
        LayoutInflater.from(context).inflate(LayoutResourceIds.cell_profile_details_map, null, false).run {
            val binding = CellProfileDetailsMapBinding.bind(this)
            val layout = binding.root
            val widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(radius, View.MeasureSpec.EXACTLY)
            layout.measure(widthMeasureSpec, widthMeasureSpec)
            with(binding) {
                typeImageView.setImageResource(DeviceStateResolver.getDeviceIconRes((super.payload as MapDeviceState).device))
                typeImageView.setBackgroundResource(
                    DeviceStateResolver.getDeviceShapeRes(
                        (super.payload as MapDeviceState).device,
                    ),
                )
                // The border uses shape_circle_solid_h only when the location is neither shared
                // nor known from earlier.
                if (!deviceHelper.isLocationShared((super.payload as MapDeviceState).device) &&
                    DeviceInfoHelper.getLastKnownLocation((super.payload as MapDeviceState).device) == null
                ) {
                    borderImageView.setImageResource(DrawableIds.shape_circle_solid_h)
                } else {
                    borderImageView.setImageResource(DrawableIds.shape_circle_solid_l)
                }

                // Collects alert priorities for the badges; the low-battery badge also needs the
                // alert enabled, and the permissions badge needs an adult own profile.
                val alerts = (super.payload as MapDeviceState).let {
                    mutableListOf<Int>().apply {
                        if ((super.payload as MapDeviceState).device.deviceState?.state == DeviceStateType.Unavailable) {
                            add(AlertType.NOT_RESPONDING_ALERT.priority)
                        }

                        if ((super.payload as MapDeviceState).hasMissingLocationPermission) {
                            add(AlertType.LOCATION_PERMISSION_ALERT.priority)
                        }

                        // don't show no location alerts when
                        // - we already know the device isn't responding.
                        // - we already know the device doesn't have location permissions.
                        if (it.hasLocationObservers &&
                            (super.payload as MapDeviceState).device.deviceState?.state != DeviceStateType.Unavailable &&
                            !contains(AlertType.LOCATION_PERMISSION_ALERT.priority)
                        ) {
                            add(AlertType.NO_LOCATION_ALERT.priority)
                        }

                        if (it.isBatteryLevelBelowThreshold && it.isBatteryAlertEnabled) {
                            add(AlertType.LOW_BATTERY_ALERT.priority)
                        }

                        if ((super.payload as MapDeviceState).shouldShowWarningBadge && (super.payload as MapDeviceState).ownProfileType.isAdult()) {
                            add(AlertType.PERMISSIONS_ALERT.priority)
                        }
                    }
                }
                // Badge views are passed in the order top right, top left, bottom left, bottom
                // right, together with a copy of the priority list.
                badgeRenderer
                    .value
                    .bindBadgeIcons(
                        arrayListOf(
                            topRightBadge,
                            topLeftBadge,
                            bottomLeftBadge,
                            bottomRightBadge,
                        ),
                        ArrayList(alerts),
                    )

                // Measured and laid out again after binding, so the content set above has its
                // exact size.
                layout.measure(widthMeasureSpec, widthMeasureSpec)
                layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
            }
            layout
        }

    private fun getLastSeenText(): String {
        // Any LocationData is accepted. A missing location time formats as epoch
        // 0.
        val deviceLocationData = (payload as MapDeviceState).device.data.toDeviceData()
        return DateHelper.formatInstant(
            Instant.ofEpochMilli(deviceLocationData?.location?.time ?: 0L),
            context,
            DateStyle.RELATIVE,
        )
    }

    /**
     * Blocks the calling thread until isDeviceTypeMuted emits for the device type; throws
     * ClassCastException if pricePlanService is not a DeviceService3.
     */
    private fun canEditArea(): Boolean =
        (pricePlanService as DeviceService3).isDeviceTypeMuted((payload as MapDeviceState).device.type).blockingGet() as Boolean

    /**
     * The payload is always replaced, but latLngs only when the new data carries a location, so a
     * model without one leaves the marker at its last position.
     */
    fun setModel(model: MapDeviceState) {
        super.payload = model
        val location = model
            .device
            .data
            .toDeviceData()
            ?.location ?: return
        latLngs = listOf(mapProvider.newLatLng(location.latitude, location.longitude))
    }

    /**
     * Updates only the last-seen text and pushes the reused window to the marker; other fields
     * keep what bindDetails last set.
     */
    fun refreshInfoWindow() {
        binding.value.timestamp.text = getLastSeenText()
        binding.value.root.let { view ->
            infoWindow.load(view)
            marker.updateInfoWindow(infoWindow)
        }
    }

    /**
     * Null for null data or for any DeviceData that is not LocationData.
     */
    private fun DeviceData?.toDeviceData() = this as? LocationData

    /**
     * Renders view into a bitmap with a blurred glow in the info_window_shadow color around its
     * shape and loads it as markerIcon; view needs a non-zero measured size, because
     * Bitmap.createBitmap rejects zero dimensions.
     */
    private fun buildShadowMarker(view: View) {
        // 1.  GENERATE THE SOLID SHADOW-CAST SHAPE

        // draws the info window view to a bitmap.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        val height = bitmap.height
        val width = bitmap.width

        // base color of the glow
        val borderColorInt = ContextCompat.getColor(view.context, ColorResourceIds.info_window_shadow)

        // change to ALPHA_8 bitmap because we only care about the alpha channel. this improves the rendering effort by a bit.
        val border = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)

        // matrix for scaling the window
        val scaledWindow32 = Matrix()
        // Source and destination rects have the same size here, so this matrix maps the bitmap
        // onto itself without scaling.
        scaledWindow32.setRectToRect(
            /* src = */
            RectF(
                0f,
                0f,
                bitmap.width.toFloat(),
                bitmap.height.toFloat(),
            ),
            /* dst = */
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
            ),
            /* stf = */
            Matrix.ScaleToFit.CENTER,
        )

        // matrix for scaling the window + translation
        val erasedWindow32 = Matrix(scaledWindow32)

        erasedWindow32.postTranslate(0f, 0f)

        val borderCanvas = Canvas(border)

        val solidWindow32Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // scale and initially paint the window
        borderCanvas.drawBitmap(bitmap, scaledWindow32, solidWindow32Paint)

        // SRC_OUT keeps the newly drawn pixels only where the border canvas is still transparent,
        // scaled by one minus its alpha, which cuts the first copy out of the second.
        solidWindow32Paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        // this draws the shifted window
        borderCanvas.drawBitmap(bitmap, erasedWindow32, solidWindow32Paint)

        // 2.  GENERATE THE GAUSSIAN-BLUR SHADOW SHAPE

        val blurPadding = 6f
        // The glow's blur radius is 6 pixels.
        val borderBlurRadius = blurPadding * 1

        val glowBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val blurFilter = BlurMaskFilter(borderBlurRadius, BlurMaskFilter.Blur.NORMAL)

        // painting needs to be erased
        solidWindow32Paint.reset()

        // set newer properties
        solidWindow32Paint.isAntiAlias = true
        // Drawing the ALPHA_8 border with this paint tints it with the shadow color, and the mask
        // filter blurs its edges.
        solidWindow32Paint.color = borderColorInt
        solidWindow32Paint.maskFilter = blurFilter
        solidWindow32Paint.isFilterBitmap = true

        // draws the blurred mask
        Canvas(glowBitmap).apply {
            drawBitmap(border, 0f, 0f, solidWindow32Paint)

            // re-draw the bubble to fill the whole gaussian hole again
            drawBitmap(bitmap, scaledWindow32, null)
        }

        // recycle the no-longer-needed bitmap
        border.recycle()

        // markerIcon receives the composed glow with the bubble drawn on top.
        markerIcon.load(glowBitmap)
    }
}
