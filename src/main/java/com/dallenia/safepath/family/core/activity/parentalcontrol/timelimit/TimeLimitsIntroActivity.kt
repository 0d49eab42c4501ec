/*
 * Shows a Compose intro screen for a profile's time limits, with set-now, skip, help and back
 * choices. createIntent packs the profile id, provision identifier and two flow flags as extras,
 * and getIntentInfo copies them into fields in onCreate before the content state is built. The
 * composed content reports the user's choice through onUiStateChange, which sends it to back,
 * help, set-now or skip. Set-now and skip both forward the same four intent values to the next
 * screen's action.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.ActionSelection
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitIntroContentState
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.navigation.timelimits.SetBedTimeAction
import com.dallenia.safepath.family.core.navigation.timelimits.TimeLimitsAction
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TimeLimitsIntroActivity : Hilt_TimeLimitsIntroActivity() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    companion object {
        /**
         * The screen for the profile (EXTRA_PROFILE_ID) with the provision identifier and the
         * onboarding and main flow flags, as the navigation handlers open it.
         */
        @JvmStatic
        fun createIntent(profileId: Long, context: Context, provisionIdentifier: String?, onboardingFlow: Boolean, fromMain: Boolean): Intent =
            Intent(context, TimeLimitsIntroActivity::class.java)
                .putExtra("EXTRA_PROFILE_ID", profileId)
                .putExtra("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier)
                .putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow)
                .putExtra("EXTRA_FROM_MAIN", fromMain)
    }

    /**
     * These defaults apply until getIntentInfo runs in onCreate; with UNKNOWN_PROFILE_ID,
     * getProfileName returns an empty string without a lookup.
     */
    private var extraProfileId = ProfileConstants.UNKNOWN_PROFILE_ID
    private var provisionIdentifier: String = ""
    private var onboardingFlow: Boolean = false
    private var fromMainFlow: Boolean = false

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is sent after super.onBackPressed, which may already have finished the
        // activity.
        apptentiveRatingEngine.engageEvent("TimeLimitBackBtn")
    }

    private fun getIntentInfo() {
        if (intent != null) {
            extraProfileId = intent.getLongExtra(
                "EXTRA_PROFILE_ID",
                ProfileConstants.UNKNOWN_PROFILE_ID,
            )
            // A missing extra becomes an empty string, so both actions always receive a non-null
            // identifier.
            provisionIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER") ?: ""
            onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
            fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("TimeLimitExplanationPgView", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the state is built, so that the profile name and the onboarding flag
        // come from the intent and not from the defaults.
        getIntentInfo()
        // Built once in onCreate, so the profile name shown is not refreshed while the screen
        // stays open.
        val state = TimeLimitIntroContentState(
            getProfileName(),
            onboardingFlow,
        )
        setContent {
            // The activity is passed in so the content can report choices through onUiStateChange.
            TimeLimitsIntroThemedContent(
                state,
                this,
            ).invoke(currentComposer, 0)
        }
    }

    override fun setToolbar() {
        // This screen sets up no toolbar
    }

    private fun onSetNowClick() {
        analytics.broadcastEvent("TimeLimitExplanationBtn")
        navigate(TimeLimitsAction(extraProfileId, provisionIdentifier, onboardingFlow, fromMainFlow))
    }

    private fun onSkipClick() {
        analytics.broadcastEvent("SkipBtn")
        navigate(SetBedTimeAction(extraProfileId, provisionIdentifier, onboardingFlow, fromMainFlow))
    }

    fun onUiStateChange(uiState: ActionSelection) {
        when (uiState) {
            // Goes through the dispatcher so that any registered back callbacks get the event
            // first.
            ActionSelection.BACK -> onBackPressedDispatcher.onBackPressed()
            // Looks up the profile name again from the profile service, not from the state built
            // in onCreate.
            ActionSelection.HELP -> startHelpActivity(profileName = getProfileName())
            ActionSelection.SET_NOW -> onSetNowClick()
            ActionSelection.SKIP -> onSkipClick()
        }
    }

    private fun startHelpActivity(
        profileName: String,
    ) {
        analytics.broadcastEvent("TimeLimitHelpBtn")
        val bundle = Bundle().apply {
            // The help screen is opened without scrolling, and it receives the profile name.
            putBoolean("EXTRA_SHOULD_SCROLL", false)
            putString("EXTRA_PROFILE_NAME", profileName)
        }
        startActivityFromResource(StringResourceIds.TimeLimitsHelpActivity, bundle)
    }

    fun getProfileName(): String {
        // The unknown id returns early, so the profile service is never queried with it.
        if (extraProfileId == ProfileConstants.UNKNOWN_PROFILE_ID) {
            return ""
        }
        // A profile that is not found gives an empty string instead of null.
        return profileService.getProfile(extraProfileId)?.name ?: ""
    }
}
