/*
 * Computes search results for the category list: every category in uiState.categoryData that has a
 * platform whose name contains the typed text, ignoring case, in the original order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData

internal class CategorySearchFilter(
    private val uiState: ContentFiltersUiState,
    private val text: MutableState<String>,
    private val expandAll: MutableState<Boolean>,
) : Function0<List<CategoryData>> {
    /**
     * Empty text returns an empty list, not every category. Both strings are lowercased, so "Chat"
     * matches a platform named "group chat", even though contains is called with ignoreCase false.
     */
    override operator fun invoke(): List<CategoryData> {
        if (text.value.length > 0) {
            val result = ArrayList<CategoryData>()
            for (data in uiState.categoryData) {
                val category =
                    data.platforms.firstOrNull { it.name.lowercase().contains(text.value.lowercase(), false) }

                // While expandAll is true, each matching category also gets extended set to true
                // as a side effect; nothing here ever sets it back to false.
                if (category != null && expandAll.value) {
                    data.extended.value = true
                }
                if (category != null) {
                    result.add(data)
                }
            }
            return result
        }
        return emptyList()
    }
}
