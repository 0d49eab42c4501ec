/*
 * Shows the safe zone help layout and marks its three section headers as accessibility headings.
 * It records a screen view under "SafezoneHelpPgView" on every resume, and the toolbar gets its
 * title and an up arrow.
 */
package com.dallenia.safepath.family.core.activity.safezone

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.ActivitySafeZoneHelpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The safe zones help: what a safe zone is, who is alerted and how the alerts work.
 */
@AndroidEntryPoint
class SafeZoneHelpActivity : Hilt_SafeZoneHelpActivity() {

    /**
     * Built on first read, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySafeZoneHelpBinding by lazy(SafeZoneHelpBinder(this))

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Marked as headings so screen readers can move from section to section.
        ViewCompat.setAccessibilityHeading(binding.headerText1, true)
        ViewCompat.setAccessibilityHeading(binding.headerText2, true)
        ViewCompat.setAccessibilityHeading(binding.headerText3, true)
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume so each return to the screen counts as another view.
        analytics.trackScreenView("SafezoneHelpPgView", null)
    }

    override fun setToolbar() {
        // The title and up arrow are set before setupToolbar applies them.
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(R.string.safezone_help_toolbar)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }
}
