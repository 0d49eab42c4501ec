/*
 * Click callback that reports the currently selected blockable as toggled off.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable

class BlockableDisableClick(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function0<Unit> {
    /**
     * The selection is read when the click fires, and the cast throws if the selected value is
     * null or not a ProfileBlockable.
     */
    override fun invoke() {
        onUiStateChanged(
            BlockableToggled(
                false,
                uiState.selectedBlockable.value as ProfileBlockable,
            )
        )
    }
}
