/*
 * Forwards each search text change as an OnSearchQueryChanged event carrying that text through the
 * captured onEvent callback.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnSearchQueryChanged
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class SearchQueryChanged(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onEvent(OnSearchQueryChanged(text))
    }
}
