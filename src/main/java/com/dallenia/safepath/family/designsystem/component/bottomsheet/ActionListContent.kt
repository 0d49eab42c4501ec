package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.foundation.lazy.e0
import androidx.compose.foundation.lazy.k
import androidx.compose.material3.o6
import kotlinx.coroutines.b0

/**
 * Fills the lazy list with the sheet actions, all sharing one scope, sheet state and dismiss
 * listener.
 */
class ActionListContent(
    private val actions: List<BottomSheetAction>,
    private val coroutineScope: b0,
    private val sheetState: o6,
    private val onDismissListener: () -> Unit,
) : (e0) -> Unit {
    override operator fun invoke(scope: e0) {
        // One lazy item per action, without keys
        (scope as k).F0(
            actions.size,
            null,
            ItemContentTypeLambda(actions),
            com.afollestad.materialdialogs.utils.a.A(
                ActionItemContent(
                    actions,
                    coroutineScope,
                    sheetState,
                    onDismissListener
                ), true, -632812321
            )
        )
    }
}
