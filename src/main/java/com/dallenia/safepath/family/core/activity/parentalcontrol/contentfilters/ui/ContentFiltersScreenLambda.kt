/*
 * Holds the arguments of a content filters screen call and replays them into a.h each time it is
 * invoked with a composer.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.m
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import kotlin.reflect.f0

class ContentFiltersScreenLambda(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val internalUiControl: InternalUiControl,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, ignoredChanged: Int) {
        // Only the stored changed value counts: it is ORed with 1 before f0.L0, so 0 becomes 1 and
        // 1 stays 1, and the second invoke argument is unused.
        a.h(uiState, onUiStateChanged, internalUiControl, contentFiltersUtils, composer, f0.L0(changed or 1))
    }
}
