/*
 * Builds the Mapbox style pieces for one circle: a GeoJSON source whose single feature is a
 * 60-sided polygon around the center, plus a fill layer and a line layer that draw it. buildSource
 * wraps buildPositionFeature, which gets its ring from getVincentyCircle, taking the radius in
 * meters. The layer builders take a source id, and buildSource names its source with the bare
 * circle id, so that id is what callers pass in.
 */
package com.dallenia.maps.mapbox

import android.content.Context
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfConversion
import com.dallenia.maps.api.CircleOptions
import com.dallenia.maps.api.LatLng2
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

// build circle requires FillLayer, StrokeLayer and position feature
class MapboxCircleOptions(val context: Context, id: String,
                          center: LatLng2, radius: Double, strokeWidth: Float,
                          strokeColor: Int, fillColor: Int) : CircleOptions(id, center, radius, strokeWidth, strokeColor, fillColor) {

    /**
     * The prefixes give the fill and line layers ids that differ from each other and from the
     * source, which uses the unprefixed id.
     */
    companion object {
        const val FILL_PREFIX = "FILL_"
        const val LINE_PREFIX = "LINE_"
    }


    fun buildFillLayer(sourceId: String): Layer {
        return fillLayer(FILL_PREFIX + id, sourceId, FillLayerBuilder(this))
    }

    /**
     * The feature carries the circle id and empty properties, and its polygon has 60 points plus a
     * closing point.
     */
    fun buildPositionFeature(): Feature {
        val center = Point.fromLngLat(center.longitude, center.latitude)
        return Feature.fromGeometry(
                getVincentyCircle(center, this.radius, 60),
                JsonObject(),
                this.id
        )
    }

    fun buildSource(): Source {
        val source = GeoJsonSource.Builder(this.id).build()
        source.feature(buildPositionFeature())
        return source
    }

    fun buildStrokeLayer(sourceId: String): com.mapbox.maps.extension.style.layers.Layer {
        return lineLayer(LINE_PREFIX + id, sourceId, StrokeLayerBuilder(this))
    }

    // degrees to radians
    private fun Double.dtr(): Double = this % 360 * Math.PI / 180

    // radians to degrees
    private fun Double.rtd(): Double = this % (2 * Math.PI) * 180 / Math.PI

    /**
     * For side i the bearing is i*360/numberOfSides degrees, so 60 sides gives steps of 6 degrees;
     * the great-circle destination formula then gives the point's latitude (dX) and longitude (dY)
     * in radians, which rtd turns back into degrees.
     */
    private fun getVincentyCircle(center: Point, radius: Double, numberOfSides: Int): Polygon {
        val npoints = ArrayList<Point>(numberOfSides)
        (0 until numberOfSides).forEach { i ->
            val mX = center.longitude()
            val mY = center.latitude()
            val dM_LON = mX.dtr()
            val dM_LAT = mY.dtr()
            val dAngle = (i * 360.0 / numberOfSides % 360).dtr()
            // Turf divides the radius in meters by the earth's radius to get an angular distance
            // in radians; the value is the same on every pass.
            val dDist = TurfConversion.lengthToRadians(radius, TurfConstants.UNIT_METERS)
            val dX = asin(sin(dM_LAT) * cos(dDist) + cos(dM_LAT) * sin(dDist) * cos(dAngle))
            val dY = dM_LON + atan2(sin(dAngle) * sin(dDist) * cos(dM_LAT), cos(dDist) - sin(dM_LAT) * sin(dX))
            npoints.add(Point.fromLngLat(dY.rtd(), dX.rtd()))
        }
        // close the ring
        if (npoints.size > 0) {
            // GeoJSON polygon rings must end on their first point, so the first point is appended
            // again; with zero sides nothing is added.
            npoints.add(npoints[0])
        }
        val listPoints = ArrayList<List<Point>>()
        listPoints.add(npoints)
        val polygon = Polygon.fromLngLats(listPoints)
        // The loops copy every ring point into one flat list, and the polygon is rebuilt from that
        // list as its outer ring.
        val points = ArrayList<Point>()
        for (i in 0 until polygon.coordinates().size) {
            for (j in 0 until polygon.coordinates()[i].size) {
                points.add(polygon.coordinates()[i][j])
            }
        }
        return Polygon.fromOuterInner(LineString.fromLngLats(points))
    }
}
