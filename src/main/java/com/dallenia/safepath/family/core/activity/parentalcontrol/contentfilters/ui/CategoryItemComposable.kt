/*
 * Wraps one CategoryItem render as a two-argument lambda: invoke ignores its Int argument and
 * passes the captured category, UI state, callbacks, utilities and optional filterPlatforms to
 * CallAndTextUtils.CategoryItem with the given composer.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

internal class CategoryItemComposable(
    private val data: CategoryData,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val openBottomSheet: (BottomSheetData) -> Unit,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val filterPlatforms: String?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed has its lowest bit forced on before it goes through L0 (6 becomes 7, and 7 stays 7),
     * while defaultFlags is passed as is.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        CallAndTextUtils.CategoryItem(data, uiState, onUiStateChanged, openBottomSheet, contentFiltersUtils,
            filterPlatforms, composer, kotlin.reflect.f0.L0(changed or 0x1), defaultFlags)
    }
}
