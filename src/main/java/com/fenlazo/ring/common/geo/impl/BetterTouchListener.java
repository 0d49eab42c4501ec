package com.fenlazo.ring.common.geo.impl;

import android.view.MotionEvent;

/**
 * Told of each touch event that reaches the map view, before the map handles it, so that a touch
 * counts as the user's use of the map.
 */
public interface BetterTouchListener {

    void onUserTouch(MotionEvent event);
}
