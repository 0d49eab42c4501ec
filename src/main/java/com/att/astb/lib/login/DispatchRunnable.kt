/*
 * Packs five untyped arguments, an optional target and a kind selector into a Runnable, so a call
 * can be handed over now and run later. At run time, kind 0 casts the fields to the
 * seamless-migration argument types and calls AuthnContext.startSeamlessMigration. Every other
 * kind casts them to the Mapbox feature-query types and calls queryRenderedFeaturesForMarkers.
 */
package com.att.astb.lib.login

import android.os.Handler
import com.att.astb.lib.comm.util.handler.SeamlessMigrationResponse
import com.att.astb.lib.comm.util.handler.ShapeSecurity
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import java.io.Serializable
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.x

class DispatchRunnable(
    val target: Any?,
    val first: Any?,
    val second: Serializable?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // All casts are nullable, so null fields pass straight to the callee, but a non-null field
        // of the wrong type throws ClassCastException when run executes, not at construction.
        when (kind) {
            0 -> {
                val authnContext = target as AuthnContext?
                val firstText = first as String?
                val secondText = second as String?
                val handler = third as Handler?
                val response = fourth as SeamlessMigrationResponse?
                val shapeSecurity = fifth as ShapeSecurity?
                AuthnContext.startSeamlessMigration(authnContext, firstText, secondText, handler, response, shapeSecurity)
            }
            else -> {
                val mapboxMap = target as MapboxMap?
                val map = first as com.dallenia.maps.mapbox.MapboxMap?
                val point = second as Point?
                val latch = third as CountDownLatch?
                val features = fourth as List<*>?
                val resultRef = fifth as x?
                com.dallenia.maps.mapbox.MapboxMap.queryRenderedFeaturesForMarkers(mapboxMap, map, point, latch, features, resultRef)
            }
        }
    }
}
