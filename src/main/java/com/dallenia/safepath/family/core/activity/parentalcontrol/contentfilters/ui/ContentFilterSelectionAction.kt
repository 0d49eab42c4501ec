/*
 * Sends BlockableToggled2 with false and selectedCustomFilter's element, read at the moment of
 * invocation, to onUiStateChanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import kotlin.jvm.internal.Ref

internal class ContentFilterSelectionAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val selectedCustomFilter: Ref.ObjectRef<*>
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // The element must be a non-null ProfileBlockable, or the cast throws.
        onUiStateChanged(BlockableToggled2(false, selectedCustomFilter.element as ProfileBlockable))
    }
}
