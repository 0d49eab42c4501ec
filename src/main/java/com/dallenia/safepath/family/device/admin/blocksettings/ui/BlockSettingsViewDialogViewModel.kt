/*
 * Forwards an analytics event's event value and a flag to the shared handler held by
 * AdminPermissionsManager.
 */
package com.dallenia.safepath.family.device.admin.blocksettings.ui

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.managers.AdminPermissionsManager
import com.dallenia.safepath.family.device.admin.api.AnalyticsEvent

class BlockSettingsViewDialogViewModel : ViewModel() {
    fun sendAnalytics(analyticsEvent: AnalyticsEvent, name: Boolean = false) {
        AdminPermissionsManager.handler.onAnalyticsEvent(analyticsEvent.event, name)
    }
}
