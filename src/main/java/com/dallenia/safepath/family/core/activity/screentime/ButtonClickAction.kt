/*
 * Click callback that sends PermissionsAction.AccessibilityClick through onEvent and does nothing
 * else.
 */
package com.dallenia.safepath.family.core.activity.screentime

class ButtonClickAction(
    private val onEvent: (ScreenTimeBase) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(PermissionsAction.AccessibilityClick)
    }
}
