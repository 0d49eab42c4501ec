/*
 * Callback that, when invoked, reports an AgeGroupSelected event carrying ProfileAgeGroup.Kid to
 * the supplied event handler.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup

class AgeGroupKidClick(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onUiStateChanged(
            AgeGroupSelected(
                ProfileAgeGroup.Kid,
            )
        )
    }
}
