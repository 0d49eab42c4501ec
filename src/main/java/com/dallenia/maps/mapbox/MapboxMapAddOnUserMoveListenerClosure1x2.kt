/*
 * Adapts Mapbox move gestures to a UserMoveListener, notifying it once each drag ends.
 */
package com.dallenia.maps.mapbox

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.dallenia.maps.api.UserMoveListener

class MapboxMapAddOnUserMoveListenerClosure1x2(private val listener: UserMoveListener) : OnMoveListener {
    /**
     * Returning false leaves the gesture unconsumed, so the map still pans.
     */
    override fun onMove(detector: MoveGestureDetector) = false

    override fun onMoveBegin(detector: MoveGestureDetector) {
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        listener.onUserMove()
    }
}
