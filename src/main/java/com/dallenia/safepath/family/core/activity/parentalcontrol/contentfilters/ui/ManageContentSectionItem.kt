/*
 * Lazy list item for the manage content section: unless composition can skip it, it emits a
 * section title and then the manage websites block, each given a string resolved from its resource
 * id.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.fragment.callandtext.ContentFilterComposables

class ManageContentSectionItem(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        lazyItem: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        // Skips the item when its inputs are unchanged
        if ((flags and 0x51) != 16 || !composer.skipping) {
            // Skip test example: flags 0x10 with a skipping composer reach the else branch, while
            // 0x50 masks to 80 and redraws.
            ContentFilterComposables.SectionTitle(
                com.afollestad.materialdialogs.utils.a.A0(
                    StringResourceIds.content_filters_manage_content_header_text,
                    composer
                ),
                composer,
                0
            )
            // Receives the whole uiState and the event callback plus the websites label, with a
            // changed mask of 8 instead of 0.
            ContentFilterComposables.ManageWebsitesComposables(
                uiState,
                onUiStateChanged,
                com.afollestad.materialdialogs.utils.a.A0(
                    StringResourceIds.content_filters_manage_content_websites_text,
                    composer
                ),
                composer,
                8
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
