/*
 * Skip button action: each call forwards AccessibilityStepType.StepFour to the wrapped event
 * callback.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

internal class SkipAction(
    private val onEvent: (AccessibilityComponentBase) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(AccessibilityStepType.StepFour)
    }
}
