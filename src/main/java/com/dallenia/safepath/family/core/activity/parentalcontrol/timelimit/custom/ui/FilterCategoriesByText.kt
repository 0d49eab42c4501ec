/*
 * Picks the categories that match the search text. A category is kept when any of its platforms
 * has a category name containing the text, with both lowercased first, so "soc" matches "Social".
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState

class FilterCategoriesByText(
    private val text: MutableState<String>,
    private val state: CustomTimeLimitsUiState,
) : Function0<List<CategoryTimeLimitsState>> {
    override fun invoke(): List<CategoryTimeLimitsState> =
        if (text.value.isNotEmpty()) {
            state.categoryItems.filter { item ->
                item.platforms
                    .firstOrNull { platform ->
                        platform.category.name.lowercase().contains(text.value.lowercase())
                    }?.let {
                        // Each match also marks its category expanded, and nothing here resets it.
                        // let returns Unit, which is non-null, so the comparison is true exactly
                        // when a platform matched.
                        item.expended.value = true
                    } != null
            }
        } else {
            emptyList()
        }
}
