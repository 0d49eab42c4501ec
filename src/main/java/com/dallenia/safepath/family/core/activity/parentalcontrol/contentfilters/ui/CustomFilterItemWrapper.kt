/*
 * Restart lambda for a swipeable custom filter item: it hands the swipe state, selection mode,
 * item and both callbacks to g.i together with the composer.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.firebase.crashlytics.internal.common.g
import kotlin.reflect.f0

/**
 *  Wraps the list item to include swipe actions
 */
internal class CustomFilterItemWrapper(
    private val swiped: MutableState<Boolean>,
    private val isInSelectionMode: Boolean,
    private val customFilterItem: CustomFilterItem,
    private val openBottomSheet: (CustomFilterItem) -> Unit,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * changed or 0x1 keeps every other flag bit and sets bit 0, so 0 becomes 1 and 3 stays 3; p1
     * is not used.
     */
    override fun invoke(composer: Composer, p1: Int) {
        g.i(
            swiped,
            isInSelectionMode,
            customFilterItem,
            openBottomSheet,
            onUiStateChanged,
            composer,
            f0.L0(changed or 0x1)
        )
    }
}
