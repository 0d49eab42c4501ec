/*
 * Click handler for a category row. When filtering is disabled, it calls onCFOffStateSelected and
 * ignores the category. Otherwise it opens the bottom sheet for the category, which may be null.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

class OffStateClickLambda(
    private val contentFiltersUtils: ContentFiltersUtils,
    private val category: ParentalControlCategory?,
    private val isContentFilterNotEnable: Boolean,
    private val onCFOffStateSelected: () -> Unit,
    private val openBottomSheet: (ParentalControlCategory?) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit =
        when {
            isContentFilterNotEnable -> onCFOffStateSelected()
            else -> openBottomSheet(category)
        }
}
