/*
 * Open-settings button action: each call forwards AccessibilityStepType.StepThree to the wrapped
 * event callback.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

internal class OpenSettingsAction(
    private val onEvent: (AccessibilityComponentBase) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(AccessibilityStepType.StepThree)
    }
}
