package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.help

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsHelpScreenData
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The time limits help screen: the profile's name and the scroll flag come from the intent
 * (EXTRA_PROFILE_NAME, EXTRA_SHOULD_SCROLL); setupContent draws the screen, and a carrier's screen
 * may draw its own.
 */
@AndroidEntryPoint
open class TimeLimitsHelpActivity : Hilt_TimeLimitsHelpActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    // The screen draws its own app bar.
    override fun setToolbar() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 4: the default back action (the constructor's defaults mask).
        setupContent(
            TimeLimitsHelpScreenData(
                intent.getStringExtra("EXTRA_PROFILE_NAME") ?: "",
                intent.extras?.getBoolean("EXTRA_SHOULD_SCROLL"),
                4,
            )
        )
    }

    open fun setupContent(data: TimeLimitsHelpScreenData) {
        setContent {
            DSTheme {
                TimeLimitsHelpContent(data, ::onBackPressed)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("TimeLimitHelpPgView", null)
    }
}
