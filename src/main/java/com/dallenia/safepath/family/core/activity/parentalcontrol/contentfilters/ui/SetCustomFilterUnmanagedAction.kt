/*
 * Marks one custom filter as unmanaged by sending BlockableStateChanged with selectedCustomFilter
 * and ProfileBlockableState.Unmanaged to onUiStateChanged, in the same shape as the enable action.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class SetCustomFilterUnmanagedAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val selectedCustomFilter: ProfileBlockable,
) : Function0<Unit> {
    override operator fun invoke() {
        onUiStateChanged(BlockableStateChanged(selectedCustomFilter,
            ProfileBlockableState.Unmanaged))
    }
}
