/*
 * Switch callback: each toggle sends CategoryDataSelected with the new Boolean and the captured
 * CategoryData, so one event carries both the state and the category.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData

/**
 * Function to handle select category
 */
class CategorySwitchLambda(
    private val data: CategoryData,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onUiStateChanged(CategoryDataSelected(p1, data))
    }
}
