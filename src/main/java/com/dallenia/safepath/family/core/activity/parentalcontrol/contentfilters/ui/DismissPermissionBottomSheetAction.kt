/*
 * Closes the permission bottom sheet and reports the cancel as an analytics event through the
 * screen's event callback.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2

class DismissPermissionBottomSheetAction(
    private val showBottomSheet: MutableState<Boolean>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Hides the sheet first, then sends ContentFilterWebsitePermissionBtn with
        // ContentFilterPermissionType set to Cancel.
        showBottomSheet.value = false
        val analyticsEvent = AnalyticsEvent2().apply {
            put("ContentFilterPermissionType", "Cancel")
        }
        onUiStateChanged(
            ScreenAnalyticsEvent("ContentFilterWebsitePermissionBtn", analyticsEvent)
        )
    }
}
