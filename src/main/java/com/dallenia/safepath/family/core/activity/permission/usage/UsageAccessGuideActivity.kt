/*
 * Shows a themed guide on restoring usage access for a named profile on a named device, after
 * logging a screen view. Both names come from the intent extras. If the extras are absent or
 * either string is missing, onCreate returns before setContent, so no UI is set. Closing the guide
 * screen finishes the activity.
 */
package com.dallenia.safepath.family.core.activity.permission.usage

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UsageAccessGuideActivity : Hilt_UsageAccessGuideActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged before the extras are read, so the view is counted even when nothing is shown.
        analytics.trackScreenView("UsageAccessFixExplanationPgView", null)

        intent.extras?.let { bundle ->
            val profileName = bundle.getString(EXTRA_PROFILE_NAME) ?: return
            val deviceName = bundle.getString(EXTRA_DEVICE_NAME) ?: return
            setContent {
                DSTheme {
                    UsageAccessGuideScreen(
                        profileName = profileName,
                        deviceName = deviceName,
                    ) {
                        finish()
                    }
                }
            }
        }
    }

    override fun setToolbar() {
        // Intentionally empty: this screen has no toolbar
    }

    companion object {
        /**
         * Keys under which callers must put the two strings into the launching intent.
         */
        const val EXTRA_PROFILE_NAME = "EXTRA_PROFILE_NAME"
        const val EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME"
    }
}
