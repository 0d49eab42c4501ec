/*
 * Turns the activity into an event callback, passing each event unchanged to
 * handleAccessibilityNavigationEvent.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

internal class NavigationEventHandler(
    private val activity: AccessibilityGuideActivity,
) : Function1<AccessibilityComponentBase, Unit> {
    override fun invoke(event: AccessibilityComponentBase) {
        activity.handleAccessibilityNavigationEvent(event)
    }
}
