/*
 * Explains bedtime for a profile and opens the bedtime details screen, then moves on to device
 * setup once a saved change is reported. onCreate reads the intent extras before building the
 * views, because the onboarding flag decides whether the skip button shows. A tap subscribes to
 * the view model's change subject. Only values of true lead to device setup. The subscription
 * lives in compositeDisposable until the next tap clears it or onDestroy disposes it. The
 * provision id and both flow flags are passed unchanged to the details and device setup screens.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.ActivitySetBedTimeBinding
import com.dallenia.safepath.family.core.navigation.bedtime.BedTimeDetailsNavigation
import com.dallenia.safepath.family.core.navigation.bedtime.SetUpDeviceParams
import com.dallenia.safepath.family.core.navigation.bedtime.SetUpDeviceNavigation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class SetBedTimeActivity : Hilt_SetBedTimeActivity() {

    /**
     * Built on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySetBedTimeBinding by lazy(SetBedTimeBindingFactory(this))
    /**
     * Filled by getIntentExtra; stays null when the extra is absent and is forwarded as null.
     */
    private var provisionId: String? = null
    private var onboardingFlow = false
    private var fromMainFlow: Boolean = false
    /**
     * Holds at most the latest changeSubject subscription, since each tap clears it before adding
     * one.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveEngine: ApptentiveRatingEngine

    @Inject
    lateinit var viewModel: BedTimeOffTimeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before initViews, which reads onboardingFlow.
        getIntentExtra()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After disposal no late change event can start navigation from a destroyed activity.
        compositeDisposable.dispose()
    }

    private fun getIntentExtra() {
        provisionId =
            intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        onboardingFlow =
            intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow =
            intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
    }

    private fun initViews() {
        ViewCompat.setAccessibilityHeading(binding.titleTextView, true)
        // For example, with an active device that is online and a profile named Sam, the enabled
        // text gets "Sam". If the profile has no name, or none is found, it gets an empty string.
        binding.descriptionTextView.text = if (shouldShowDescriptionWithProfileName()) {
            getString(
                R.string.parental_controls_set_bed_time_description_enabled,
                (viewModel.profileService as ProfileServiceImpl).getProfile(profileId)?.name ?: ""
            )
        } else {
            getString(R.string.parental_controls_set_bed_time_description_not_enabled)
        }
        if (onboardingFlow) {
            // Only the onboarding flow can skip straight to device setup without opening the
            // details.
            binding.skipSettingBedTimeButton.visibility = View.VISIBLE
            binding.skipSettingBedTimeButton.setOnClickListener { goToSetUpDeviceActivity() }
        } else {
            binding.skipSettingBedTimeButton.visibility = View.GONE
        }
        binding.setBedTimeButton.setOnClickListener(DispatchClickListener(this, 24))
    }

    /** The set bed time button: takes the profile's bedtimes to edit, opens the details and goes on to device setup once a change is saved. */
    private fun onSetBedTimeClicked() {
        viewModel.clearTempOffTimes(profileId)
        analytics.broadcastEvent("BedtimeExplanationBtn")
        goToDetailsActivity()
        // Any earlier subscription is dropped before a new one is added, so repeated taps leave
        // a single observer that can navigate to device setup.
        compositeDisposable.clear()
        compositeDisposable.add(
            viewModel.changeSubject
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .filter { it == true }
                .subscribe(
                    { goToSetUpDeviceActivity() },
                    { }
                )
        )
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
            homeAsUpEnabled = true
        }.setupToolbar()
    }

    // Both device checks must pass before the profile name is shown
    private fun shouldShowDescriptionWithProfileName(): Boolean {
        val deviceService = viewModel.pricePlanService as DeviceService3
        // blockingGet waits on the calling thread, which is the main thread when called from
        // initViews. Because of &&, the online check runs only when an active device exists.
        return deviceService.hasAnyActiveDevice().blockingGet() &&
            deviceService.hasAnyDeviceOnline().blockingGet()
    }

    /**
     * Carries the same profile, provision id and flow flags forward.
     */
    internal fun goToSetUpDeviceActivity() {
        navigate(
            SetUpDeviceNavigation(
                SetUpDeviceParams(
                    profileId,
                    provisionId,
                    onboardingFlow,
                    fromMainFlow
                )
            )
        )
    }

    private fun goToDetailsActivity() {
        // Forwards the same ids and flow flags as device setup, plus a fixed false final argument.
        navigate(
            BedTimeDetailsNavigation(
                profileId,
                provisionId,
                onboardingFlow,
                fromMainFlow,
                false
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when returning from the details screen.
        analytics.trackScreenView(
            "BedtimeExplanationPgView",
            null
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is engaged after the default back handling has run.
        apptentiveEngine.engageEvent("BedtimeBackBtn")
    }

    companion object {
        /** The set bed time button's click (DispatchClickListener kind 24). */
        @JvmStatic
        fun onExplanationClick(activity: SetBedTimeActivity, view: View?) {
            // Forwards to the private handler so the click listener can reach it.
            activity.onSetBedTimeClicked()
        }

        /**
         * The screen for the profile (EXTRA_PROFILE_ID) with the provision identifier and the
         * onboarding and main flow flags, as the navigation handlers open it.
         */
        @JvmStatic
        fun createIntent(profileId: Long, context: Context, provisionIdentifier: String?, onboardingFlow: Boolean, fromMain: Boolean): Intent =
            Intent(context, SetBedTimeActivity::class.java)
                .putExtra("EXTRA_PROFILE_ID", profileId)
                .putExtra("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier)
                .putExtra("EXTRA_ONBOARDING_FLOW", onboardingFlow)
                .putExtra("EXTRA_FROM_MAIN", fromMain)
    }
}
