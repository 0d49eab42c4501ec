/*
 * Hides a tooltip after a fixed delay by suspending, then resetting the visibility of its state.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip

import kotlinx.coroutines.delay

class TooltipAutoDismissCoroutine(
    private val dismissAfterMillis: Long,
    val state: TooltipState,
) {
  suspend fun autoDismiss() {
    // A non-positive delay returns at once; if the coroutine is cancelled during the wait, the
    // reset below never runs.
    delay(dismissAfterMillis)
    state.resetVisibility()
  }
}
