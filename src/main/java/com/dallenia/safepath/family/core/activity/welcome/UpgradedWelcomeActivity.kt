/*
 * Welcome screen shown after an app upgrade. onCreate injects dependencies, then sets the lazily
 * built layout and fills the title and description with the app name. It wires the two buttons and
 * records through upgradeService that the welcome was shown. Continue opens MainActivity and
 * closes this screen; What's New opens an activity named by a string resource and leaves this
 * screen in place. The class and both click handlers are open, so subclasses can change the button
 * behaviour.
 */
package com.dallenia.safepath.family.core.activity.welcome

import android.os.Bundle
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.activity.main.InsetsListeners
import com.dallenia.safepath.family.core.activity.main.MainActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.upgrade.UpgradeService
import com.dallenia.safepath.family.core.databinding.ActivityUpgradedWelcomeBinding
import javax.inject.Inject

open class UpgradedWelcomeActivity : BaseSessionActivity() {

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityUpgradedWelcomeBinding by lazy {
        ActivityUpgradedWelcomeBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var upgradeService: UpgradeService

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Overridden with an empty body, so nothing runs here for this screen.
     */
    override fun setToolbar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so both lateinit fields are set early. Reading one
        // before injection would throw.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.upgradedTitle.text = getString(R.string.upgraded_welcome_title, getString(R.string.app_name))
        binding.upgradedDescription.text = getString(R.string.upgraded_welcome_description, getString(R.string.app_name))

        binding.upgradedWelcomeButtons.setPrimaryButtonOnClickListener { onContinueClicked() }
        binding.upgradedWelcomeButtons.setSecondaryTextButtonOnClickListener { onWhatsNewClicked() }
        binding.root.setOnApplyWindowInsetsListener(InsetsListeners.ROOT_INSETS_LISTENER)
        // This runs on every onCreate, including when the activity is recreated.
        upgradeService.markUpgradeWelcomeShown()
    }

    open fun onWhatsNewClicked() {
        analytics.broadcastEvent("AppUpdateWelcomeHelpBtn")
        startActivityFromResource(R.string.WhatIsNewActivity)
    }

    open fun onContinueClicked() {
        analytics.broadcastEvent("AppUpdateWelcomeContinueBtn")
        startActivityFromClass(MainActivity::class.java)
        // finish() removes this screen, so going back from MainActivity does not return to the
        // welcome page.
        finish()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("AppUpdateSuccessWelcomePgView", null)
    }
}
