/*
 * Renders one row of a lazy category list: invoke builds a dirty mask from the caller's bits and
 * from g(scope) and e(index), then either takes the X() branch or draws CategoryItem for
 * items[index] with internalUiControl's bottom sheet opener and no filterPlatforms.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

internal class CategoryListItemContent(
    private val items: SnapshotStateList<CategoryData>,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val internalUiControl: InternalUiControl,
    private val contentFiltersUtils: ContentFiltersUtils,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 0xe belong to scope and bits 0x70 to index, and each group is filled in only when
        // the caller left it at zero.
        var dirty = changed
        if ((changed and 0xe) == 0x0) {
            dirty = (if ((composer as androidx.compose.runtime.w0).g(scope)) 0x4 else 0x2) or changed
        }
        if ((changed and 0x70) == 0x0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.w0).e(index)) 0x20 else 0x10)
        }
        // The mask 0x2db keeps bits 0x1, 0x2, 0x8, 0x10, 0x40, 0x80 and 0x200, and the skip needs
        // exactly 146 (0x92). For example, changed 0x80 with g and e both false gives 0x92, so C()
        // is checked; if g were true, 0x4 would replace 0x2 and the row would be drawn.
        if ((dirty and 0x2db) == 146 && (composer as androidx.compose.runtime.w0).C()) {
            (composer as androidx.compose.runtime.w0).X()
        } else {
            // index reads items directly, so it must be below the list's current size.
            CallAndTextUtils.CategoryItem(items[index], uiState, onUiStateChanged,
                internalUiControl.openBottomSheet, contentFiltersUtils, null, composer, 32840, 32)
        }
    }
}
