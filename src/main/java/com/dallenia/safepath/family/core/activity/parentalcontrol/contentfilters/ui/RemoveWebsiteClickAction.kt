package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

/**
 * Triggered when the user taps remove on a website; shows the remove dialog
 */
internal class RemoveWebsiteClickAction(
    private val showRemoveDialog: MutableState<Boolean>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<Unit> {

    /**
     * The analytics event is sent before the dialog flag is set, so a tap is recorded even if the
     * dialog never renders.
     */
    override fun invoke() {
        onUiStateChanged(
            ScreenAnalyticsEvent(
                "ContentFilterWebsiteRemovedBtn"
            )
        )
        showRemoveDialog.value = true
    }
}
