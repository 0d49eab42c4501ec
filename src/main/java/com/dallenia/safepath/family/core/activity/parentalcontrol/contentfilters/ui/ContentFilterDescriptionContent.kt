/*
 * Hands the stored description and the composer to NullChecks.ContentFilterDescriptionText, with
 * the changed flags kept at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

internal class ContentFilterDescriptionContent(
    private val description: String,
    private val changed: Int
) : Function2<Composer?, Int, kotlin.Unit> {
    /**
     * Bit 0 of changed is always set, so 0x4 goes out as 0x5.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // Recomposes with the caller's change flags
        NullChecks.ContentFilterDescriptionText(
            description,
            composer,
            kotlin.reflect.f0.L0(changed or 0x1)
        )
    }
}
