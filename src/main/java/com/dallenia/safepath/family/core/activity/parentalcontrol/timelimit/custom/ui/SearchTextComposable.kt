/*
 * Defers a FeedbackButton call, with its text and onEvent fixed at construction, as a two-argument
 * composable function. p1 is ignored, and changed gets its lowest bit set before f0.L0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.Composer
import kotlin.reflect.f0

class SearchTextComposable(
    private val text: String,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ): Unit =
        FeedbackButton(text, onEvent, p0, f0.L0((changed) or 1))
}
