/*
 * Handles search text edits by expanding all sections and storing the new text. It reports an
 * analytics event only when the text becomes empty, so typing "a" sends nothing and clearing "ab"
 * to "" sends the event.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

internal class SearchTextChangeHandler(
    private val expandAll: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(item: String) {
        // This handler never sets expandAll back to false.
        expandAll.value = true
        text.value = item
        if (item.isEmpty()) {
            onUiStateChanged(ScreenAnalyticsEvent("ContentFilterSearchRemovedBtn"))
        }
    }
}
