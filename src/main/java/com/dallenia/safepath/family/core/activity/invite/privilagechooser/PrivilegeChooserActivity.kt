/*
 * Shows a screen where the user picks the Admin or Viewer profile type, then moves on to profile
 * creation. onCreate returns to the main screen when there is no local profile. Otherwise it
 * copies the intent extras into fields and renders PrivilegeChooserScreen, which reports user
 * actions through onUiEvent. A type change is only stored in the view model. Continue saves that
 * type and, once the save succeeds, sends analytics and opens the next screen with the copied
 * extras. The pending save subscription lives in compositeDisposable, which is disposed when the
 * activity is destroyed.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PrivilegeChooserActivity : Hilt_PrivilegeChooserActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Set from intent extras in onCreate, defaulting to false or null when an extra is absent;
     * onboardingFlow, fromMainFlow and provisionIdentifier are forwarded unchanged by
     * goToNextView.
     */
    private var onboardingFlow: Boolean = false
    private var fromMainFlow: Boolean = false
    private var avatarSelected: Boolean = false
    private var provisionIdentifier: String? = null
    val viewModel: PrivilegeChooserViewModel by viewModels()

    /**
     * Holds the save subscription from onContinueButton so that onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun gotoMainView() {
        startMainActivity()
    }

    /**
     * Analytics and navigation run only inside the success callback, so they wait for
     * saveProfileType to finish; a failure is logged through Timber and the user stays on this
     * screen.
     */
    private fun onContinueButton() {
        compositeDisposable.add(
            RxSchedulers.applySchedulers(
                viewModel.saveProfileType(),
                schedulerProvider
            ).subscribe({
                sendAnalyticsForContinueButton()
                goToNextView()
            }, Timber.Forest::e)
        )
    }

    /**
     * Nothing is saved here; the choice lives only in the view model until Continue triggers
     * saveProfileType.
     */
    private fun onTypeSelected(profileType: ProfileType) {
        viewModel.selectedProfileType = profileType
    }

    /**
     * Every action from the Compose screen enters the activity here and is routed to exactly one
     * handler.
     */
    private fun onUiEvent(uiEvent: PrivilegeChooserUiEvent) {
        when (uiEvent) {
            is ProfileTypeChangedEvent -> onTypeSelected(uiEvent.profileType)
            is ContinueEvent -> onContinueButton()
            is BackEvent -> onBackPressed()
        }
    }

    /**
     * Only Admin selects the admin event name; Viewer, or any other value, reports
     * CreateViewerProfileTypeBtn.
     */
    fun sendAnalyticsForContinueButton() {
        analytics.broadcastEvent(
            if (viewModel.selectedProfileType == ProfileType.Admin) "CreateAdminProfileTypeBtn"
            else "CreateViewerProfileTypeBtn"
        )
    }

    /**
     * provisionIdentifier can be null, in which case a null string is put under its key.
     */
    fun goToNextView() {
        val bundle = Bundle().also {
            it.putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow)
            it.putBoolean("EXTRA_FROM_MAIN", fromMainFlow)
            it.putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier)
        }
        startActivityFromResource(StringResourceIds.CreateProfileActivity, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a local profile, fall back to the main screen
        if (viewModel.profileService.getLocalProfile() == null) {
            gotoMainView()
            finish()
            return
        }
        // These extra keys are the same ones goToNextView writes, so the flags pass through this
        // screen unchanged.
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        avatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)
        provisionIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")

        setContent {
            DSTheme {
                // The cast requires pricePlanService to be a DeviceService3, and blockingGet waits
                // for the SmartPhone filter result before the screen is composed; that Boolean is
                // the screen's first argument.
                PrivilegeChooserScreen((viewModel.pricePlanService as DeviceService3).isDeviceTypeFiltered(DeviceType.SmartPhone).blockingGet() as Boolean, ::onUiEvent)
            }
        }
    }

    override fun setToolbar() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so returning from the next screen logs
        // the view again.
        analytics.trackScreenView("CreateAdultProfilePgView", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops a save that is still pending, so its success callback cannot navigate
        // after the activity is gone.
        compositeDisposable.dispose()
    }
}
