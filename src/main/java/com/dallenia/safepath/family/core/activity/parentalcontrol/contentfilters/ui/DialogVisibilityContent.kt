/*
 * Composable lambda that shows ContentFiltersDialogs with the captured visibility state and action
 * callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class DialogVisibilityContent(
    private val changed: Int,
    private val dialogVisibility: MutableState<Boolean>,
    private val onDialogAction: (ContentFilterUiEvent) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        it: Int,
    ) {
        // The incoming it flags are ignored; instead, the changed value captured at construction
        // is passed on with its lowest bit set.
        ContentFiltersDialogs(
            dialogVisibility = dialogVisibility,
            onDialogAction = onDialogAction,
            composer = composer,
            changed = changed or 1,
        )
    }
}
