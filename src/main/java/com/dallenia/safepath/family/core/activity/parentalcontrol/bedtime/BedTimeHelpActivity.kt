/*
 * Shows the bedtime help screen as Compose content and logs a screen view on every resume. Whether
 * the content reports usage as blocked comes from the client configuration's setting for the
 * BedTime monitoring period, read once when the content is set.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BedTimeHelpActivity : Hilt_BedTimeHelpActivity() {

    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Left empty, so no toolbar setup runs for this screen.
     */
    override fun setToolbar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The flag is read only here, so a configuration change after creation is not
            // reflected until the activity is created again.
            BedTimeHelpContent(hasUsagePeriodBlocked = hasBlockDeviceUsageEnabled())
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView(
            "BedtimeHelpPgView",
            null
        )
    }

    private fun hasBlockDeviceUsageEnabled(): Boolean {
        // The injected provider is cast to ClientConfigAccessor; if the bound object is not one,
        // this throws ClassCastException.
        return (clientConfigurationService as ClientConfigAccessor)
            .isUsagePeriodBlocked(MonitoringPeriodType.BedTime)
    }
}
