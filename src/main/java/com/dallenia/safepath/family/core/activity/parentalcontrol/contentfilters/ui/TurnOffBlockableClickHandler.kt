/*
 * A click action that asks for the selected blockable to be turned Off, reading
 * uiState.selectedBlockable.value at click time rather than at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class TurnOffBlockableClickHandler(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onUiStateChanged(
            ProfileBlockableStateChanged(uiState.selectedBlockable.value, ProfileBlockableState.Off)
        )
    }
}
