/*
 * Hands onUiStateChanged and the composer to NullChecks.ContentFiltersCallbackText, with the
 * changed flags kept at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

internal class ContentFiltersCallbackContent(
    private val changed: Int,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function2<Composer?, Int, kotlin.Unit> {
    /**
     * Bit 0 of changed is always set before it is passed on, so 0x10 becomes 0x11.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // Recomposes with the caller's change flags
        NullChecks.ContentFiltersCallbackText(
            onUiStateChanged,
            composer,
            kotlin.reflect.f0.L0(changed or 0x1)
        )
    }
}
