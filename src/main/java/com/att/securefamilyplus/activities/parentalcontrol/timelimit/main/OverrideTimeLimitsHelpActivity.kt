/*
 * Hosts the time-limits help screen. onCreate reads a scroll flag from the launch intent, builds
 * TimeLimitsHelpScreenData with a string resource, and passes it to setupContent, which installs
 * the Compose UI inside DSTheme.
 */
package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main

import android.os.Bundle
import androidx.activity.compose.setContent
import com.att.securefamilyplus.StringResourceIds2
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.help.TimeLimitsHelpContent
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsHelpScreenData
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OverrideTimeLimitsHelpActivity : Hilt_OverrideTimeLimitsHelpActivity() {

    override fun onResume() {
        super.onResume()
    }

    override fun setToolbar() {
    }

    /**
     * Replaces the activity's whole content on each call. The back callback given to
     * TimeLimitsHelpContent is this activity's onBackPressed.
     */
    override fun setupContent(data: TimeLimitsHelpScreenData) {
        setContent {
            DSTheme {
                data?.let { TimeLimitsHelpContent(it, ::onBackPressed) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the intent has no extras; if extras exist but lack the key, getBoolean
        // yields false.
        val shouldScroll = intent.extras?.getBoolean("EXTRA_SHOULD_SCROLL")
        setupContent(
            // 4: the default back action (the constructor's defaults mask); the scroll flag is
            // the intent's.
            TimeLimitsHelpScreenData(getString(StringResourceIds2.timelimits_child), shouldScroll, 4)
        )
    }
}
