/*
 * Builds a callback that turns a CategoryUpdate into a CategoriesFilter and reports it as a
 * CategoriesFilterEvent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.util.CategoryUpdate

@Composable
private fun CategoryBlockStateSelected(
    it: CategoryUpdate,
    onUiStateChanged: (Any) -> Unit
): () -> Unit {
    return {
        // A null state leaves out the state argument, so CategoriesFilter uses its own default,
        // while enabled is passed in both cases.
        val categoriesFilter = it.state?.let { state ->
            CategoriesFilter(enabled = it.enabled, state = state)
        } ?: CategoriesFilter(enabled = it.enabled)
        onUiStateChanged(CategoriesFilterEvent(categoriesFilter))
    }
}
