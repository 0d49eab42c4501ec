/*
 * Event listener that ignores every screen-time event it receives.
 */
package com.dallenia.safepath.family.core.activity.screentime

object NoOpEventHandler : (ScreenTimeBase) -> Unit {
    override fun invoke(event: ScreenTimeBase) = Unit
}
