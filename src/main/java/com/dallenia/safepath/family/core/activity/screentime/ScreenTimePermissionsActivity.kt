/*
 * Shows the screen-time permissions screen for a profile and device name passed in the intent, and
 * reports analytics for it. onCreate builds the Compose content from the extras. sendAnalytics
 * logs a page view and a broadcast event. It runs on each resume, on each composition of the
 * content and on result events handled by PermissionEventHandler.
 */
package com.dallenia.safepath.family.core.activity.screentime

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScreenTimePermissionsActivity : Hilt_ScreenTimePermissionsActivity() {

    @Inject lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getString with a default yields an empty name for a missing key, so only an absent
        // extras bundle finishes the activity.
        intent.extras?.let { extras ->
            extras.getString("EXTRA_PROFILE_NAME", "")?.let { profileName ->
                extras.getString("EXTRA_DEVICE_NAME", "")?.let { deviceName ->
                    setContent {
                        PermissionsDialogContentWithNames(this, profileName, deviceName)()
                    }
                }
            }
        } ?: finish()
    }

    override fun onResume() {
        super.onResume()
        sendAnalytics()
    }

    internal fun sendAnalytics() {
        val pageView = PARAM_TIME_LIMIT_PERMISSION_PG
        analytics.trackScreenView(pageView, null)
        // The disabled type is always reported as Both.
        val props = AnalyticsEvent2().apply { put(PARAM_TIME_LIMIT_PERMISSION_DISABLED_TYPE, "Both") }
        analytics.broadcastEventWithParams(pageView, props)
    }

    override fun setToolbar() {
        // This screen sets up no toolbar.
    }

    companion object {
        private const val PARAM_TIME_LIMIT_PERMISSION_PG = "TimeLimitDisabledPermissionPgView"
        private const val PARAM_TIME_LIMIT_PERMISSION_DISABLED_TYPE = "TimeLimitPermissionDisabledType"
    }
}
