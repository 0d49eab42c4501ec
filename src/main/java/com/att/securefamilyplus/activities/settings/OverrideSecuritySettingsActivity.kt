/*
 * Security settings screen that logs a screen view and an Apptentive event on every resume, and on
 * help logs a button event before opening the help guides web view.
 */
package com.att.securefamilyplus.activities.settings

import android.os.Bundle
import com.att.securefamilyplus.R
import com.att.securefamilyplus.helpers.webview.WebViewUrlSource
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.geofence.openWebView
import javax.inject.Inject

class OverrideSecuritySettingsActivity : Hilt_OverrideSecuritySettingsActivity() {

    /**
     * Hilt fills these lateinit fields inside super.onCreate, so they must not be read before
     * then.
     */
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("SecuritySettingsPgView", null)
        apptentiveRatingEngine.engageEvent("SecuritySettingsPgView")
    }

    /**
     * The event is broadcast before the web view opens.
     */
    override fun onHelpClicked() {
        analytics.broadcastEvent("SecurityHelpBtn")
        openWebView(getString(R.string.product_help_help_guides_title),
            WebViewUrlSource.HelpGuides)
    }
}
