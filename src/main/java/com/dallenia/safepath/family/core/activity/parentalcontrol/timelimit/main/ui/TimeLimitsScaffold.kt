/*
 * Content lambda that draws TimeLimitsContent with the padding, screen state and event callback
 * captured at construction. The state reference is fixed for each instance, so showing a different
 * state needs a new instance.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

internal class TimeLimitsScaffold(
    private val padding: PaddingValues,
    private val uiState: TimeLimitsUiState,
    private val onUiStateChanged: (TimeLimitsUiEvents) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The stored change flags are passed with bit 0 set, so 0 becomes 1.
        TimeLimitsContent(padding, uiState, onUiStateChanged, p1, updateChangedFlags(changed or 0b0000_0001))
    }
}
