package com.dallenia.maps.mapbox

import android.content.Context
import android.graphics.Color
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.api.staticmap.v1.StaticMapCriteria
import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation
import com.mapbox.api.staticmap.v1.models.StaticPolylineAnnotation
import com.mapbox.core.exceptions.ServicesException
import com.mapbox.geojson.Point
import com.dallenia.maps.api.StaticMapUrlBuilder
import timber.log.Timber

/**
 * The URL of a static map image of the provider's style (the notifications' map pictures).
 */
class MapboxStaticMapUrlBuilder(
    private val context: Context,
    private val accessToken: String,
    private val styleId: String
) : StaticMapUrlBuilder {

    private var center: Point? = null
    private var zoom = 0.0
    private var width = 0
    private var height = 0
    private val markers = mutableListOf<StaticMarkerAnnotation>()
    private val polylines = mutableListOf<StaticPolylineAnnotation>()

    override fun setCenter(lat: Double, lng: Double): StaticMapUrlBuilder = apply {
        center = Point.fromLngLat(lng, lat)
    }

    override fun setZoom(zoom: Double): StaticMapUrlBuilder = apply {
        this.zoom = zoom
    }

    override fun setSize(width: Int, height: Int): StaticMapUrlBuilder = apply {
        this.width = width
        this.height = height
    }

    /** A marker drawn with the image at the URL. */
    override fun addMarker(lat: Double, lng: Double, url: String): StaticMapUrlBuilder = apply {
        markers.add(StaticMarkerAnnotation.builder().lnglat(Point.fromLngLat(lng, lat)).iconUrl(url).build())
    }

    /** A pin in the colour of the red, green and blue parts given (0-255 each). */
    override fun addMarker(lat: Double, lng: Double, red: Int, green: Int, blue: Int): StaticMapUrlBuilder = apply {
        markers.add(
            StaticMarkerAnnotation.builder()
                .name(StaticMapCriteria.MEDIUM_PIN)
                .lnglat(Point.fromLngLat(lng, lat))
                .color(red, green, blue)
                .build()
        )
    }

    override fun addPolyline(encodedPolyline: String, strokeWidth: Int, color: Int): StaticMapUrlBuilder = apply {
        polylines.add(
            StaticPolylineAnnotation.builder()
                .polyline(encodedPolyline)
                .strokeWidth(strokeWidth.toDouble())
                .strokeColor(Color.red(color), Color.green(color), Color.blue(color))
                .build()
        )
    }

    /**
     * Null when the URL can't be made (the map key is not a valid access token), so that the
     * notification goes without a map picture.
     */
    override fun build(): String? = try {
        val builder = MapboxStaticMap.builder()
            .accessToken(accessToken)
            .user(context.getString(R.string.mapbox_style_username))
            .styleId(styleId)
            .cameraZoom(zoom)
            .width(width)
            .height(height)
            .staticMarkerAnnotations(markers)
            .staticPolylineAnnotations(polylines)
        center?.let { builder.cameraPoint(it) }
        builder.build().url().toString()
    } catch (e: ServicesException) {
        Timber.e(e)
        null
    }
}
