/*
 * Skip alert's No action: each call forwards AccessibilityStepType.StepFive to the wrapped event
 * callback.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

internal class DismissSkipDialogAction(
    private val onEvent: (AccessibilityComponentBase) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(AccessibilityStepType.StepFive)
    }
}
