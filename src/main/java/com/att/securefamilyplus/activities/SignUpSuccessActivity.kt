/*
 * Success screen shown after sign-up. It logs a screen view each time it resumes. Its action
 * button logs an event, opens the main activity through startMainActivity and finishes itself.
 */
package com.att.securefamilyplus.activities

import android.os.Bundle

import com.att.securefamilyplus.databinding.ActivitySignUpSuccessBinding
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpSuccessActivity : Hilt_SignUpSuccessActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val binding by lazy { ActivitySignUpSuccessBinding.inflate(layoutInflater) }

    override fun setToolbar() {}

    private fun goToProfileOnboardingFlow() {
        startMainActivity()
        // Finishing takes this screen off the back stack, so back from the main activity does not
        // return here.
        finish()
    }

    private fun onContinueClicked() {
        analytics.broadcastEvent("SubscriptionSuccessBtn")
        goToProfileOnboardingFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.actionButton.setOnClickListener { onContinueClicked() }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so the view is logged again whenever the screen comes back to the
        // foreground.
        analytics.trackScreenView("SubscriptionSuccessPgView", null)
    }
}
