/*
 * Callback that sends a BlockableStateChanged event pairing the captured ProfileBlockable with
 * ProfileBlockableState.Off to onUiStateChanged, building a new event on each call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

/**
 * Turn off selected custom filter
 */
class BlockableTurnOffAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val selectedCustomFilter: ProfileBlockable
) : () -> Unit {
    override fun invoke() {
        onUiStateChanged(BlockableStateChanged(selectedCustomFilter, ProfileBlockableState.Off))
    }
}
