/*
 * Builds the website filter click callback, which sends a screen analytics event with a null
 * second argument and then opens the bottom sheet for the item's blockable.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable

@Composable
private fun WebsiteFilterClick(
    onUiStateChanged: (Any) -> Unit,
    openBottomSheet: (Any) -> Unit,
    customFilterItem: CustomFilterItem
): () -> Unit {
    return {
        onUiStateChanged(
            ScreenAnalyticsEvent("ContentFilterWebsiteSelectedBtn", null)
        )
        openBottomSheet(customFilterItem.blockable)
    }
}
