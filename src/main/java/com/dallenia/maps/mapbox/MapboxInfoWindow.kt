/*
 * Renders an info window view into a bitmap and records click targets as the hit rectangles of
 * given views, in their parent's coordinates, each mapped to its callback.
 */
package com.dallenia.maps.mapbox

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import com.dallenia.maps.api.InfoWindow

class MapboxInfoWindow(): InfoWindow {
    var clickableAreas = mutableMapOf<Rect, () -> Unit>()
    var bitmap: Bitmap? = null
        private set

    private fun getHitRect(view: View): Rect =
        Rect().apply {
            view.getHitRect(this)
        }

    override fun addClickableViews(viewMap: Map<View, () -> Unit>) {
        // The whole map is replaced, so a close button added earlier is lost; call this before
        // addCloseButton.
        clickableAreas = viewMap.map { getHitRect(it.key) to it.value }.toMap(mutableMapOf())
    }

    override fun addCloseButton(view: View, listener: () -> Unit) {
        // Rects are keyed by their bounds, so a view with the same bounds as an earlier one
        // replaces its callback.
        clickableAreas[getHitRect(view)] = listener
    }

    override fun load(view: View) {
        bitmap = MapboxUtils.createBitmap(view)
    }
}
