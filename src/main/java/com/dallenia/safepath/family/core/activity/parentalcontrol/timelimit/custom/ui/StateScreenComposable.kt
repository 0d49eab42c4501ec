/*
 * Deferred composable that renders FeedbackSection with the stored state and event callback,
 * replacing the incoming flags with the stored changed value ORed with 1 and passed through f0.L0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.m
import kotlin.reflect.f0

class StateScreenComposable(
    private val state: CustomTimeLimitsUiState,
    private val onEvent: Function1<CustomTimeLimitsUiEvent, Unit>,
    private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(p1: m, p2: Int) {
        TimeLimitsCustomComposables.FeedbackSection(state, onEvent, p1, f0.L0(changed or 1))
    }
}
