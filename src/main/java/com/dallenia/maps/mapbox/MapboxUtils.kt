package com.dallenia.maps.mapbox

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style

object MapboxUtils {

    /**
     * The map's style while it is loaded; null before it has loaded or once another style or the
     * map's end has replaced it, so that callers skip their change instead of touching a dead style.
     */
    fun getStyleSafe(mapboxMap: MapboxMap): Style? = mapboxMap.getStyle()?.takeIf { it.isStyleLoaded }

    /**
     * The view drawn into a bitmap of its size (an info window's content, which is not attached to
     * any window); a view that has not been laid out yet is laid out at the size it wants.
     */
    fun createBitmap(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The style URL of a style of the user's account, in the form that setStyle's own styles use
     * ("mapbox://styles/mapbox/streets-v11").
     */
    fun getMapboxStyleUrl(styleUserName: String, styleId: String) = "mapbox://styles/$styleUserName/$styleId"
}
