/*
 * Wraps a back callback in a function object whose invocation simply runs it.
 */
package com.dallenia.safepath.family.core.activity.profile.device.ui

class BackPressedAction(private val onBackPressed: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onBackPressed.invoke()
    }
}
