/*
 * Lets an adult profile that is being set up be given either the admin or the viewer privilege,
 * then creates it on the server and moves on to the bedtime invite step. A tap on either option
 * stores the chosen type and calls saveAndContinue, which asks the price plan service whether a
 * profile of that type may be added. If it may, createProfile saves the local profile, sends
 * analytics and navigates using the flags read from the intent in onCreate. Refusals, whether from
 * the plan check or from a SUBSCRIPTION_FEATURE_NOT_ALLOWED error, open the upsell flow. All
 * subscriptions share compositeDisposable, which is disposed in onDestroy.
 */
package com.att.securefamilyplus.activities

import android.os.Bundle
import com.att.securefamilyplus.di.component.OverrideActivityComponent
import com.google.android.gms.internal.measurement.n5
import com.dallenia.safepath.family.core.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileType
import com.dallenia.safepath.family.core.helpers.ImageUtils
import com.dallenia.safepath.family.core.navigation.bedtime.BedtimeInviteNavigation
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType
import com.cydalix.waplauncher.R
import javax.inject.Inject
import timber.log.Timber

class ReplacePrivilegeChooserActivity : ReplaceDoubleChooserActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private var provisionIdentifier: String? = null
    private var avatarSelected = false
    private var onboardingFlow = false
    private var fromMainFlow = false

    /**
     * Starts as Admin, but each option tap sets it before saveAndContinue runs, so the plan check
     * and the saved profile always use the tapped type.
     */
    private var selectedProfileType = ProfileType.Admin

    override val firstTitle: String get() = getString(R.string.smartphone_privilege_chooser_admin_option)

    override val firstDescription: String get() = getString(R.string.smartphone_privilege_chooser_admin_description)

    override val secondTitle: String get() = getString(R.string.smartphone_privilege_chooser_viewer_option)

    override val secondDescription: String get() = getString(R.string.smartphone_privilege_chooser_viewer_description)

    override val description: String
        get() {
            val profile = provisionViewModel.localProfile
            return getString(R.string.smartphone_privilege_chooser_title, profile?.name)
        }

    /**
     * Injection runs before super.onCreate so that analytics and the other injected fields are set
     * before the base class setup reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activityComponent as OverrideActivityComponent).injectReplacePrivilegeChooserActivity(this)
        // With no current profile, the main screen is started and this activity is finished.
        if (profileViewModel.currentProfile == null) {
            gotoMainView()
            finish()
        }
        super.onCreate(savedInstanceState)

        // Missing extras read as false or null. These values are used only when building the
        // navigation in onProfileCreated.
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        fromMainFlow = intent.getBooleanExtra("EXTRA_FROM_MAIN", false)
        avatarSelected = intent.getBooleanExtra("EXTRA_PROFILE_AVATAR_SELECTED", false)
        provisionIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any plan check or profile creation still pending, so none of their
        // callbacks run after the screen is gone.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("PrivilegesPgView", null)
    }

    override fun onFirstClicked() {
        selectedProfileType = ProfileType.Admin
        saveAndContinue()
    }

    override fun onSecondClicked() {
        selectedProfileType = ProfileType.Viewer
        saveAndContinue()
    }

    /**
     * The plan check runs on the io scheduler and its result is handled on the ui scheduler. A
     * failed check is only logged, so nothing is shown to the user.
     */
    fun saveAndContinue() {
        compositeDisposable.add(
            provisionViewModel.pricePlanService
                .canAddProfile(setOf(selectedProfileType))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { canAddProfile -> handleCreateProfile(canAddProfile, selectedProfileType.name) },
                    { throwable -> Timber.e(throwable) }
                )
        )
    }

    /**
     * A true result records the privilege name and creates the profile. A false result skips
     * creation and opens the upsell flow.
     */
    private fun handleCreateProfile(canAddProfile: Boolean, privilegeType: String?) {
        val props = AnalyticsEvent2()
        if (canAddProfile) {
            props.put("PrivilegeType", privilegeType)
            analytics.broadcastEventWithParams("SubmitPrivilegesBtn", props)
            createProfile()
        } else startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
    }

    /**
     * This changes the type on the shared local profile itself before saving it. The progress
     * dialog appears on subscription, and it is hidden again in either onProfileCreated or
     * onError.
     */
    private fun createProfile() {
        provisionViewModel.localProfile?.let { profile ->
            profile.type = selectedProfileType
            val avatar = if (profile.imageUrl != null) {
                ImageUtils.toAvatar(this, profile.imageUrl)
            } else {
                null
            }
            compositeDisposable.add(
                n5.D(profileViewModel.createProfile(profile, false, avatar), schedulerProvider)
                    .doOnSubscribe { showProgressDialog(true) }
                    .subscribe(
                        { createdProfile ->
                            onProfileSuccessEvents(profile)
                            onProfileCreated(createdProfile)
                        },
                        this::onError
                    )
            )
        } ?: run {
            // With no local profile, nothing is saved and the user stays on this screen.
            Timber.d("Local profile is null")
        }
    }

    /**
     * Every failure records an error event and hides the progress dialog. A subscription error
     * opens the upsell flow; any other error type gets a dialog.
     */
    private fun onError(t: Throwable) {
        analytics.broadcastEvent("ProfileRegistrationError")
        showProgressDialog(false)
        Timber.p(t)
        val errorType = ApiErrorMapper.getErrorType(t)
        if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED)
            startActivityFromResource(R.string.AddMemberProfileUpsellingFlow)
        else
            showErrorDialog(errorType) { _ -> onErrorDialogDismissed(errorType) }
    }

    private fun onErrorDialogDismissed(errorType: ErrorType) {
        // Only SUBSCRIPTION_FEATURE_NOT_ALLOWED leads to the main screen; for all other types,
        // closing the dialog keeps the user here to try again.
        when (errorType) {
            ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED -> gotoMainView()
            else -> { /* nop */ }
        }
    }

    private fun onProfileSuccessEvents(profile: Profile) {
        val props = AnalyticsEvent2()
        // ProfileType is always sent as "Adult". PrivilegeType is "Admin" only for the Admin type,
        // and any other type is sent as "Viewer".
        props.put("ProfileType", "Adult")
        props.put("PrivilegeType", if (selectedProfileType == ProfileType.Admin) "Admin" else "Viewer")
        props.put("ProfileImage", analytics.getProfileImageProperty(profile.imageUrl, avatarSelected))
        analytics.broadcastEventWithParams("ProfileCreatedSuccess", props)
    }

    private fun onProfileCreated(createdProfile: Profile) {
        showProgressDialog(false)
        // The id comes from the profile the server returned, not from the local copy. The
        // onboarding flag decides whether the next steps include subscription.
        navigate(
            BedtimeInviteNavigation(
                profileId = createdProfile.id,
                provisionId = provisionIdentifier,
                shouldGoToSubscription = onboardingFlow,
                fromMainView = fromMainFlow
            )
        )
    }

    private fun gotoMainView() {
        startMainActivity()
    }
}
