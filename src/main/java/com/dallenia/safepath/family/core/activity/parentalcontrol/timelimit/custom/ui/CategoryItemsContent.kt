/*
 * Produces the item lambda for the lazy list of categories. For each index it reads that
 * category's state, builds the click, detail and expand callbacks from onEvent, and passes them
 * with the shared UI state and validator to CategoryTimeLimitsItem.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState

/**
 * items[index] throws for an index outside the list, so the count given to the list must equal
 * items.size. The expand callback is not wrapped in remember, so it is rebuilt on every
 * recomposition of the item.
 */
internal fun categoryItemsContent(
    items: List<CategoryTimeLimitsState>,
    state: CustomTimeLimitsUiState,
    onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    timeLimitActionValidator: TimeLimitsFactory
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val data = items[index]
    // Both callbacks are recreated only when onEvent changes
    val onCategoryClicked = remember(onEvent) { categoryClickedCallback(onEvent) }
    val onPlatformSeeDetailClicked = remember(onEvent) { platformSeeDetailCallback(onEvent) }
    CategoryTimeLimitsItem(
        data,
        state,
        onCategoryClicked,
        onPlatformSeeDetailClicked,
        expandChangeCallback(data, onEvent),
        timeLimitActionValidator = timeLimitActionValidator
    )
}
