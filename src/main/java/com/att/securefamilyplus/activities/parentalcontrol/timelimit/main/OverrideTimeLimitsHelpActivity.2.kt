package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main

import android.os.Bundle
import androidx.activity.compose.setContent
import com.att.halox.common.utils.HelpScreen
import com.att.securefamilyplus.StringResourceIds
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsHelpData
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

class OverrideTimeLimitsHelpActivity :
    Hilt_OverrideTimeLimitsHelpActivity() {
    override fun setupContent(data: TimeLimitsHelpData?) {
        setContent {
            DSTheme {
                // Null data renders nothing inside the theme, leaving a blank screen.
                data?.let {
                    HelpScreen(
                        data = it,
                        onBackPressed = this::onBackPressed
                    )
                }
            }
        }
    }

    /**
     * Left empty so no toolbar is set up, since the help screen draws its own back navigation.
     */
    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle leaves shouldScroll null rather than false, and the help data
        // carries that null through.
        val shouldScroll = intent.extras?.getBoolean("EXTRA_SHOULD_SCROLL")
        val data = TimeLimitsHelpData(
            descriptionText = getString(StringResourceIds.timelimits_child),
            shouldScroll = shouldScroll
        )
        setupContent(data)
    }

    override fun onResume() {
        super.onResume()
    }
}
