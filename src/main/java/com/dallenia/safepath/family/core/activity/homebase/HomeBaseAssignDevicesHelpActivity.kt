/*
 * Shows a help screen about assigning devices to Home Base. Its only dynamic content is a
 * description built from the dashboard base URL in the client configuration. onCreate fills the
 * views through the lazily inflated binding, then shows its root. The toolbar gets a title and up
 * navigation.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.databinding.ActivityHomeBaseAssignDevicesHelpBinding
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import javax.inject.Inject

class HomeBaseAssignDevicesHelpActivity: Hilt_HomeBaseAssignDevicesHelpActivity() {

    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider

    private val binding by lazy { ActivityHomeBaseAssignDevicesHelpBinding.inflate(layoutInflater) }

    /**
     * This is read again on every access. The injected provider must also be a
     * ClientConfigAccessor, or the cast throws ClassCastException.
     */
    private val dashboardBaseUrl: String get() = (clientConfigurationService as ClientConfigAccessor).getParentalControlConfiguration2().dashboardBaseUrl

    private fun initViews() {
        // The four section headings are marked as accessibility headings, so screen readers can
        // move between them.
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.heading1, true)
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.heading2, true)
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.heading3, true)
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.heading4, true)
        // The URL is passed as the format argument of the description string resource.
        ComposeUpdater.setFormattedText(binding.descriptionText, getString(R.string.assign_devices_help_description_3, dashboardBaseUrl))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This works before setContentView because the first binding access inflates the layout,
        // and that same root is shown next.
        initViews()
        setContentView(binding.root)
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.setTitleRes(R.string.home_base_help_toolbar_title)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }
}
