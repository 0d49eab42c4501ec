/*
 * Shows the scheduled-alerts help screen. onCreate sets the content view and marks the title and
 * subtitle texts as accessibility headings so screen readers can jump between them. Each resume
 * sends a screen-view event, and the toolbar shows a title with an up button.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.TwoTextBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduledAlertsHelpActivity : Hilt_ScheduledAlertsHelpActivity() {

    /**
     * The factory is passed as the lazy initializer, so the binding is built on first access in
     * onCreate.
     */
    private val binding: TwoTextBinding by lazy(ScheduledAlertsHelpBindingFactory(this))
    @Inject lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        ViewCompat.setAccessibilityHeading(binding.titleText, true)
        ViewCompat.setAccessibilityHeading(binding.subtitleText, true)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("ScheduledLocationAlertsHelpPgView", null)
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this)
            .apply {
                setTitleRes(R.string.scheduled_alerts_help_toolbar)
                homeAsUpEnabled = true
            }
            .setupToolbar()
    }
}
