/*
 * Turns a BottomSheetActionItem into a no-argument action that passes the item's newState to
 * onBottomSheetAction each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.util.BottomSheetActionItem
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class BottomSheetActionInvoker(
    private val it: BottomSheetActionItem,
    private val onBottomSheetAction: (ProfileBlockableState) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        val newState = it.newState
        // When newState is null, invoke does nothing, so the callback runs at most once per call.
        if (newState != null) {
            onBottomSheetAction(newState)
        }
    }
}
