/*
 * Lazy-list item content that emits the content-filter header and then the category-click and
 * back-click action composables, in that fixed order. It is drawn unless the change flags and the
 * composer both allow skipping.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ContentFiltersExtraItems(
    private val uiState: ContentFiltersUiState,
    private val internalUiControl: InternalUiControl,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        it: Int,
    ) {
        // When skipping is allowed, none of the three calls run and the group is skipped.
        if (it and 81 != 16 || !composer.skipping) {
            ContentFiltersHeaderItem(
                uiState = uiState,
                internalUiControl = internalUiControl,
                composer = composer,
                changed = 8,
            )

            CategoryClickAction(onUiStateChanged = onUiStateChanged, composer = composer, changed = 0)

            ContentFiltersBackClickAction(onUiStateChanged = onUiStateChanged, composer = composer, changed = 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
