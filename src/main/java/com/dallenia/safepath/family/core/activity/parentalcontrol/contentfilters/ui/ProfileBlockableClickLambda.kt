/*
 * Search-click callback: it sends WebsiteSelected2 with the id of uiState's selected blockable,
 * then sends SearchClicked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import kotlin.jvm.internal.Lambda

class ProfileBlockableClickLambda(private val uiState: ContentFiltersUiState, private val onUiStateChanged: (Any?) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // selectedBlockable.value must be non-null here, because the cast to ProfileBlockable
        // throws on null.
        this.onUiStateChanged.invoke(WebsiteSelected2((uiState.selectedBlockable.value as ProfileBlockable).id))
        this.onUiStateChanged.invoke(SearchClicked.INSTANCE)
    }
}
