/*
 * Each call dispatches a back press through the activity's OnBackPressedDispatcher, as the system
 * back button would.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

internal class BackPressedAction(
    private val activity: AccessibilityGuideActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
