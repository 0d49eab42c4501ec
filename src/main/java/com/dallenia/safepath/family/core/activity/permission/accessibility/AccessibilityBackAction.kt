/*
 * ConfirmDialogComposable's second action: each call forwards AccessibilityStepType.StepTwo to the
 * wrapped event callback.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

internal class AccessibilityBackAction(
    private val onEvent: (AccessibilityComponentBase) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(AccessibilityStepType.StepTwo)
    }
}
