/*
 * Shows the off-time help screen. On creation it sets the Compose content to
 * OffTimeHelpScreenWrapper and passes two things: whether client configuration blocks usage during
 * off-time, and a back callback that finishes the activity. Each resume logs a screen view.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.help

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OffTimeHelpActivity : Hilt_OffTimeHelpActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider

    /**
     * Reads the blocking flag for MonitoringPeriodType.OffTime. The injected provider must also
     * implement ClientConfigAccessor, or the cast throws ClassCastException the first time this
     * runs.
     */
    private fun hasBlockDeviceUsageEnabled(): Boolean =
        (clientConfigurationService as ClientConfigAccessor).isUsagePeriodBlocked(MonitoringPeriodType.OffTime)

    /**
     * Left empty because the title and back item come from the app bar built in
     * OffTimeHelpScreenWrapper.
     */
    override fun setToolbar() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OffTimeHelpScreenWrapper(
                showBlockDeviceUsageSection = hasBlockDeviceUsageEnabled(),
                onBackButton = {
                    finish()
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This is tracked on every resume, so coming back to this screen from another one logs
        // another view, not just the first creation.
        analytics.trackScreenView("OfftimeHelpPgView", null)
    }
}
