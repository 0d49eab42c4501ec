/*
 * Builds the items of the content filters list in a fixed order. The list runs from an optional
 * status text, to the categories header, one item per category, the manage content section and the
 * filters header. After those come either website rows or category data rows, and last an optional
 * feedback footer. Every item reads from the shared uiState and sends user actions back through
 * onUiStateChanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.e0
import androidx.compose.foundation.lazy.k
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

class LazyColumnContent(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val internalUiControl: InternalUiControl,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val screenBottomPadding: Float,
) : Function1<e0, Unit> {
    override fun invoke(lazyScope: e0) {
        // The text item is added only while showConfirmDialog holds false, and the cast throws if
        // that value is null or not a Boolean.
        if (!(uiState.showConfirmDialog.value as Boolean)) {
            e0.a(lazyScope, a.A(UiStateTextItem(uiState), true, 414892651))
        }
        e0.a(
            lazyScope,
            ContentFilterToolbarComposables.categoriesHeaderItem
        )
        // The row count and the content type for category rows both come from the categories list,
        // so they stay in step.
        val categories = uiState.categories
        val lazyContent = lazyScope as k
        val contentType = CategoryContentType(categories)
        val content = a.A(
            CategoryItemContent(
                categories,
                onUiStateChanged,
                internalUiControl,
                contentFiltersUtils
            ), true, -1091073711
        )
        lazyContent.F0(categories.size, null, contentType, content)
        e0.a(
            lazyScope,
            a.A(
                ManageContentSectionItem(
                    uiState,
                    onUiStateChanged
                ), true, -189550321
            )
        )
        e0.a(
            lazyScope,
            a.A(
                ContentFiltersHeaderItem(
                    uiState,
                    internalUiControl,
                    onUiStateChanged
                ), true, -55963410
            )
        )
        // showWebsites picks the list to show, with websites when true and categoryData otherwise.
        // An empty website list gets a single placeholder item instead of zero rows.
        if (uiState.sections.showWebsites) {
            if (uiState.websiteData.isEmpty()) {
                e0.a(
                    lazyScope,
                    ContentFilterToolbarComposables.emptyWebsiteDataItem
                )
            } else {
                val websiteData = uiState.websiteData
                val websiteLazyContent = lazyScope as k
                val contentType1 = WebsiteContentType(websiteData)
                val content1 =
                    a.A(CategoryListItemContent(websiteData, uiState, onUiStateChanged, internalUiControl, contentFiltersUtils), true, -632812321)
                websiteLazyContent.F0(
                    websiteData.size,
                    null,
                    contentType1,
                    content1
                )
            }
        } else {
            val categoryData = uiState.categoryData
            val categoryLazyContent = lazyScope as k
            val contentType2 = ContentTypeForIndex(categoryData)
            val content2 =
                a.A(CategoryItemsContent2(categoryData, uiState, onUiStateChanged, internalUiControl, contentFiltersUtils), true, -632812321)
            categoryLazyContent.F0(
                categoryData.size,
                null,
                contentType2,
                content2
            )
        }
        // The feedback footer receives the bottom padding and is appended last, only when
        // showKeyboard is true.
        if (uiState.showKeyboard) {
            e0.a(
                lazyScope,
                a.A(
                    FeedbackFooterItem(
                        screenBottomPadding,
                        onUiStateChanged
                    ), true, 1616708339
                )
            )
        }
    }
}
