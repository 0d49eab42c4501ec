// Stand-in for the map gestures library's StandardScaleGestureDetector (mapbox-android-gestures is
// not served): the detector of a pinch that the map's scale listeners are handed, with the two
// fields that the app reads under the library's shrunk names: q, a flag of the gesture, and d, the
// motion event being handled. The map stand-in detects no gestures, so none is made.
package com.mapbox.android.gestures;

import android.view.MotionEvent;

public class StandardScaleGestureDetector {
    public boolean q;
    public MotionEvent d;
}
