/*
 * Sends the ClearSearch event to onUiStateChanged each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class ContentFilterNoOpAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<kotlin.Unit> {
    override fun invoke() {
        onUiStateChanged(ClearSearch.INSTANCE)
    }
}
