/*
 * Turns a category update into a UI event: when the update carries a blockable state, it sends a
 * CategoriesFilterEvent wrapping CategoriesFilter(true, state).
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.util.CategoryUpdate
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class BlockableStateChangeLambda(
    private val update: CategoryUpdate,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<kotlin.Unit> {
    override fun invoke() {
        val state: ProfileBlockableState? = update.profileBlockableState
        // A null state sends nothing, so the callback never receives a filter without a state.
        when {
            state != null -> {
                onUiStateChanged(CategoriesFilterEvent(CategoriesFilter(true, state)))
            }
        }
    }
}
