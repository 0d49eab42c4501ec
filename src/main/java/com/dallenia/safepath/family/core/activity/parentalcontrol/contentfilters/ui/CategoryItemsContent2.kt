/*
 * Renders one category row of a lazy list by looking up the CategoryData at the given index. It
 * passes that item, the UI state, the event callback, the control state and the utilities to the
 * shared category renderer. Before drawing, it records in the flag word whether the item scope and
 * the index changed. It skips the row when neither changed and the composer allows skipping.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextComposables
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

internal class CategoryItemsContent2(
    private val items: SnapshotStateList<CategoryData>,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val internalUiControl: InternalUiControl,
    private val contentFiltersUtils: ContentFiltersUtils,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, force: Int) {
        var changed = force
        // If no bits under mask 14 are set, the caller did not say whether the scope changed, so
        // the composer is asked: 4 means changed and 2 means the same.
        if ((changed and 14) == 0) {
            changed =
                (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        // The same check is made for the index under mask 112: 32 if it changed, 16 if it did not.
        if ((changed and 112) == 0) {
            changed =
                changed or (if (composer.changed(index)) 32 else 16)
        }
        // 146 is 2 + 16 + 128, so the masked word equals 146 only when both inputs are unchanged
        // and bit 128 came in set. For example, force 0 with both unchanged gives 18, and 18 and
        // 731 is 18, not 146, so the row is drawn.
        if ((changed and 731) != 146 || !composer.skipping) {
            CallAndTextComposables.renderCategoryData(
                items[index],
                uiState,
                onUiStateChanged,
                internalUiControl.uiControlState,
                contentFiltersUtils,
                null,
                composer,
                32840,
                32
            )
        } else {
            // Keeps the previous output for this row instead of composing it again.
            composer.skipToGroupEnd()
        }
    }
}
