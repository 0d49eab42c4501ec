/*
 * ConfirmDialogComposable's first action: each call forwards AccessibilityStepType.StepOne to the
 * wrapped event callback.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

internal class AccessibilityEventAction(
    private val onEvent: (AccessibilityComponentBase) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(AccessibilityStepType.StepOne)
    }
}
