/*
 * Holds the bitmap passed to load, which is readable from outside but set only by load.
 */
package com.dallenia.maps.mapbox

import android.graphics.Bitmap
import com.dallenia.maps.api.MarkerBitmap

class MapboxMarkerBitmap: MarkerBitmap {
    var bitmap: Bitmap? = null
        private set

    override fun load(bitmap: Bitmap) {
        this.bitmap = bitmap
    }
}
