// Stand-in for the map gestures library's MoveGestureDetector (com.mapbox.mapboxsdk's
// mapbox-android-gestures is not served): the detector of a one-finger drag that the map's move
// listeners are handed. The map stand-in detects no gestures, so none is made.
package com.mapbox.android.gestures;

public class MoveGestureDetector {
}
