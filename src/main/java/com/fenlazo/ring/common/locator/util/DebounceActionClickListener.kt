@file:JvmName("DebounceActionClickListenerKt")

package com.fenlazo.ring.common.locator.util

import android.os.SystemClock
import android.view.View

/**
 * The shortest time between two clicks that both run the action, so that a double tap does not
 * run it twice.
 */
private const val DEBOUNCE_MILLIS = 500L

/**
 * Runs the action on a click of the view, but not again for clicks within the debounce time.
 */
fun View.setDebounceOnClickListener(action: Runnable) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            action.run()
        }
    }
}
