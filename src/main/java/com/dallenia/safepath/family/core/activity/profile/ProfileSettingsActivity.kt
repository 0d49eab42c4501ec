/*
 * Shows a profile's settings screen: the lazy binding supplies the layout, and onCreate sets it as
 * content and, on a first creation only, puts the settings fragment into the fragment container.
 * The listener added in init is registered while the activity is constructed, and inject fills the
 * base activity's preferences, analytics, rating engine and shared service from the application
 * component.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.os.Bundle
import com.att.securefamilyplus.activities.ActivityModule
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.databinding.MinimalBinding
import com.dallenia.safepath.family.core.fragment.profile.ProfileSettingsFragment
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.service.SharedService

/**
 * A profile's settings (EXTRA_PROFILE_ID): hosts ProfileSettingsFragment under the toolbar, handing
 * it the screen's extras. Its injection stands here (index 14 of HiltContextAvailableListener), as
 * the screen has no separate Hilt base.
 */
class ProfileSettingsActivity : BaseSessionActivity() {

    /**
     * Set on the first inject call, so later calls leave the already injected services as they
     * are.
     */
    private var injected = false

    /**
     * Built on first access, which happens in onCreate through setContentView.
     */
    val binding: MinimalBinding by lazy(ProfileSettingsInflater(this))

    init {
        // Added in the constructor, so the listener is registered before onCreate runs.
        addOnContextAvailableListener(HiltContextAvailableListener(this, 14))
    }

    override fun inject() {
        if (!injected) {
            injected = true
            // The generated component must be an ActivityModule; any other type makes this cast
            // throw.
            val applicationComponent = (generatedComponent() as ActivityModule).appComponent
            BaseActivityInjector.injectPreferencesManager(this, applicationComponent.createPreferencesManager())
            BaseActivityInjector.injectAnalytics(this, applicationComponent.analyticsProvider.get() as AnalyticsTracker)
            BaseActivityInjector.injectApptentiveRatingEngine(this, applicationComponent.apptentiveRatingEngineProvider.get() as ApptentiveRatingEngine)
            BaseActivityInjector.injectSharedService(this, applicationComponent.sharedServiceProvider.get() as SharedService)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A recreated screen keeps the fragment that the fragment manager restored.
        if (savedInstanceState == null) {
            // The fragment gets its own copy of the extras, or an empty Bundle when the intent has
            // none, so changing its arguments leaves the intent's extras untouched.
            FragmentReplacer(this, ViewIdHolder.fragment_container).replaceFragment(
                ProfileSettingsFragment().apply { arguments = Bundle(intent.extras ?: Bundle()) }
            )
        }
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(R.string.profile_settings_toolbar_title)
        }.setupToolbar()
    }
}
