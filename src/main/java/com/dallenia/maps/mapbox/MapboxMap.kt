/*
 * Wraps a Mapbox map view behind the MapApi interface. It draws markers, sonars, circles and
 * polylines as style sources and layers, and stacks them by elevation using empty placeholder
 * layers. The options of every added shape are kept in maps keyed by id, so applyStyleChange can
 * redraw all of them after a new style finishes loading. Map clicks are routed in order: an info
 * window under the tap comes first, then clickable markers, then plain map-click listeners. The
 * recorded open info box is shared state between addMarker, the click handlers and
 * changeInfoWindowVisibility.
 */
package com.dallenia.maps.mapbox

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.view.MotionEvent
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLifecycleObserver
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.lifecycle.lifecycle
import com.mapbox.maps.plugin.logo.logo
import com.dallenia.maps.api.AnimationCallback
import com.dallenia.maps.api.CameraListener
import com.dallenia.maps.api.Circle
import com.dallenia.maps.api.CircleOptions
import com.dallenia.maps.api.DefaultStyleManager
import com.dallenia.maps.api.InfoViewChangedListener
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.LatLngBounds
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapClickListener
import com.dallenia.maps.api.MapInfoWindow
import com.dallenia.maps.api.MapLoadedListener
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.MarkerClickListener
import com.dallenia.maps.api.MarkerOptions
import com.dallenia.maps.api.OnStyleChangedListener
import com.dallenia.maps.api.PolylineOptions
import com.dallenia.maps.api.SafeZoneListener
import com.dallenia.maps.api.SonarOptions
import com.dallenia.maps.api.UserMoveListener
import com.dallenia.safepath.family.core.activity.detail.EventAnnotationHolder
import com.dallenia.safepath.family.core.activity.detail.MapEventListener
import com.dallenia.safepath.family.core.activity.profile.ProfileMapController
import com.dallenia.safepath.family.core.activity.profile.ProfileMapListener
import com.dallenia.safepath.family.core.map.DeviceAnnotationAdapter
import com.dallenia.safepath.family.core.map.DeviceMarkerController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt

/**
 * The public mapView is the view that gesture, logo, attribution and lifecycle settings go
 * through. The default-style manager supplies the starting style and is updated on every style
 * change.
 */
class MapboxMap(val mapView: MapView, private val defaultStyleManager: DefaultStyleManager) : MapApi {

    /**
     * The map is resolved lazily on first use, and init is the first place that touches it.
     */
    private val internalMap by lazy {
        createInternalMap(this)
    }
    /**
     * Options are kept per id after drawing. applyStyleChange reads these four maps to rebuild
     * every source and layer once a new style loads. Adding a shape again with the same id
     * replaces its entry.
     */
    private val markerOptionsMap = HashMap<String, MapboxMarkerOptions>()
    private val sonarOptionsMap = HashMap<String, MapboxSonarOptions>()
    private val circleOptionsMap = HashMap<String, MapboxCircleOptions>()
    private val polylineOptionsMap = HashMap<String, MapboxPolylineOptions>()
    /**
     * These are the placeholder layers created so far, one per elevation level. Only the list size
     * is read, as a guard in addLayer, and it is cleared whenever the style changes.
     */
    private val elevationLayers = arrayListOf<Layer>()
    /**
     * getStyle returns this value. It changes only after a requested style has finished loading.
     */
    private var appliedStyle: MapStyle = defaultStyleManager.loadDefaultStyle()
    /**
     * Set during scale gestures and read once at scale end to decide whether onUserMove fires.
     */
    private var isDoubleTap: Boolean = false
    private val onMapClickListeners = mutableSetOf<MapClickListener>()
    private val onMarkerClickListeners = mutableSetOf<MarkerClickListener>()
    private val markersMap = HashMap<String, MapboxMarker>()
    private val onStyleChangedListeners = mutableSetOf<OnStyleChangedListener>()
    private val onInfoViewChangedListeners = mutableSetOf<InfoViewChangedListener>()
    /**
     * Id of the marker whose info box is recorded as open, or null when none is. New markers read
     * it to decide their starting visibility, and clicks read it to close the previous box.
     */
    private var visibleInfoboxDeviceId: String? = null
    /**
     * Set when the user hides an open info box by clicking its marker. While it is true, no marker
     * added or redrawn starts with its box visible.
     */
    var isInfoboxDismissed = false
    /**
     * Camera state from the last camera callback. isSameState compares against it so that
     * listeners are not notified twice for the same center, zoom and padding.
     */
    private var lastState: CameraState? = null

    init {
        // When the lifecycle stops, every known marker's sonar is stopped through
        // MapBoxLifecycle.onStop and then onPause.
        mapView.lifecycle.registerLifecycleObserver(mapView, MapBoxLifecycle(object :
        MapboxLifecycleListener {
            override fun onPause() {
                markersMap.forEach {
                    it.value.stopSonar()
                }
            }
        }))
        // All click handling goes through handleMapClick. Its boolean result tells the map whether
        // the click was consumed.
        internalMap.addOnMapClickListener { point ->
            handleMapClick(internalMap, this, point)
        }
    }

    /**
     * If the style is not loaded yet, nothing is drawn. The options are still stored, so the sonar
     * appears on the next style load.
     */
    fun addSonar(sonarOptions: SonarOptions): MapboxSonar {
        (sonarOptions as MapboxSonarOptions).let { mapboxSonarOptions ->
            internalMap.getStyle()?.let { style ->
                mapboxSonarOptions.buildSource().also { source ->
                    val layer = mapboxSonarOptions.buildLayer(source.sourceId)
                    // Any layer and source left over with the same ids are removed first, layer
                    // before source, so adding the same id again replaces rather than collides.
                    style.removeStyleLayer(layer.layerId)
                    style.removeStyleSource(source.sourceId)
                    style.addSource(source)
                    addLayer(style, layer, mapboxSonarOptions.getElevation())
                }
            }
            sonarOptionsMap[mapboxSonarOptions.getId()] = mapboxSonarOptions
            // The returned sonar shares the options map and the map instance, so it can update its
            // own entry later.
            return MapboxSonar(
                mapboxSonarOptions.getId(),
                mapboxSonarOptions.getRadius(),
                sonarOptionsMap,
                internalMap
            )
        }
    }

    override fun addPolyline(polylineOptions: PolylineOptions): MapboxPolyline {
        (polylineOptions as MapboxPolylineOptions).let { mapboxPolylineOptions ->
            internalMap.getStyle()?.let { style ->
                mapboxPolylineOptions.buildSource().also { source ->
                    val layer = mapboxPolylineOptions.buildLayer(source.sourceId)
                    // Uses the same remove-then-add order as addSonar, so a repeated id replaces
                    // the earlier line.
                    style.removeStyleLayer(layer.layerId)
                    style.removeStyleSource(source.sourceId)
                    style.addSource(source)
                    addLayer(style, layer, mapboxPolylineOptions.getElevation())
                }
            }
            polylineOptionsMap[mapboxPolylineOptions.getId()] = mapboxPolylineOptions
            return MapboxPolyline(
                mapboxPolylineOptions.getId(),
                polylineOptionsMap,
                internalMap
            )
        }
    }

    /**
     * f1 is used as the target zoom and f2 as the flight duration in milliseconds.
     */
    override fun animateCamera(pos: LatLng2, f1: Float, f2: Int) {
        internalMap.flyTo(
            CameraOptions.Builder()
                .center((pos as MapboxLatLng).internal)
                .zoom(f1.toDouble())
                .build(),
            MapAnimationOptions.mapAnimationOptions { duration(f2.toLong()) })
    }

    /**
     * Fits the camera to the bounds with the same padding on all four sides and flies there over
     * duration milliseconds.
     */
    override fun animateCamera(
        latLngBounds: LatLngBounds,
        padding: Int,
        duration: Int,
        callback: AnimationCallback?
    ) {
        // The bounds are built as southwest and northeast points, each given longitude first.
        val coordinateBounds =
            CoordinateBounds(
                Point.fromLngLat(
                    latLngBounds.getSouthwest().longitude,
                    latLngBounds.getSouthwest().latitude
                ),
                Point.fromLngLat(
                    latLngBounds.getNortheast().longitude,
                    latLngBounds.getNortheast().latitude
                )
            )
        internalMap.flyTo(
            internalMap.cameraForCoordinateBounds(
                coordinateBounds, EdgeInsets(
                    padding.toDouble(),
                    padding.toDouble(),
                    padding.toDouble(),
                    padding.toDouble()
                )
            ), MapAnimationOptions.mapAnimationOptions {
                duration(duration.toLong())
                // The optional callback is handed to the animation through
                // MapboxMapAnimateCameraClosure3x1.
                animatorListener(MapboxMapAnimateCameraClosure3x1(callback))
            }
        )
    }

    /**
     * Same as the padded-bounds variant, but each side has its own padding and there is no
     * callback.
     */
    override fun animateCamera(
        latLngBounds: LatLngBounds,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        duration: Int
    ) {
        // Returns without moving when the center's longitude or latitude is exactly 0.0. For
        // example, bounds centered on the equator at (0.0, 12.5) are skipped.
        if (latLngBounds.getCenter().longitude == 0.0 || latLngBounds.getCenter().latitude == 0.0) return
        val coordinateBounds =
            CoordinateBounds(
                Point.fromLngLat(
                    latLngBounds.getSouthwest().longitude,
                    latLngBounds.getSouthwest().latitude
                ),
                Point.fromLngLat(
                    latLngBounds.getNortheast().longitude,
                    latLngBounds.getNortheast().latitude
                )
            )
        // EdgeInsets takes top, left, bottom, right, so the arguments are reordered from the left,
        // top, right, bottom parameter order.
        internalMap.flyTo(
            internalMap.cameraForCoordinateBounds(
                coordinateBounds, EdgeInsets(
                    top.toDouble(),
                    left.toDouble(),
                    bottom.toDouble(),
                    right.toDouble()
                )
            ), MapAnimationOptions.mapAnimationOptions {
                duration(duration.toLong())
            }
        )
    }

    /**
     * Reads the center from the current camera state, not from any animation target.
     */
    override fun getCameraPositionTarget(): MapboxLatLng =
        MapboxLatLng(internalMap.cameraState.getCenter())

    /**
     * Converts a screen pixel into a map coordinate.
     */
    override fun getProjectionLocation(pointF: PointF): MapboxLatLng {
        return internalMap.coordinateForPixel(
            ScreenCoordinate(pointF.x.toDouble(), pointF.y.toDouble())
        ).let {
            MapboxLatLng(it)
        }
    }

    /**
     * A circle is drawn as two layers, fill and stroke, over one source, and both sit at elevation
     * 0.
     */
    override fun addCircle(circleOptions: CircleOptions): Circle {
        (circleOptions as MapboxCircleOptions).let { mapboxCircleOptions ->
            internalMap.getStyle()?.let { style ->
                mapboxCircleOptions.buildSource().also { source ->
                    val layerStroke =
                        mapboxCircleOptions.buildStrokeLayer(source.sourceId)
                    val layer = mapboxCircleOptions.buildFillLayer(source.sourceId)
                    // Both layers are removed before their shared source, then all three are added
                    // back.
                    style.removeStyleLayer(layerStroke.layerId)
                    style.removeStyleLayer(layer.layerId)
                    style.removeStyleSource(source.sourceId)
                    style.addSource(source)
                    // Each addLayer call inserts directly below elevation_layer0. Because the
                    // stroke is added after the fill, it ends up above the fill.
                    addLayer(style, layer, 0)
                    addLayer(style, layerStroke, 0)
                }
            }
            // Stored even when there is no style yet, so the circle is drawn on the next style
            // load and onSafeZoneQueryResult can match it.
            circleOptionsMap[mapboxCircleOptions.getId()] = mapboxCircleOptions
            return MapboxCircle(
                mapboxCircleOptions.getId(),
                circleOptionsMap,
                internalMap
            )
        }
    }

    /**
     * Any sonar is added before the marker, so its layer goes in first. When the style is loaded,
     * the marker image, its layer and an optional info-window image layer are drawn.
     */
    override fun addMarker(markerOptions: MarkerOptions): MapInfoWindow {
        var infoBoxBitmap: Bitmap? = null
        (markerOptions as MapboxMarkerOptions).let { mapboxMarkerOptions ->
            var mapboxSonar: MapboxSonar? = null
            mapboxMarkerOptions.getSonarOptions()?.let { sonarOptions ->
                mapboxSonar = addSonar(sonarOptions)
            }
            internalMap.getStyle()?.let { style ->
                mapboxMarkerOptions.buildSource().also { source ->
                    val image = mapboxMarkerOptions.buildImage()
                    val imageId = mapboxMarkerOptions.getId()
                    // Null when the marker has no info window. In that case no info-box image or
                    // layer is added.
                    infoBoxBitmap = mapboxMarkerOptions.buildInfoWindowImage()
                    val infoBoxImageId = mapboxMarkerOptions.infoWindowId
                    val layer = mapboxMarkerOptions.buildLayer(source.sourceId, imageId)
                    // Because && binds tighter than ||, the box starts visible only if (it should
                    // start visible or a box is already open) and either (nothing is open, nothing
                    // was dismissed and the marker is a location device) or (nothing was dismissed
                    // and the open box's id matches this marker's source id). For example, the
                    // first location-device marker with start-visible set and no open box becomes
                    // visible.
                    val visible =
                        ((
                            mapboxMarkerOptions.getShouldInfoWindowStartVisible() ||
                                visibleInfoboxDeviceId != null
                            ) &&
                            (!isInfoboxDismissed && visibleInfoboxDeviceId == null &&
                                mapboxMarkerOptions.isLocationDevice() ||
                                !isInfoboxDismissed &&
                                visibleInfoboxDeviceId == source.sourceId)
                        )

                    // The info layer is built with the visibility computed above, so a marker
                    // re-added while its box is open keeps it open.
                    val infoBoxLayer =
                        mapboxMarkerOptions.buildInfoWindowLayer(source.sourceId, visible)

                    // Records this marker as the open one, which feeds the visibility test for
                    // markers added after it.
                    if (visible) {
                        visibleInfoboxDeviceId = mapboxMarkerOptions.getId()
                    }
                    // The old info-box layer and image are cleared only when a new bitmap will
                    // replace them.
                    if (infoBoxBitmap != null) {
                        style.removeStyleLayer(infoBoxImageId)
                        style.removeStyleImage(infoBoxImageId)
                    }
                    // Layer and image go before the source, then source, image and layer are added
                    // back in the reverse order.
                    style.removeStyleLayer(layer.layerId)
                    style.removeStyleImage(imageId)
                    style.removeStyleSource(source.sourceId)
                    style.addSource(source)
                    style.addImage(imageId, image)
                    // The info-box layer goes two elevations above the marker. For example, a
                    // marker at elevation 1 puts its box below elevation_layer3, above the
                    // marker's own slot.
                    addLayer(style, layer, mapboxMarkerOptions.getElevation())
                    infoBoxBitmap?.let { bitmap ->
                        style.addImage(infoBoxImageId, bitmap)
                        addLayer(
                            style,
                            infoBoxLayer,
                            mapboxMarkerOptions.getElevation() + 2
                        )
                    }
                }
            }
            // Kept both as options for redraw and as a live marker, which onPause walks to stop
            // sonars.
            markerOptionsMap[mapboxMarkerOptions.getId()] = mapboxMarkerOptions
            return MapboxMarker(
                mapboxMarkerOptions.getId(),
                markerOptionsMap,
                internalMap,
                infoBoxBitmap,
                mapboxSonar
            ).also {
                markersMap[mapboxMarkerOptions.getId()] = it
            }
        }
    }

    /**
     * Null listeners are ignored. The set holds each listener instance once.
     */
    override fun addOnMapClickListener(m1: MapClickListener?) {
        m1?.let { onMapClickListeners.add(it) }
    }

    override fun addOnStyleChangedListener(q1: OnStyleChangedListener?) {
        q1?.let { onStyleChangedListeners.add(it) }
    }

    /**
     * Each call registers two more gesture listeners, a scale listener and a move listener, for
     * the same UserMoveListener.
     */
    override fun addOnUserMoveListener(listener: UserMoveListener?) {
        listener?.let {
            internalMap.addOnScaleListener(object : OnScaleListener {
                override fun onScale(detector: StandardScaleGestureDetector) {
                    // The flag is recomputed on every scale event from the detector, so only its
                    // value at the last event before scale end counts.
                    isDoubleTap = !detector.q && detector.d.actionMasked == MotionEvent.ACTION_UP
                }
                override fun onScaleBegin(detector: StandardScaleGestureDetector) { }
                // onUserMove fires at most once per scale gesture, and the flag is reset first.
                override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                    if (isDoubleTap) {
                        isDoubleTap = false
                        listener.onUserMove()
                    }
                }
            })
            // Plain drags reach the listener through MapboxMapAddOnUserMoveListenerClosure1x2.
            internalMap.addOnMoveListener(MapboxMapAddOnUserMoveListenerClosure1x2(listener))
        }
    }

    /**
     * Showing any marker's box records it as the open one. Hiding clears the record only when that
     * marker is the one recorded.
     */
    override fun changeInfoWindowVisibility(marker: MapInfoWindow, visible: Boolean) {
        marker.updateInfoWindowVisibility(visible)
        if (visible) visibleInfoboxDeviceId = marker.getId()
        else if (visibleInfoboxDeviceId == marker.getId())
            visibleInfoboxDeviceId = null
    }

    /**
     * Queries a 50 by 50 pixel box around the coordinate. The answer arrives in a callback, not as
     * a return value.
     */
    fun getCurrentDeviceSafeZoneId(latLng: LatLng2, listener: SafeZoneListener) {
        val point = Point.fromLngLat(latLng.longitude, latLng.latitude)
        internalMap.queryRenderedFeatures(
            RenderedQueryGeometry(screenBoxFromPixel(point)),
            RenderedQueryOptions(null, null)
        ) {
            // The listener is reached through onSafeZoneQueryResult once the query finishes.
            onSafeZoneQueryResult(this, listener, it)
        }
    }

    /**
     * The map size is rounded to whole pixels, and 0 is returned when the map options carry no
     * size.
     */
    override fun getHeight(): Int = internalMap.getMapOptions().getSize()?.height?.roundToInt() ?: 0

    override fun getStyle(): MapStyle = appliedStyle

    fun getWidth(): Int = internalMap.getMapOptions().getSize()?.width?.roundToInt() ?: 0

    override fun getZoom(): Float = internalMap.cameraState.getZoom().toFloat()

    /**
     * Eases the camera to pos at zoom f1, with no duration given here.
     */
    override fun moveCamera(pos: LatLng2, f1: Float) {
        internalMap.easeTo(
            CameraOptions.Builder()
                .center((pos as MapboxLatLng).internal)
                .zoom(f1.toDouble())
                .build()
        )
    }

    /**
     * Removes the marker's drawn content through the marker and stops tracking it, so later
     * lifecycle stops no longer reach its sonar.
     */
    override fun removeMarker(marker: MapInfoWindow) {
        marker.remove()
        markersMap.remove(marker.getId())
    }

    fun removeOnMapClickListener(m1: MapClickListener?) {
        m1?.let { onMapClickListeners.remove(it) }
    }

    /**
     * Scroll state also decides click routing: with scroll off, handleMapClick skips feature
     * queries and reports every click as a map click.
     */
    override fun setGesturesEnabled(enabled: Boolean) {
        mapView.gestures.let {
            it.scrollEnabled = enabled
            it.doubleTapToZoomInEnabled = enabled
            it.pinchToZoomEnabled = enabled
        }
    }

    /**
     * Each call adds another idle listener. The idle and move listeners share lastState, so a
     * state already reported by one is not reported again by the other.
     */
    override fun setOnCameraIdleListener(listener: CameraListener?) {
        listener?.let {
            internalMap.addOnMapIdleListener { callOnCameraMoved(listener) }
        }
    }

    /**
     * Fires on every camera change, and callOnCameraMoved filters out repeats.
     */
    override fun setOnCameraMoveListener(listener: CameraListener?) {
        listener?.let {
            internalMap.addOnCameraChangeListener { callOnCameraMoved(listener) }
        }
    }

    override fun setOnInfoViewChangedListener(l1: InfoViewChangedListener?) {
        l1?.let {
            onInfoViewChangedListeners.add(it)
        }
    }

    /**
     * The listener is called at once, during this call, without waiting for a load event.
     */
    override fun setOnMapLoadedListener(n1: MapLoadedListener?) {
        n1?.onMapLoaded()
    }

    override fun setOnMarkerClickListener(p1: MarkerClickListener?) {
        p1?.let { onMarkerClickListeners.add(it) }
    }

    /**
     * A null side means 0 padding for the camera, but leaves the current logo and attribution
     * margin unchanged.
     */
    override fun setPadding(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?
    ) {
        // EdgeInsets order is top, left, bottom, right.
        internalMap.setCamera(
            CameraOptions.Builder()
                .padding(
                    EdgeInsets(
                        (top ?: 0).toDouble(), (left ?: 0).toDouble(),
                        (bottom ?: 0).toDouble(), (right ?: 0).toDouble()
                    )
                )
                .build()
        )
        // Only the top and bottom margins follow the padding. Left and right are not touched.
        mapView.logo.apply {
            marginTop = top?.toFloat() ?: marginTop
            marginBottom = bottom?.toFloat() ?: marginBottom
        }

        mapView.attribution.apply {
            marginTop = top?.toFloat() ?: marginTop
            marginBottom = bottom?.toFloat() ?: marginBottom
        }
    }

    /**
     * MapStyle.Streets selects the streets style, and every other value selects satellite streets.
     */
    override fun setStyle(mapStyle: MapStyle) {
        val styleUri = if (mapStyle == MapStyle.Streets) {
            "mapbox://styles/mapbox/streets-v11"
        } else {
            "mapbox://styles/mapbox/satellite-streets-v11"
        }
        // Loading is asynchronous. All shapes are redrawn and listeners are told only in the
        // callback.
        internalMap.loadStyleUri(styleUri) { style ->
            applyStyleChange(this, mapStyle, style)
        }
    }

    /**
     * Places a layer at an elevation by inserting it directly below that level's placeholder,
     * creating the missing placeholders first.
     */
    private fun addLayer(
        style: Style,
        layer: Layer,
        elevation: Int
    ) {
        // The guard uses the list size. The list is emptied on style change, so the first add
        // after a new style rebuilds the placeholders in it.
        if (elevation >= elevationLayers.size) buildElevationLayers(style, elevation)
        style.addLayerBelow(layer, "$ELEVATION_LAYER$elevation")
    }

    /**
     * Appends a new marker wrapper for markerId only when its options are known and clickable.
     * Unknown or non-clickable ids add nothing.
     */
    private fun addMarkers(
        markerId: String,
        listMarkers: MutableList<MapInfoWindow>
    ) {
        markerOptionsMap[markerId]?.let {
            if (it.getClickable()) {
                // Each call builds a fresh marker and sonar wrapper over the shared maps. The
                // sonar radius is 0f when the marker has no sonar options.
                listMarkers.add(
                    MapboxMarker(
                        markerId,
                        markerOptionsMap,
                        internalMap,
                        it.buildInfoWindowImage(),
                        MapboxSonar(
                            markerId,
                            it.getSonarOptions()?.getRadius() ?: 0f,
                            sonarOptionsMap,
                            internalMap
                        )
                    )
                )
            }
        }
    }

    /**
     * Creates the placeholders elevation_layer0 up to the requested level, each directly above the
     * one before. For example, elevation 2 on an empty style creates 0, then 1 above 0, then 2
     * above 1.
     */
    private fun buildElevationLayers(
        style: Style,
        elevation: Int
    ) {
        if (elevation >= 0) {
            // A negative elevation creates nothing.
            for (i in 0..elevation) {
                val id = "$ELEVATION_LAYER$i"
                // Levels already present in the style are skipped, so calling this again does not
                // duplicate them.
                if (style.getLayer(id) == null) {
                    val fillLayer = FillLayer(id, id)
                    // For i = 0, this looks up elevation_layer-1, which never exists, so level 0
                    // is added with addLayer.
                    val below = "$ELEVATION_LAYER${i - 1}"
                    if (style.getLayer(below) != null) {
                        style.addLayerAbove(fillLayer, below)
                    } else {
                        style.addLayer(fillLayer)
                    }
                    // The list grows only for newly created levels.
                    elevationLayers.add(fillLayer)
                }
            }
        }
    }

    /**
     * Notifies only when center, zoom or padding changed since the last callback. A change in
     * pitch or bearing alone is not reported, although both are passed along.
     */
    private fun callOnCameraMoved(listener: CameraListener) {
        val cameraState = internalMap.cameraState
        // With no earlier state, isSameState yields true, so the first callback only records the
        // state.
        if (!isSameState(cameraState)) {
            val latLng = cameraState.getCenter()
            listener.onCameraChanged(
                MapboxLatLng(latLng),
                cameraState.getZoom(),
                cameraState.getPitch(),
                cameraState.getBearing()
            )
        }
        // Recorded whether or not the listener was called.
        lastState = cameraState
    }

    /**
     * Every registered info-view listener is treated as a ProfileMapListener, and every device
     * annotation it holds gets its info window refreshed.
     */
    private fun callUpdateInfoWindowClickListener() {
        if (onInfoViewChangedListeners.isNotEmpty()) {
            onInfoViewChangedListeners.forEach {
                (it as ProfileMapListener)
                    .delegate.deviceAnnotationBuilder.annotations.forEach { annotation ->
                        (annotation.value as DeviceMarkerController).refreshInfoWindow()
                    }
            }
        }
    }

    /**
     * Hides every visible info-window layer of markers that have an info window and a non-empty
     * id, then clears the open-box record.
     */
    private fun closeAllInfoWindows() {
        // Only markers with both an info window and a non-empty info-window id are considered.
        markerOptionsMap
            .values.filter { it.getInfoWindow() != null && it.infoWindowId.isNotEmpty() }
            .forEach { options ->
                internalMap.getStyle()?.let {
                    it
                        .getLayer(options.infoWindowId)
                        ?.let { infoWindowLayer ->
                            if (infoWindowLayer.visibility == Visibility.VISIBLE) {
                                infoWindowLayer.visibility(Visibility.NONE)
                            }
                        }
                }
            }
        // Cleared even when the style was missing and no layer was hidden.
        visibleInfoboxDeviceId = null
    }

    /**
     * Hides the info layer of the recorded open marker. Both a bare marker id and an id already
     * ending in _INFO_WINDOW resolve to the same layer.
     */
    private fun closePreviousInfobox(style: Style) {
        visibleInfoboxDeviceId?.let {
            // For example, "m7" becomes "m7_INFO_WINDOW", while "m7_INFO_WINDOW" stays as it is.
            val validId = if (it.endsWith("_INFO_WINDOW")) it
            else it + "_INFO_WINDOW"
            style.getLayer(validId)?.let { infoWindowLayer ->
                if (infoWindowLayer.visibility == Visibility.VISIBLE) {
                    infoWindowLayer.visibility(Visibility.NONE)
                }
            }
        }
    }

    /**
     * Gets the Mapbox map instance from the wrapped view.
     */
    private fun createInternalMap(map: MapboxMap) = map.mapView.getMapboxMap()

    /**
     * Checks whether a click landed on one of the clickable areas of a marker's info-window bitmap
     * and runs that area's action.
     */
    private fun handleInfoWindowDialogClick(
        feature: Feature,
        screenPoint: Point
    ): Boolean {
        markerOptionsMap[feature.id()]?.let {
            val infoWindow = it.getInfoWindow() as MapboxInfoWindow
            (infoWindow).bitmap?.let { bitmap ->
                val offsetX = bitmap.width / 2
                // For example, with a 200 by 80 bitmap, a 10 px offset and the marker at pixel
                // (300, 400), offsetX is 100 and offsetY is 90. An area Rect(0, 0, 50, 30) then
                // becomes (200, 310, 250, 340) on screen.
                val offsetY = bitmap.height + it.buildInfoWindowLayerOffsetInPixels()
                (feature.geometry() as Point?)?.let { point ->
                    val screenCoordinate = internalMap.pixelForCoordinate(point)
                    // Areas are tried in map order, and the first one containing the click wins.
                    infoWindow.clickableAreas.forEach { area ->
                        val clickableArea = Rect(area.key)
                        // A copy of the area rectangle is moved, so the stored area keeps its
                        // bitmap-relative position.
                        clickableArea.offset(
                            screenCoordinate.x.toInt() - offsetX,
                            screenCoordinate.y.toInt() - offsetY
                        )
                        // The click is held as a coordinate, so it is projected back to pixels for
                        // the hit test.
                        val screenCoordinate2 = internalMap.pixelForCoordinate(screenPoint)
                        if (clickableArea.contains(
                                screenCoordinate2.x.toInt(),
                                screenCoordinate2.y.toInt()
                            )
                        ) {
                            // Runs the clicked area's action. A hit on the bitmap, in an area or
                            // not, returns true; false means the feature is not a marker with an
                            // info-window bitmap.
                            area.value.invoke()
                            return true
                        }
                    }
                }
                // Reached when the bitmap exists but no area was hit, or the feature has no point
                // geometry.
                return true
            }
        }
        // The feature is not a known marker, or its info window has no bitmap.
        return false
    }

    /**
     * Decides where a click goes and returns true when a marker or info window took it. A false
     * result passes the click on.
     */
    private fun handleMapClick(
        mapbox: com.mapbox.maps.MapboxMap,
        map: MapboxMap,
        latLng: Point
    ): Boolean {
        // Without a loaded style, nothing is notified and only the info windows are closed.
        MapboxUtils.getStyleSafe(mapbox)?.let { style ->
            if (!map.mapView.gestures.scrollEnabled) {
                // With scrolling disabled, every map-click listener is called and no features are
                // queried.
                map.onMapClickListeners.forEach {
                    it.onMapClick(MapboxLatLng(latLng))
                }
                return true
            } else {
                // These three values are filled on the render thread by
                // queryRenderedFeaturesForMarkers and read here once the latch opens.
                val listMarkers = mutableListOf<MapInfoWindow>()
                val markerInfoBoxData = AtomicReference<Triple<Feature, Layer, String>?>()
                // A count of 1 is enough, because the query callback counts down exactly once
                // before it returns.
                val countDownLatch = CountDownLatch(1)

                // The query must run on the render thread. This thread waits for its answer.
                mapbox
                    .executeOnRenderThread {
                        queryRenderedFeaturesForMarkers(
                            mapbox, map, latLng, countDownLatch, listMarkers, markerInfoBoxData
                        )
                    }

                // Blocks this thread until the query callback has counted down.
                countDownLatch.await()
                val infoBoxData = markerInfoBoxData.get()
                // Priority order: an info window under the tap, then clickable markers when marker
                // listeners exist, then plain map clicks.
                when {
                    infoBoxData != null -> {
                        map.handleMarkerWithInfoWindow(infoBoxData, latLng, style, listMarkers)
                        return true
                    }
                    // Clickable markers found without any marker listener fall through to the
                    // map-click listeners.
                    listMarkers.isNotEmpty() && map.onMarkerClickListeners.isNotEmpty() -> {
                        map.callClickListeners(listMarkers)
                        return true
                    }
                    else -> {
                        // Map-click listeners do not consume the click, and all info windows are
                        // closed below.
                        map.onMapClickListeners.forEach {
                            it.onMapClick(MapboxLatLng(latLng))
                        }
                    }
                }
            }
        }
        // Reached on the map-click path and when the style is missing. Both close every info
        // window.
        map.closeAllInfoWindows()
        return false
    }

    /**
     * Each listener is treated as a MapEventListener. Its type picks the controller: 0 for event
     * annotations, 1 for the profile map, anything else for the device adapter.
     */
    private fun callClickListeners(
        listMarkers: MutableList<MapInfoWindow>
    ) {
        // Each listener forwards the click to its controller, chosen by the listener's kind
        onMarkerClickListeners.forEach {
            // With one marker, its id is passed alone.
            if (listMarkers.size == 1) {
                val marker = listMarkers.first()
                val listener = it as MapEventListener
                // A null selectionState or presenter makes the call a no-op for that listener.
                when (listener.type) {
                    0 -> (listener.mapView as EventAnnotationHolder)
                        .selectionState?.onEventAnnotationClicked(marker.getId())
                    1 -> (listener.mapView as ProfileMapController)
                        .mapPresenter?.onDeviceAnnotationClicked(marker.getId())
                    else -> {
                        // For the device adapter, the analytics event is sent only when a
                        // presenter is present.
                        val adapter = listener.mapView as DeviceAnnotationAdapter
                        adapter.mapPresenter?.let { annotationListener ->
                            adapter.analytics.broadcastEvent("MapProfileSelectedBtn")
                            annotationListener.onDeviceAnnotationClicked(marker.getId())
                        }
                    }
                }
            } else if (listMarkers.size > 1) {
                // With several markers, type 0 receives only the first id, while type 1 and the
                // adapter receive every id in list order.
                val listener = it as MapEventListener
                when (listener.type) {
                    0 -> (listener.mapView as EventAnnotationHolder)
                        .selectionState?.onEventAnnotationClicked(listMarkers[0].getId())
                    1 -> (listener.mapView as ProfileMapController)
                        .mapPresenter?.onDeviceAnnotationClicked(
                            listMarkers.map { marker -> marker.getId() }
                        )
                    else -> {
                        // Here the analytics event is sent before the presenter check, so it is
                        // sent even when no presenter is set.
                        val adapter = listener.mapView as DeviceAnnotationAdapter
                        adapter.analytics.broadcastEvent("MapProfileSelectedBtn")
                        val ids = ArrayList<String>()
                        for (marker in listMarkers) {
                            ids.add(marker.getId())
                        }
                        adapter.mapPresenter?.onDeviceAnnotationClicked(ids)
                    }
                }
            }
        }
    }

    /**
     * Responds to a click on a marker that has an info-window layer. The click either toggles that
     * layer or, when the marker has an info-window bitmap, opens it and may notify marker
     * listeners.
     */
    private fun handleMarkerWithInfoWindow(
        markerInfoBoxData: Triple<Feature, Layer, String>,
        latLng: Point,
        style: Style,
        listMarkers: MutableList<MapInfoWindow>
    ) {
        // markerId is the feature id as returned by the query, which can already end in
        // _INFO_WINDOW.
        val (_, infoWindowLayer, markerId) = markerInfoBoxData
        // A false result means the feature is not a marker with an info-window bitmap, so the
        // layer is just toggled.
        if (!handleInfoWindowDialogClick(markerInfoBoxData.first, latLng)) {
            // Hiding by click sets the dismissed flag, which keeps later markers from starting
            // with their box open.
            if (infoWindowLayer.visibility == Visibility.VISIBLE) {
                infoWindowLayer.visibility(Visibility.NONE)
                isInfoboxDismissed = true
            } else {
                // Before showing this layer, the previously recorded box is closed. If that is the
                // same marker, its layer is resolved again and hidden.
                infoWindowLayer.visibility(Visibility.VISIBLE)
                closePreviousInfobox(style)
                visibleInfoboxDeviceId = markerId
                isInfoboxDismissed = false
                callUpdateInfoWindowClickListener()
            }
        } else {
            // Marker listeners are notified only for markers whose options ask to always call the
            // listener.
            if ((onMarkerClickListeners.isNotEmpty())) {
                markerOptionsMap[markerId]?.let {
                    if (it.getAlwaysCallListener()) {
                        addMarkers(markerId, listMarkers)
                        if (listMarkers.isNotEmpty()) callClickListeners(listMarkers)
                    }
                }
            }
            // The layer is shown whether or not an area action ran.
            infoWindowLayer.visibility(Visibility.VISIBLE)
            // The previous box is closed only when it belongs to a different marker, so this box
            // is not hidden again right after being shown.
            visibleInfoboxDeviceId?.let {
                if (it != markerId) closePreviousInfobox(style)
            }
            visibleInfoboxDeviceId = markerId
            isInfoboxDismissed = false
            callUpdateInfoWindowClickListener()
        }
    }

    /**
     * Compares center, zoom and padding only. A null lastState counts as the same state.
     */
    private fun isSameState(state: CameraState) = lastState?.let { cameraState ->
        state.center == cameraState.center &&
            state.zoom == cameraState.zoom &&
            state.padding == cameraState.padding
    } ?: true

    /**
     * Builds a square query box around the pixel of a map coordinate.
     */
    private fun screenBoxFromPixel(point: Point): ScreenBox {
        val screenCoordinate = internalMap.pixelForCoordinate(point)
        // Extends 25 px on each side. For example, pixel (100, 200) gives the box (75, 175) to
        // (125, 225).
        val offset = 25.toDouble()
        val startPoint =
            ScreenCoordinate(screenCoordinate.x - offset, screenCoordinate.y - offset)
        val endPoint =
            ScreenCoordinate(screenCoordinate.x + offset, screenCoordinate.y + offset)

        return ScreenBox(startPoint, endPoint)
    }

    /**
     * Adapts the Mapbox lifecycle to MapboxLifecycleListener. Only onStop is forwarded, as
     * onPause.
     */
    class MapBoxLifecycle(private val mapboxLifecycle: MapboxLifecycleListener) :
        MapboxLifecycleObserver {
        override fun onDestroy() { }

        override fun onLowMemory() { }

        override fun onStart() { }

        /**
         * Stopping the view stops sonars through the listener set up in init.
         */
        override fun onStop() {
            mapboxLifecycle.onPause()
        }
    }

    /**
     * Callback used by MapBoxLifecycle when the view stops.
     */
    interface MapboxLifecycleListener {
        fun onPause()
    }

    companion object {
        /**
         * Prefix for the elevation placeholder layer ids. The level number is appended, for
         * example elevation_layer2.
         */
        private const val ELEVATION_LAYER = "elevation_layer"
        /**
         * Runs on the render thread. It fills markerInfoBoxData with the first feature that has an
         * info-window layer, or collects clickable markers, and then releases the waiting click
         * handler.
         */
        private fun queryRenderedFeaturesForMarkers(
            mapbox: com.mapbox.maps.MapboxMap,
            map: MapboxMap,
            latLng: Point,
            countDownLatch: CountDownLatch,
            listMarkers: MutableList<MapInfoWindow>,
            markerInfoBoxData: AtomicReference<Triple<Feature, Layer, String>?>
        ) {
            // Queries the same 50 by 50 px box that screenBoxFromPixel builds around the tap.
            mapbox.queryRenderedFeatures(
                RenderedQueryGeometry(map.screenBoxFromPixel(latLng)),
                RenderedQueryOptions(null, null)
            ) { expected ->
                (expected.value ?: emptyList()).forEach { queriedFeature ->
                    val feature = queriedFeature.feature
                    // Features with no id or an empty id are skipped.
                    feature.id()?.let { featureId ->
                        if (featureId.isNotEmpty()) {
                            MapboxUtils.getStyleSafe(mapbox)?.let { style ->
                                val infoWindowId = if (featureId.endsWith("_INFO_WINDOW")) {
                                    featureId
                                } else {
                                    // A marker id is mapped to its info-window layer id. For
                                    // example, "m7" gives "m7_INFO_WINDOW".
                                    featureId + "_INFO_WINDOW"
                                }

                                // The first feature with an info-window layer stops the scan.
                                // Markers collected before it stay in listMarkers.
                                style.getLayer(infoWindowId)?.let { infoWindowLayer ->
                                    markerInfoBoxData.set(
                                        Triple(feature, infoWindowLayer, featureId)
                                    )
                                    // Counted down before the early return, because the final
                                    // countDown below is skipped on this path.
                                    countDownLatch.countDown()
                                    // Leaves the whole query callback, not just the current
                                    // feature.
                                    return@queryRenderedFeatures
                                }
                            }
                            // Reached when the feature has no info-window layer or the style is
                            // missing.
                            map.addMarkers(
                                featureId,
                                listMarkers
                            )
                        }
                    }
                }
                // Releases the waiting thread when no info-window layer was found, including when
                // the query returned an error or nothing.
                countDownLatch.countDown()
            }
        }

        /**
         * Keeps only polygon features whose source is a known circle. The listener's onAction is
         * called in both branches.
         */
        private fun onSafeZoneQueryResult(
            map: MapboxMap,
            listener: SafeZoneListener,
            queriedFeature: Expected<String, List<QueriedFeature>>
        ) {
            // On a query error, the value is null, the list is null and the else branch runs.
            val list = queriedFeature.value?.filter { queriedFeatureResult ->
                queriedFeatureResult.feature.geometry() is Polygon &&
                    map.circleOptionsMap.containsKey(queriedFeatureResult.source)
            }
            if (list?.isNotEmpty() == true) {
                list.first().feature.id()
                listener.onAction()
            } else {
                listener.onAction()
            }
        }

        /**
         * Runs after a new style loads. It saves the style as default, redraws every stored shape
         * into it, and only then records the style and notifies listeners.
         */
        private fun applyStyleChange(
            map: MapboxMap,
            mapStyle: MapStyle,
            style: Style
        ) {
            // Saved first, so the choice persists even though the listeners run last.
            map.defaultStyleManager.setDefaultStyle(mapStyle)
            // The new style has no placeholders yet, so the list is emptied and addLayer rebuilds
            // them on demand.
            map.elevationLayers.clear()
            // Markers are redrawn first, then sonars, circles and polylines. Shapes at the same
            // elevation stack in that order.
            map.markerOptionsMap.forEach {
                val mapboxMarkerOptions = it.value
                val source = mapboxMarkerOptions.buildSource()
                val image = mapboxMarkerOptions.buildImage()
                val imageId = mapboxMarkerOptions.getId()

                // Uses the same info-box build and visibility test as addMarker, with the current
                // open-box record and dismissed flag.
                val infoBoxBitmap = mapboxMarkerOptions.buildInfoWindowImage()
                val infoBoxImageId = mapboxMarkerOptions.infoWindowId
                val layer = mapboxMarkerOptions.buildLayer(source.sourceId, imageId)
                val visible =
                    ((
                        mapboxMarkerOptions.getShouldInfoWindowStartVisible() ||
                            map.visibleInfoboxDeviceId != null
                        ) &&
                        (!map.isInfoboxDismissed && map.visibleInfoboxDeviceId == null &&
                            mapboxMarkerOptions.isLocationDevice() ||
                            !map.isInfoboxDismissed &&
                            map.visibleInfoboxDeviceId == source.sourceId)
                    )

                val infoBoxLayer =
                    mapboxMarkerOptions.buildInfoWindowLayer(source.sourceId, visible)

                // Each marker judged visible overwrites the record, so the last visible marker in
                // map order ends up recorded.
                if (visible) {
                    map.visibleInfoboxDeviceId = mapboxMarkerOptions.getId()
                }

                // Cleared only when a new info-box bitmap will replace it.
                if (infoBoxBitmap != null) {
                    style.removeStyleLayer(infoBoxLayer.layerId)
                    style.removeStyleImage(infoBoxImageId)
                }
                style.removeStyleLayer(layer.layerId)
                style.removeStyleImage(imageId)
                style.removeStyleSource(source.sourceId)
                style.addSource(source)
                style.addImage(imageId, image)
                // Marker and info-box elevations follow the same offsets as in addMarker, with the
                // box two levels higher.
                map.addLayer(style, layer, mapboxMarkerOptions.getElevation())

                infoBoxBitmap?.let { bitmap ->
                    style.addImage(infoBoxImageId, bitmap)
                    map.addLayer(
                        style,
                        infoBoxLayer,
                        mapboxMarkerOptions.getElevation() + 2
                    )
                }
            }
            // Sonars are rebuilt with the same remove-then-add order as addSonar.
            map.sonarOptionsMap.forEach {
                val mapboxSonarOptions = it.value
                val source = mapboxSonarOptions.buildSource()
                val layer = mapboxSonarOptions.buildLayer(source.sourceId)
                style.removeStyleLayer(layer.layerId)
                style.removeStyleSource(source.sourceId)
                style.addSource(source)
                map.addLayer(style, layer, mapboxSonarOptions.getElevation())
            }
            // Circles again get their fill and stroke at elevation 0, with the stroke above the
            // fill.
            map.circleOptionsMap.forEach {
                val mapboxCircleOptions = it.value
                val source = mapboxCircleOptions.buildSource()
                val layerStroke =
                    mapboxCircleOptions.buildStrokeLayer(source.sourceId)
                val layer = mapboxCircleOptions.buildFillLayer(source.sourceId)
                style.removeStyleLayer(layerStroke.layerId)
                style.removeStyleLayer(layer.layerId)
                style.removeStyleSource(source.sourceId)
                style.addSource(source)
                map.addLayer(style, layer, 0)
                map.addLayer(style, layerStroke, 0)
            }
            // Polylines are redrawn last, at their own elevations.
            map.polylineOptionsMap.forEach {
                val mapboxPolylineOptions = it.value
                val source = mapboxPolylineOptions.buildSource()
                val layer = mapboxPolylineOptions.buildLayer(source.sourceId)
                style.removeStyleLayer(layer.layerId)
                style.removeStyleSource(source.sourceId)
                style.addSource(source)
                map.addLayer(style, layer, mapboxPolylineOptions.getElevation())
            }

            // getStyle reports the new style only from this point on.
            map.appliedStyle = mapStyle

            // Listeners run after every shape has been redrawn into the new style.
            map.onStyleChangedListeners.forEach {
                it.onStyleLoaded(mapStyle)
            }
        }
    }
}
