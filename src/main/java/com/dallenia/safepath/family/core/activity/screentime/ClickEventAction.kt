/*
 * Click callback that sends PermissionsAction.GetReportClick through onEvent; AppBarContent uses
 * it for its back item.
 */
package com.dallenia.safepath.family.core.activity.screentime

class ClickEventAction(private val onEvent: (ScreenTimeBase) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(PermissionsAction.GetReportClick)
    }
}
