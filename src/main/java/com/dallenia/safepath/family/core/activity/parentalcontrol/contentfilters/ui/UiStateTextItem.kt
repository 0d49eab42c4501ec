/*
 * Lazy list item that shows the current website search text from uiState, unless composition can
 * skip it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.ContentFilterComposables

class UiStateTextItem(private val uiState: ContentFiltersUiState) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItem: LazyItemScope, composer: Composer, flags: Int) {
        // Skips the item when its inputs are unchanged
        if ((flags and 0x51) != 16 || !composer.skipping) {
            // websiteSearchText is read here, during composition, so each invoke uses its value at
            // that moment.
            ContentFilterComposables.SearchTextComposable(uiState.websiteSearchText.value, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
