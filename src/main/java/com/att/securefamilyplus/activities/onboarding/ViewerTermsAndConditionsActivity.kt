/*
 * Shows the terms screen for a viewer device that joins through an invite, and runs the join once
 * the terms are accepted. onContinueClicked reads the account ID and OTP code from the intent and
 * accepts the invite through the privacy view model. The activity then waits on the EventBus for
 * DEVICE_REGISTERED, and it is registered only between onStart and onStop. A DeviceRegisteredEvent
 * logs join analytics, finishes profile setup and opens the main screen, while a matching
 * ErrorEvent logs the failure and forces a logout.
 */
package com.att.securefamilyplus.activities.onboarding

import androidx.activity.viewModels
import com.att.securefamilyplus.R
import com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.JoinInviteAnalyticsEvent
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ViewerTermsAndConditionsActivity : Hilt_ViewerTermsAndConditionsActivity() {

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    @Inject
    lateinit var deviceType: DeviceType

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var onboardingRouter: OnboardingStateProvider

    @Inject
    lateinit var sessionManager: SessionManager

    val privacyStatementViewModel: PrivacyViewModel by viewModels()

    /**
     * Null until onContinueClicked finds both extras, and also null when the invite type extra is
     * absent; in that case the success and fail event names sent to analytics are null.
     */
    private var joinInviteAnalyticsEvent: JoinInviteAnalyticsEvent? = null

    // Once the device is registered, finish the profile setup before opening the main screen.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceRegisteredEvent) {
        // Only the DEVICE_REGISTERED tag is acted on; any other tag, or a null one, is ignored.
        if ("DEVICE_REGISTERED" == event.tag) {
            logJoinSuccessAnalytics()
            // On failure the dialog is hidden and the error shown; on success the screen moves on
            // to the main activity instead.
            val disposable = finishProfileSetup()
                .applyCompletableSchedulers(schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    { goToMainActivity() },
                    { handleError(it) },
                )
            compositeDisposable.add(disposable)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorEvent) {
        // This handler matches on the message rather than a tag, and acts only when it equals
        // DEVICE_REGISTERED.
        if ("DEVICE_REGISTERED" == event.message) {
            analytics.broadcastEvent(joinInviteAnalyticsEvent?.fail)
            handleInvalidatingError(event.error)
        }
    }

    override val titleTextId: Int = R.string.terms_and_conditions_title

    override val termsAndConditionsTextId: Int = R.string.terms_and_conditions_text

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).setupToolbar()
    }

    /**
     * Back never closes the screen directly; it always opens the cancellation dialog.
     */
    override fun onBackPressed() {
        showCancellationDialog()
    }

    override fun onContinueClicked() {
        analytics.broadcastEvent("SubscriptionTermsAcceptedBtn")

        val accountId = intent.getStringExtra("EXTRA_ACCOUNT_ID")
        val otpCode = intent.getStringExtra("EXTRA_OTP_CODE")
        // Both extras must be present; if either is missing, the session is force-logged-out and
        // no invite is accepted. A non-null invite type extra of another class makes the cast
        // throw.
        if (accountId != null && otpCode != null) {
            joinInviteAnalyticsEvent =
                intent.getSerializableExtra("EXTRA_INVITE_TYPE") as JoinInviteAnalyticsEvent?
            confirmDevice(accountId, otpCode)
        } else {
            Timber.d("Account ID or Invite Code was never passed in, can't continue!")
            sessionManager.forceLogout()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events posted while the activity is stopped
        // never reach these handlers.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    private fun confirmDevice(accountId: String, otpCode: String) {
        // Progress shows on subscribe and hides in doOnSuccess, which runs before the success
        // callback; on error, the dialog is left to handleError.
        val disposable = privacyStatementViewModel.acceptInvite(accountId, otpCode)
            .applySchedulers(schedulerProvider)
            .doOnSubscribe { showProgressDialog(true) }
            .doOnSuccess { showProgressDialog(false) }
            .subscribe(
                {
                    onboardingRouter.markPrivacyStepDone()
                    // The joined phone registers with the family; DEVICE_REGISTERED then finishes the setup.
                    androidx.compose.foundation.q0.A(this, com.afollestad.materialdialogs.utils.a.S())
                },
                { handleError(it) },
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Unlike the invite path, this opens the main screen at once, without accepting an invite or
     * waiting for registration.
     */
    override fun onAcceptedTerms() {
        showProgressDialog(false)
        onboardingRouter.markPrivacyStepDone()
        goToMainActivity()
    }

    /**
     * Loads the selected profile and finishes its setup (a child's geofence is cleared); an empty
     * profile result completes without calling clearGeofenceIfChild.
     */
    private fun finishProfileSetup(): Completable {
        val viewModel = privacyStatementViewModel
        // Runs on the view model's scheduler provider, and the caller also applies the activity's
        // schedulers; progress is shown again when the profile arrives.
        return viewModel.profileService.observeCurrentProfile()
            .applySchedulers(viewModel.schedulerProvider)
            .doOnSuccess { showProgressDialog(true) }
            .flatMapCompletable { profile -> privacyStatementViewModel.clearGeofenceIfChild(profile) }
    }

    private fun goToMainActivity() {
        startMainActivity()
    }

    private fun logJoinSuccessAnalytics() {
        // Reports, in order, the invite-type success event with the device type, then a join_group
        // event, then the Apptentive engagement event.
        analytics.broadcastEventWithParams(
            joinInviteAnalyticsEvent?.success,
            AnalyticsEvent2().apply {
                put("DeviceType", deviceType.toString())
            }
        )
        analytics.broadcastEventWithParams(
            "join_group",
            AnalyticsEvent2().apply { put("group_id", "") }
        )
        apptentiveRatingEngine.engageEvent("InviteSmartPhoneCodeSuccess")
    }

    fun handleInvalidatingError(errorType: ErrorType) {
        // Logout happens before the error dialog is shown.
        sessionManager.forceLogout()
        showErrorDialog(errorType)
    }
}
