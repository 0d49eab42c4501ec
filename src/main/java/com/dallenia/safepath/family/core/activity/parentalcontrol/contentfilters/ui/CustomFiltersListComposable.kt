/*
 * Each invoke forwards the captured selected count, custom filter items and event callback, with
 * the composer, to g.k.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer

class CustomFiltersListComposable(
    private val selectedItemsCnt: Int,
    private val customFilters: List<CustomFilterItem>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed mask gets its lowest bit set before forwarding, so 2 becomes 3.
     */
    override fun invoke(composer: Composer, flags: Int) =
        com.google.firebase.crashlytics.internal.common.g.k(
            selectedItemsCnt,
            customFilters,
            onUiStateChanged,
            composer,
            kotlin.reflect.f0.L0(changed or 0x0001)
        )
}
