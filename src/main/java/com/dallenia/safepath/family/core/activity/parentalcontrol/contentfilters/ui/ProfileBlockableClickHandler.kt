/*
 * Click handler that reports the blockable selected at the time of the click. Each call reads
 * uiState.selectedBlockable then and sends it wrapped in a ProfileBlockableUiAction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable

internal class ProfileBlockableClickHandler(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ProfileBlockableUiAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUiStateChanged(ProfileBlockableUiAction(uiState.selectedBlockable.value as ProfileBlockable))
    }
}
