/*
 * Mapbox-backed map provider that creates map views, fragments, coordinates and shape options, and
 * wires up a map once its style has loaded. Construction starts the Mapbox loader through AndroidX
 * Startup and builds one ResourceOptions with the access token, which every view from newMapView
 * shares. Both loadMapFragment and loadView end in onMapReady. It installs a custom attribution
 * dialog, loads the style chosen from defaultStyle, calls the listener after loading and restyles
 * the attribution icon. Paths convert to and from encoded polylines at precision 5.
 */
package com.dallenia.maps.mapbox

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.startup.AppInitializer
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.ResourceOptions
import com.mapbox.maps.loader.MapboxMapsInitializer
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import com.dallenia.maps.api.BaseMapProvider
import com.dallenia.maps.api.CircleOptions
import com.dallenia.maps.api.InfoWindow
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.LatLngBoundsBuilder
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.MapViewHolder
import com.dallenia.maps.api.MarkerBitmap
import com.dallenia.maps.api.MarkerOptions
import com.dallenia.maps.api.OnUserMoveListener
import com.dallenia.maps.api.PolylineOptions
import com.dallenia.maps.api.SonarOptions

@Suppress("SpellCheckingInspection")
class MapProvider(
    private val context: Context,
    sharedPreferences: SharedPreferences,
    private val accessToken: String
) : BaseMapProvider(sharedPreferences) {

    private val styleUserName = context.getString(R.string.mapbox_style_username)
    private val resourceOptions:ResourceOptions

    init {
        // Runs before any MapView is created, so the Mapbox loader is already initialised when
        // newMapView or the fragment builds a map.
        AppInitializer.getInstance(context).initializeComponent(MapboxMapsInitializer::class.java)
        resourceOptions = ResourceOptions.Builder().accessToken(accessToken).build()
    }

    /**
     * Point takes longitude first, so the arguments are swapped: newLatLng(52.5, 13.4) stores
     * Point(lng 13.4, lat 52.5).
     */
    override fun newLatLng(latitude: Double, longitude: Double): MapboxLatLng =
        MapboxLatLng(Point.fromLngLat(longitude, latitude))

    override fun newMapView(gesturesEnabled: Boolean, textureMode: Boolean): MapboxMapView =
        MapboxMapView(MapView(context, getOptions(textureMode)).apply {
            setGestures(this, gesturesEnabled)
            scalebar.enabled = false
        })

    override fun newStaticMapUrlBuilder(): MapboxStaticMapUrlBuilder =
        MapboxStaticMapUrlBuilder(context, accessToken, getStyleId())

    /**
     * Searches depth-first for a view whose runtime class name matches exactly, then returns the
     * first ImageView at or under it. children is a lazy sequence, so firstOrNull stops at the
     * first subtree that yields one. A match with no ImageView lets the search continue with its
     * siblings.
     */
    private fun findAttributionImageView(view: View, @Suppress("SameParameterValue") attributionClassName: String): ImageView? {
        return when {
            view.javaClass.name == attributionClassName -> findImageView(view)
            view is ViewGroup -> view.children.mapNotNull {
                findAttributionImageView(it, attributionClassName)
            }.firstOrNull()
            else -> null
        }
    }

    private fun findImageView(view: View): ImageView? {
        return when (view) {
            is ImageView -> {
                view
            }
            is ViewGroup -> {
                view.children.mapNotNull {
                    findImageView(it)
                }.firstOrNull()
            }
            else -> null
        }
    }

    private fun getOptions(textureView: Boolean) = MapInitOptions(
        context = context,
        resourceOptions = resourceOptions,
        textureView = textureView
    )

    /**
     * Streets picks the street style id; every other MapStyle value uses the hybrid style id.
     */
    private fun getStyleId() = if (defaultStyle == MapStyle.Streets) {
        context.getString(R.string.mapbox_style_id)
    } else {
        context.getString(R.string.mapbox_style_hybrid_id)
    }

    /**
     * This is the shared end point of loadMapFragment and loadView; a null context skips both the
     * dialog manager and the icon swap.
     */
    private fun onMapReady(onMapReadyListener: OnUserMoveListener, mapView: MapView, context: Context?) {
        context?.let {
            mapView.attribution.setCustomAttributionDialogManager(
                NoTelemetryAttributionDialogManagerImpl(it)
            )
        }

        // Style loading is asynchronous, so the listener gets the MapboxMap wrapper only inside
        // this completion lambda. The attribution update below runs right away, without waiting
        // for the style.
        mapView.getMapboxMap().loadStyleUri(MapboxUtils.getMapboxStyleUrl(styleUserName, getStyleId())) {
            onMapReadyListener.onMapReady(MapboxMap(mapView, defaultStyleManager))
        }

        updateAttributionView(context, mapView)
    }

    private fun setGestures(mapView: MapView, gestures: Boolean) {
        mapView.gestures.apply {
            doubleTapToZoomInEnabled = gestures
            doubleTouchToZoomOutEnabled = gestures
            rotateEnabled = false
            scrollEnabled = gestures
            pitchEnabled = false
            pinchToZoomEnabled = gestures
        }
    }

    private fun updateAttributionView(context: Context?, mapView: MapView) {
        if (context == null) return
        val className = context.getString(R.string.mapbox_attribution_view_class_name)
        findAttributionImageView(mapView, className)?.let { imageView ->
            // Swap the attribution icon once the view has been laid out, keeping its size
            imageView.post {
                imageView.apply {
                    // The size is captured before the new drawable is set and then pinned in
                    // layoutParams, so the icon cannot resize the view. Reassigning layoutParams
                    // also requests a new layout.
                    val width = imageView.width
                    val height = imageView.height
                    // mutate gives this view its own drawable state, so clearing the tint here
                    // leaves other users of the resource untouched. Tint and filter are removed so
                    // the drawable shows its own colours.
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mapbox_info)?.mutate())
                    imageTintList = null
                    imageTintMode = null
                    clearColorFilter()
                    layoutParams = layoutParams.apply {
                        this.width = width
                        this.height = height
                    }
                    contentDescription = context.getString(R.string.mapbox_attribution_view_content_description)
                }
            }
        }
    }

    /**
     * A null path yields an empty list. Otherwise each point, decoded at precision 5 (coordinates
     * stored as integers times 100000), becomes a LatLng2 through newLatLng.
     */
    override fun decodePath(path: String?) = mutableListOf<LatLng2>().apply {
        if (null != path) {
            addAll(
                PolylineUtils.decode(path, 5).mapNotNull { point ->
                    newLatLng(point.latitude(), point.longitude())
                }
            )
        }
    }

    /**
     * A null list encodes as an empty list. Precision 5 matches decodePath, so a round trip keeps
     * five decimals: for example, 52.123456 comes back as 52.12346.
     */
    override fun encodePath(latLngs: List<LatLng2>?): String = PolylineUtils.encode(
        latLngs?.mapNotNull { Point.fromLngLat(it.longitude, it.latitude) } ?: listOf(), 5
    )

    /**
     * Lowers the incoming zoom by one; for example, 15f becomes 14f.
     */
    override fun getNormalizedZoom(zoom: Float) = zoom - 1

    /**
     * Only MapBoxSupportFragment is handled; for any other fragment the listener is never called.
     * The fragment's context is read when the map arrives, not at registration.
     */
    override fun loadMapFragment(onMapReadyListener: OnUserMoveListener, fragment: Fragment) {
        if (fragment is MapBoxSupportFragment) {
            fragment.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(mapboxMap: MapView) {
                    this@MapProvider.onMapReady(onMapReadyListener, mapboxMap, fragment.context)
                }
            })
        }
    }

    /**
     * Acts only when the holder wraps a MapView; the activity serves as the context for
     * attribution.
     */
    override fun loadView(onMapReadyListener: OnUserMoveListener, view: MapViewHolder, activity: Activity) {
        val mapView = view.view
        if (mapView is MapView) {
            onMapReady(onMapReadyListener, mapView, activity)
        }
    }

    override fun newCircleOptions(
        id: String,
        center: LatLng2,
        radius: Double,
        strokeWidth: Float,
        @ColorInt strokeColor: Int,
        @ColorInt fillColor: Int
    ): CircleOptions =
        MapboxCircleOptions(
            context,
            id,
            center,
            radius,
            strokeWidth,
            strokeColor,
            fillColor
        )

    override fun newInfoWindow(context: Context): InfoWindow = MapboxInfoWindow()

    override fun newLatLngBoundsBuilder(): LatLngBoundsBuilder = MapboxLatLngBoundsBuilder()

    override fun newMarkerBitmap(context: Context): MarkerBitmap = MapboxMarkerBitmap()

    override fun newMarkerOptions(id: String, position: LatLng2, elevation: Int, clickable: Boolean): MarkerOptions =
        MapboxMarkerOptions(context, id, position, elevation, clickable)

    override fun newPolylineOptions(
        id: String,
        path: List<LatLng2>,
        width: Float,
        @ColorInt color: Int,
        elevation: Int
    ): PolylineOptions =
        MapboxPolylineOptions(context, id, path, width, color, elevation)

    override fun newSonarOptions(
        id: String,
        latLng: LatLng2,
        radius: Float,
        elevation: Int,
        @ColorInt fillColor: Int
    ): SonarOptions =
        MapboxSonarOptions (
            id,
            latLng,
            radius,
            elevation,
            fillColor
        )

    /**
     * The returned fragment carries an arguments bundle, so its gesture and texture flags come
     * from these parameters, not the no-argument defaults.
     */
    override fun newSupportMapFragment(gesturesEnabled: Boolean, textureMode: Boolean): Fragment =
        MapBoxSupportFragment.newInstance(gesturesEnabled, textureMode)
}
