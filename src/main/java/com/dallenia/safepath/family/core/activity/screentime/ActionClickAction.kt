/*
 * Click callback that sends PermissionsAction.UsageStatsClick through onEvent and does nothing
 * else.
 */
package com.dallenia.safepath.family.core.activity.screentime

class ActionClickAction(private val onEvent: (ScreenTimeBase) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(PermissionsAction.UsageStatsClick)
    }
}
