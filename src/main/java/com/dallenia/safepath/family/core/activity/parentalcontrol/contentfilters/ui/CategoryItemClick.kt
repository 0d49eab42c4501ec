/*
 * Click callback for a category row that sends MainCategorySelected with the platform category and
 * the name of the category inside data.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

class CategoryItemClick(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val platform: ParentalControlCategory,
    private val data: CategoryData,
) : Function0<Unit> {
    /**
     * Each invocation sends exactly one event, and the name is read from data.category on every
     * call.
     */
    override fun invoke() {
        onUiStateChanged(
            MainCategorySelected(
                platform,
                data.category.name,
            )
        )
    }
}
