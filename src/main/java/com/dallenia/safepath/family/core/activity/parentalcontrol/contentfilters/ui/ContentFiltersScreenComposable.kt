/*
 * Restart lambda for the content filters screen: it calls NullChecks.ContentFiltersScreen with the
 * stored uiState and internalUiControl.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import kotlin.reflect.f0

/**
 * Restart lambda that recomposes the content filters screen with [uiState]
 */
internal class ContentFiltersScreenComposable(
    private val uiState: ContentFiltersUiState,
    private val internalUiControl: InternalUiControl,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p1: Int) {
        // The stored changed flags get bit 0 set before being passed on, e.g. 4 becomes 5; the
        // incoming p1 is not used.
        NullChecks.ContentFiltersScreen(uiState, internalUiControl, composer, f0.L0(changed or 0x1))
    }
}
