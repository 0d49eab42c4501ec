/*
 * Skip alert's Yes action: each call forwards AccessibilityStepType.StepSix to the wrapped event
 * callback.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

internal class ConfirmSkipDialogAction(
    private val onEvent: (AccessibilityComponentBase) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(AccessibilityStepType.StepSix)
    }
}
