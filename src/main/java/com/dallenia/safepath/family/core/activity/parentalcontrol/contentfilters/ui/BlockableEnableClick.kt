/*
 * Click callback that reports BlockableToggled with true for the blockable held in
 * uiState.selectedBlockable.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable

class BlockableEnableClick(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function0<Unit> {
    /**
     * The same cast rule applies here: a null or non-ProfileBlockable selection throws at click
     * time.
     */
    override fun invoke() {
        onUiStateChanged(
            BlockableToggled(
                true,
                uiState.selectedBlockable.value as ProfileBlockable,
            )
        )
    }
}
