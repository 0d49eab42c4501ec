/*
 * Reports BlockableToggled(true, filter) through onUiStateChanged, reading the filter from the
 * shared Ref at click time, so later assignments to it are seen and the filter may be null.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import kotlin.jvm.internal.Ref

internal class CustomFilterSelectedHandler(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val selectedCustomFilter: Ref.ObjectRef<ProfileBlockable?>
) : () -> Unit {

    override fun invoke() {
        onUiStateChanged(BlockableToggled(true, selectedCustomFilter.element))
    }
}
