/*
 * Wraps an event callback as a no-argument function that reports the secondary event each time it
 * is invoked.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

class OnSecondaryEventAction(
    private val onEvent: (AccessibilityStepBase) -> Unit)
    : Function0<Unit> {
    override fun invoke() {
        onEvent(AccessibilityEventConstants.secondary)
    }
}
