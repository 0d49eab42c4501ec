/*
 * Assembles the custom time limits list: a header item, then one item per category typed by
 * categoriesContentType, then a footer only when state.showFooter is true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory

/**
 * Passing categories.size as the count keeps every index within the list that categoryItemsContent
 * reads. Because the key is null, items are identified by their position.
 */
internal fun lazyListBuilder(
    state: CustomTimeLimitsUiState,
    onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    timeLimitActionValidator: TimeLimitsFactory
): LazyListScope.() -> Unit = {
    item(content = headerItemContent(state, onEvent))
    val categories = state.categories
    items(
        count = categories.size,
        key = null,
        contentType = categoriesContentType(categories),
        itemContent = categoryItemsContent(categories, state, onEvent, timeLimitActionValidator)
    )
    if (state.showFooter) {
        item(content = footerItemContent(onEvent))
    }
}
