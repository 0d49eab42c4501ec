/*
 * Fills the search results list from the current query and results. A query with no matches shows
 * the empty-search content and may send one analytics event. Otherwise it shows one row per
 * result, with a trailing filter item when the query is not empty. The sendSearchError flag is
 * kept across calls, so the event is sent once per run of empty results.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import kotlin.jvm.internal.Ref

class SearchResultsListBuilder(
    private val sendSearchError: Ref.BooleanRef,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val text: MutableState<String>,
    private val searchedItems: State<List<CategoryData>>,
    private val uiState: ContentFiltersUiState,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val context: Context,
    private val showBottomSheet: MutableState<Boolean>,
    private val bottomSheetData: MutableState<BottomSheetData>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // An empty query never counts as an empty search, even with no results.
        if (text.value.isNotEmpty() && searchedItems.value.isEmpty()) {
            // The empty-search event is sent once until results show up again
            if (sendSearchError.element) {
                onUiStateChanged(ScreenAnalyticsEvent("ContentFilterSearchError"))
                sendSearchError.element = false
            }
            lazyColumn.item { SearchEmptyContent(onUiStateChanged = onUiStateChanged) }
        } else {
            // The flag is reset only when results exist. An empty query with no results leaves it
            // as it was.
            if (searchedItems.value.isNotEmpty()) {
                sendSearchError.element = true
            }

            // The list is read once, so the count and indexed lookups use the same snapshot.
            val items = searchedItems.value
            lazyColumn.items(
                count = items.size,
            ) { index ->
                CategoryItemsContent(
                    data = items[index],
                    uiState = uiState,
                    onUiStateChanged = onUiStateChanged,
                    onCategorySelect = CategorySelected(
                        context = context,
                        showBottomSheet = showBottomSheet,
                        onUiStateChanged = onUiStateChanged,
                        bottomSheetData = bottomSheetData,
                    ),
                    contentFiltersUtils = contentFiltersUtils,
                    text = text.value,
                )
            }

            if (text.value.isNotEmpty()) {
                lazyColumn.item { ContentFilterItemContent(onUiStateChanged = onUiStateChanged) }
            }
        }
    }
}
