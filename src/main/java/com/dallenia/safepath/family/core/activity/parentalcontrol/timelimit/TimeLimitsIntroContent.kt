/*
 * Renders the time limits intro screen for the given ui state and sends user actions to the
 * activity through a TimeLimitsIntroUiStateHandler created on each run.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitIntroContentState
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils

class TimeLimitsIntroContent(
    private val uiState: TimeLimitIntroContentState,
    private val activity: TimeLimitsIntroActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val changedBits = changed and 0xb
        // When the change flags report no changed inputs and the composer can skip, the earlier
        // content stays and nothing is emitted again.
        if (changedBits == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        BillingDebugUtils.TimeLimitsIntroScreen(
            uiState,
            TimeLimitsIntroUiStateHandler(activity),
            composer,
            0
        )
    }
}
