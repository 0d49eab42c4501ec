/*
 * Composes one CategoryData. A category with platforms becomes a CategoryWithPlatformsRow fed with
 * the ui state, the platform filter text, both callbacks and the utils, while a category without
 * platforms shows only its CategoryTitle. The two branches sit in separate replaceable groups, so
 * a change of branch swaps the group's content instead of reusing the other branch's slots.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.fragment.callandtext.CategoryTitle
import com.dallenia.safepath.family.core.fragment.callandtext.CategoryWithPlatformsRow
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

class CategoryDataContent(
    private val data: CategoryData,
    private val uiState: ContentFiltersUiState,
    private val filterPlatforms: String,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val openBottomSheet: (CustomFilterItem) -> Unit,
    private val contentFiltersUtils: ContentFiltersUtils
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skipping needs both checks: p2 = 2 gives 2 and 11 = 2 and keeps the previous output when
        // the composer skips, while p2 = 3 gives 3 and recomposes.
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (data.platforms.isNotEmpty()) {
                p1.startReplaceableGroup(-36932137)
                CategoryWithPlatformsRow(
                    data,
                    uiState,
                    filterPlatforms,
                    onUiStateChanged,
                    openBottomSheet,
                    contentFiltersUtils,
                    p1,
                    262216
                )
                p1.endReplaceableGroup()
            } else {
                p1.startReplaceableGroup(-36931852)
                CategoryTitle(data.category, p1, 8)
                p1.endReplaceableGroup()
            }
        }
    }
}
