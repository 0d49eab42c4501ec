/*
 * Deferred composable that forwards the platform state, UI state, separator flag, both click
 * callbacks and the TimeLimitsFactory to a.o, together with the current composer. It ignores the
 * incoming flags and instead passes the stored changed value with bit 0 set through f0.L0; for
 * example, changed 6 becomes 7 before L0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState
import kotlin.reflect.f0

class PlatformSectionComposable(
    private val timeLimitState: PlatformTimeLimitsState,
    private val uiState: CustomTimeLimitsUiState,
    private val showSeparator: Boolean,
    private val onSeeDetailClicked: Function0<Unit>,
    private val onPlatformItemClicked: Function0<Unit>,
    private val timeLimitActionValidator: TimeLimitsFactory,
    private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(p1: m, p2: Int) {
        com.afollestad.materialdialogs.utils.a.o(
            timeLimitState,
            uiState,
            showSeparator,
            onSeeDetailClicked,
            onPlatformItemClicked,
            timeLimitActionValidator,
            p1,
            f0.L0(changed or 1),
        )
    }
}
