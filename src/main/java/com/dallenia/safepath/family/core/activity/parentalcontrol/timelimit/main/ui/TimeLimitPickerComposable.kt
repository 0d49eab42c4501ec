/*
 * Defers a b.f call with a fixed picker flag, state and event callback, so it fits a
 * composer-and-flags lambda.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m

internal class TimeLimitPickerComposable(
    private val isWeekendPicker: Boolean,
    private val state: TimeLimitUiState,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit, private val changed: Int
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, flags: Int) {
        val localComposer = composer

        // flags is unused; changed is ORed with 1 before L0, so 6 becomes 7.
        com.google.firebase.b.f(
            isWeekendPicker,
            state,
            onUiStateChanged, localComposer, kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
