package com.dallenia.safepath.family.core.activity.base

/**
 * A callback that a screen hands out and that reports whether it handled the call.
 */
fun interface ActivityCallback {
    fun onCallback(): Boolean
}
