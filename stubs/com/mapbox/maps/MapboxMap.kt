// Stand-in for the map SDK's MapboxMap (com.mapbox.maps:android is refused by the registry): no
// rendering. It keeps the camera (centre, zoom, padding) and the style in memory: a style loads at
// once and its callback fires; a camera change takes effect at once and is told to the camera and
// idle listeners. Pixels and coordinates are converted with the Web Mercator projection of 512-pixel
// tiles around the camera's centre; a feature query finds the point features of the visible layers
// inside the box and the polygons that hold the box's centre.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.sin

class MapboxMap(val mapView: MapView) {

    private var style: Style? = null
    private var camera = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    private val cameraChangeListeners = mutableListOf<OnCameraChangeListener>()
    private val mapIdleListeners = mutableListOf<OnMapIdleListener>()

    val cameraState: CameraState
        get() = camera

    /** The style the map has; null before one has loaded. */
    fun getStyle(): Style? = style

    /** The new style replaces the old one (and all its sources, layers and images) at once. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        style?.isStyleLoaded = false
        val loaded = Style(styleUri)
        style = loaded
        onStyleLoaded.onStyleLoaded(loaded)
    }

    fun getMapOptions(): MapOptions =
        MapOptions(if (mapView.width > 0 && mapView.height > 0) Size(mapView.width.toFloat(), mapView.height.toFloat()) else null)

    fun addOnCameraChangeListener(listener: OnCameraChangeListener) {
        cameraChangeListeners.add(listener)
    }

    fun addOnMapIdleListener(listener: OnMapIdleListener) {
        mapIdleListeners.add(listener)
    }

    /** The parts that the options give take effect at once; the map is then at rest. */
    fun setCamera(options: CameraOptions) {
        camera = CameraState(
            options.center ?: camera.center,
            options.padding ?: camera.padding,
            options.zoom?.coerceIn(MIN_ZOOM, MAX_ZOOM) ?: camera.zoom,
            camera.bearing,
            camera.pitch
        )
        cameraChangeListeners.toList().forEach { it.onCameraChanged() }
        mapIdleListeners.toList().forEach { it.onMapIdle() }
    }

    /** The centre and zoom that show the bounds inside the view less the padding. */
    fun cameraForCoordinateBounds(bounds: CoordinateBounds, padding: EdgeInsets): CameraOptions {
        val southwest = project(bounds.southwest, TILE_SIZE)
        val northeast = project(bounds.northeast, TILE_SIZE)
        val center = unproject((southwest.first + northeast.first) / 2, (southwest.second + northeast.second) / 2, TILE_SIZE)
        val spanX = kotlin.math.abs(northeast.first - southwest.first)
        val spanY = kotlin.math.abs(southwest.second - northeast.second)
        val width = mapView.width - padding.left - padding.right
        val height = mapView.height - padding.top - padding.bottom
        val scales = listOfNotNull(
            if (spanX > 0 && width > 0) width / spanX else null,
            if (spanY > 0 && height > 0) height / spanY else null
        )
        val zoom = if (scales.isEmpty()) camera.zoom else log2(scales.minOrNull()!!).coerceIn(MIN_ZOOM, MAX_ZOOM)
        return CameraOptions.Builder().center(center).zoom(zoom).build()
    }

    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        val worldSize = worldSize()
        val center = project(camera.center, worldSize)
        val projected = project(point, worldSize)
        return ScreenCoordinate(projected.first - center.first + centerX(), projected.second - center.second + centerY())
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val worldSize = worldSize()
        val center = project(camera.center, worldSize)
        return unproject(center.first + pixel.x - centerX(), center.second + pixel.y - centerY(), worldSize)
    }

    /** The map has no render thread: the work runs at once on the caller's thread. */
    fun executeOnRenderThread(work: Runnable) {
        work.run()
    }

    /** Answers at once, top layer first; hidden layers and layers with no GeoJSON source find nothing. */
    fun queryRenderedFeatures(geometry: RenderedQueryGeometry, options: RenderedQueryOptions, callback: QueryFeaturesCallback) {
        val box = geometry.screenBox
        val current = style
        val found = mutableListOf<QueriedFeature>()
        if (current != null) {
            val middle = coordinateForPixel(ScreenCoordinate((box.min.x + box.max.x) / 2, (box.min.y + box.max.y) / 2))
            for (layer in current.styleLayers.asReversed()) {
                if (layer.visibility == Visibility.NONE) continue
                if (options.layerIds != null && layer.layerId !in options.layerIds) continue
                val source = layer.sourceId?.let { current.getStyleSource(it) } as? GeoJsonSource ?: continue
                for (feature in source.features) {
                    val hit = when (val shape = feature.geometry()) {
                        is Point -> pixelForCoordinate(shape).let {
                            it.x >= box.min.x && it.x <= box.max.x && it.y >= box.min.y && it.y <= box.max.y
                        }
                        is Polygon -> contains(shape.outer()?.coordinates() ?: emptyList(), middle)
                        else -> false
                    }
                    if (hit) found.add(QueriedFeature(feature, source.sourceId))
                }
            }
        }
        callback.run(Expected.success(found))
    }

    internal fun onDestroy() {
        style?.isStyleLoaded = false
        style = null
    }

    private fun worldSize() = TILE_SIZE * 2.0.pow(camera.zoom)

    private fun centerX() = camera.padding.left + (mapView.width - camera.padding.left - camera.padding.right) / 2

    private fun centerY() = camera.padding.top + (mapView.height - camera.padding.top - camera.padding.bottom) / 2

    companion object {
        private const val TILE_SIZE = 512.0
        private const val MIN_ZOOM = 0.0
        private const val MAX_ZOOM = 22.0

        private fun project(point: Point, worldSize: Double): Pair<Double, Double> {
            val sinLatitude = sin(point.latitude() * PI / 180).coerceIn(-0.9999, 0.9999)
            val x = (point.longitude() + 180) / 360 * worldSize
            val y = (0.5 - ln((1 + sinLatitude) / (1 - sinLatitude)) / (4 * PI)) * worldSize
            return x to y
        }

        private fun unproject(x: Double, y: Double, worldSize: Double): Point {
            val longitude = x / worldSize * 360 - 180
            val latitude = (2 * atan(exp(PI * (1 - 2 * y / worldSize))) - PI / 2) * 180 / PI
            return Point.fromLngLat(longitude, latitude)
        }

        /** Whether the ring (longitude, latitude) holds the point: the crossings of a ray from it. */
        private fun contains(ring: List<Point>, point: Point): Boolean {
            var inside = false
            var j = ring.size - 1
            for (i in ring.indices) {
                val a = ring[i]
                val b = ring[j]
                if ((a.latitude() > point.latitude()) != (b.latitude() > point.latitude()) &&
                    point.longitude() < (b.longitude() - a.longitude()) * (point.latitude() - a.latitude()) /
                    (b.latitude() - a.latitude()) + a.longitude()
                ) {
                    inside = !inside
                }
                j = i
            }
            return inside
        }
    }
}
