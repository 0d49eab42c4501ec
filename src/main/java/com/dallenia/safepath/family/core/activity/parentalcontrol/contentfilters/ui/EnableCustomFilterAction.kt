/*
 * Asks for one custom filter to be switched on by sending BlockableStateChanged with
 * selectedCustomFilter and ProfileBlockableState.On to onUiStateChanged; it changes nothing
 * locally.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class EnableCustomFilterAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val selectedCustomFilter: ProfileBlockable,
) : Function0<Unit> {
    override operator fun invoke() {
        onUiStateChanged(BlockableStateChanged(selectedCustomFilter,
            ProfileBlockableState.On))
    }
}
