/*
 * Runs categoryItem again with the same arguments. Each call passes the stored index, category,
 * onUiStateChanged, internalUiControl and contentFiltersUtils to NullChecks.categoryItem with the
 * given composer. It also passes changed with its lowest bit set, through f0.L0.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

internal class ContentFiltersCategoryWrapper(
    private val index: Int,
    private val category: ParentalControlCategory,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val internalUiControl: InternalUiControl,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * p2 is not read. Only the stored changed value, ORed with 1, reaches the call.
     */
    override fun invoke(composer: Composer, p2: Int) {
        NullChecks.categoryItem(
            index,
            category,
            onUiStateChanged,
            internalUiControl,
            contentFiltersUtils,
            composer,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
