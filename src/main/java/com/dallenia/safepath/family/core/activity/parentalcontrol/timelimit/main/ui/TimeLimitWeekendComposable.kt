/*
 * Captures intro content state, an ActionSelection callback and a changed value, and on invocation
 * passes them with the composer to BillingDebugUtils.IntroContent. The Int argument is ignored,
 * and changed gets its lowest bit set, so 0 becomes 1.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils

class TimeLimitWeekendComposable(
    private val uiState: TimeLimitIntroContentState,
    private val onUiStateChange: (ActionSelection) -> Unit,
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, unused: Int) {
        BillingDebugUtils.IntroContent(uiState, onUiStateChange, composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
