package com.dallenia.safepath.family.core.activity.invite

import android.os.Bundle
import android.view.View
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * Shown when the parent declined the consent for a child's profile: the parent can go back and
 * request the consent again, or change the profile's type.
 */
class ParentalConsentDeclinedActivity : Hilt_ParentalConsentDeclinedActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val binding by lazy(ParentalConsentDeclinedBindingInflater(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.primaryButton.setOnClickListener(ParentalConsentDeclinedClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ParentalConsentDeclinedClickListener(this, 1))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    /** The flow flags that the consent screen passed here go back with the parent. */
    private fun flowExtras(): Bundle = Bundle().apply {
        putBoolean("IS_HOME_BASE_FLOW", intent.getBooleanExtra("IS_HOME_BASE_FLOW", false))
        putBoolean("EXTRA_ONBOARDING_FLOW", intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false))
    }

    companion object {
        @JvmStatic
        fun onRequestAccessClick(activity: ParentalConsentDeclinedActivity, view: View) {
            activity.startActivityFromResource(StringResourceIds.ParentalConsentActivity, activity.flowExtras())
            activity.finish()
        }

        @JvmStatic
        fun onNextButtonClick(activity: ParentalConsentDeclinedActivity, view: View) {
            activity.startActivityFromResource(StringResourceIds.AddMemberProfileActivity, activity.flowExtras())
            activity.finish()
        }
    }
}
