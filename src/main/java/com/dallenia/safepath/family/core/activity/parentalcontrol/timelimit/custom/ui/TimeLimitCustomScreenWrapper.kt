/*
 * Draws CustomTimeLimitsScreen again with the five values captured at construction and the
 * composer given to invoke; composerCount is not read.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import kotlin.jvm.internal.Lambda

class TimeLimitCustomScreenWrapper(
    private val state: CustomTimeLimitsUiState?,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    private val onBackPressed: () -> Unit,
    private val loading: Boolean,
    private val timeLimitActionValidator: TimeLimitsFactory,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<m, Int, Unit> {
    override fun invoke(composer: m, composerCount: Int) {
        // The stored changed value reaches kotlin.reflect.f0.L0 with its lowest bit set, so
        // changed 6 becomes 7, while changed 7 stays 7.
        CustomTimeLimitsScreen(
            this.state,
            this.onEvent,
            this.onBackPressed,
            this.loading,
            this.timeLimitActionValidator,
            composer,
            kotlin.reflect.f0.L0(this.changed or 1)
        )
    }
}
