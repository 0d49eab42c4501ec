/*
 * A composable lambda that forwards the captured filters, multi-select flag and callback to g.j
 * and ignores its own Int argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer

internal class CustomFiltersListContent(
    private val customFilters: List<CustomFilterItem>,
    private val multiSelectMode: Boolean,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(item: Composer, i: Int) {
        // The stored changed value has bit 1 forced on before L0 receives it, so 6 becomes 7 and 7
        // stays 7.
        com.google.firebase.crashlytics.internal.common.g.j(
            customFilters, multiSelectMode, onUiStateChanged, item,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
