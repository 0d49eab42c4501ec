/*
 * Event sink that discards every TimeLimitsUiEvents value it receives.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

object IgnoreUiEvent : (TimeLimitsUiEvents) -> Unit {
    override fun invoke(event: TimeLimitsUiEvents) {
    }
}
