/*
 * Shows the privacy statement screen and, once Continue is tapped, takes the user through joining
 * an account and on to the next onboarding screen. The intent extras read in onCreate decide the
 * path: the OTP path syncs devices, refreshes the account and registers the device, while the
 * invite path accepts an invite code or just loads the current profile. Each path ends in
 * goToNextView, which routes by profile type or, for OTP, to the next screen. Errors requiring
 * legal document acceptance launch the parental consent screen, whose result code 11 resumes the
 * flow. Other errors show a dialog whose dismissal returns to the welcome screen.
 */
package com.dallenia.safepath.family.core.activity.privacy

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.work.impl.j0
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.authentication.AuthenticationManager
import com.dallenia.safepath.family.core.data.model.JoinInviteAnalyticsEvent
import com.dallenia.safepath.family.core.data.service.DeviceService4
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.navigation.permissions.PermissionsNavigationAction
import com.dallenia.safepath.family.core.retrofit.interceptors.ErrorResponseInterceptor
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.core.Completable
import jonathanfinerty.once.Once

open class PrivacyStatementActivity : Hilt_PrivacyStatementActivity() {

    private val viewModel: PrivacyViewModel by viewModels()

    /**
     * Replaced by the intent extra in onCreate, so it can be null when the extra is missing.
     */
    var accountId: String? = ""
    var authOtpFlow: Boolean = false
    /**
     * Assigned SmartPhone only after an account refresh succeeds, before registerDevice is called.
     */
    lateinit var deviceType: DeviceType

    lateinit var analytics: AnalyticsTracker

    /**
     * Filled only when Continue is tapped; until then it is null, and a device registration error
     * broadcasts a null event name.
     */
    var joinInviteAnalyticsEvent: JoinInviteAnalyticsEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountId = intent.getStringExtra("EXTRA_ACCOUNT_ID")
        authOtpFlow = intent.getBooleanExtra("EXTRA_OTP_FLOW_TYPE", false)
        // The OTP path needs both the flag and a non-empty account id; the same test is repeated
        // in onActivityResultCallback and onContinueButtonClicked.
        if (authOtpFlow && !accountId.isNullOrEmpty()) {
            Once.markDone("ONCE_OTP_PRIVACY_STATEMENT_FLOW")
        }
        setContent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the parental consent screen logs the view again.
        analytics.trackScreenView("PrivacyStatementPgView", null)
    }

    override fun setToolbar() {}

    private fun registerAnalyticsEventsViewPagerOnSuccess() {
        val analyticsEvent = AnalyticsEvent2().apply {
            put("group_id", "")
        }
        analytics.broadcastEventWithParams("join_group", analyticsEvent)
        apptentiveRatingEngine.engageEvent("InviteSmartPhoneCodeSuccess")
    }

    private fun sendAnalyticsEvents() {
        analytics.broadcastEvent("PrivacyContBtn")
        // The nullable cast makes a missing extra yield null instead of throwing.
        joinInviteAnalyticsEvent =
            intent.getSerializableExtra("EXTRA_INVITE_TYPE") as JoinInviteAnalyticsEvent?
    }

    override fun onActivityResultCallback(result: ActivityResult) {
        timber.log.Timber.d("Result callback")
        showProgressDialog(true)
        // Any other result code does nothing more here.
        if (result.resultCode == 11) {
            if (authOtpFlow && !accountId.isNullOrEmpty()) {
                // When the OTP flow is enabled, we also need to accept Legal document automatically
                onOtpFlow()
            } else {
                refreshAccount()
            }
        }
    }

    /**
     * Invite analytics fire only outside the OTP flow. The profile is then loaded so goToNextView
     * can choose the next screen, and the success flags are recorded.
     */
    override fun handleRegisterDeviceSuccess() {
        if (!authOtpFlow) {
            registerAnalyticsEventsViewPagerOnSuccess()
        }
        getOwnerProfile()
        Once.markDone("ONCE_OTP_PRIVACY_STATEMENT_SUCCESS")
        (viewModel.authenticationManager as AuthenticationManager).run {
            Once.markDone("ONCE_AUTHENTICATION_SUCCESS")
        }
    }

    override fun handleRegisterDeviceError(errorType: ErrorType) {
        if (authOtpFlow) {
            // Safe call: with no invite event stored, a null event name is passed.
            analytics.broadcastEvent(joinInviteAnalyticsEvent?.fail)
        }
        onError(errorType)
    }

    /**
     * Get the full and current profile. It may be called when register
     * an invited device or from the legal document flow.
     */
    open fun getOwnerProfile() {
        // The progress dialog is shown on subscribe and hidden in doFinally on both success and
        // error. Unlike onError, a failure here shows the message without invalidating the
        // session.
        compositeDisposable.add(
            RxSchedulers.applySingleSchedulers(
                (viewModel.profileService as ProfileServiceImpl).observeCurrentProfile(),
                viewModel.schedulerProvider
            )
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({ profile -> goToNextView(profile) }) { error -> handlerLoginMessage(errorTypeOf(error)) }
        )
    }

    private fun onInviteFlow() {
        val inviteCode = viewModel.inviteCode

        // If either the account id or the invite code is missing, the current profile is loaded
        // instead of accepting an invite.
        if (accountId.isNullOrEmpty() || inviteCode.isNullOrEmpty()) {
            getOwnerProfile()
        } else {
            // accountId is a mutable property, so let supplies a non-null copy for the call.
            accountId?.let { deviceConfirm(it, inviteCode) }
        }
    }

    /**
     * Call this after seeing the privacy statement - For OTP flow only
     */
    private fun onOtpFlow() {
        // Chain on success: syncDevices, refreshAccountAndRegisterDevice, registerDevice, then
        // handleRegisterDeviceSuccess. Failures go through handlerRefreshAccountError, so a
        // legal-document error opens parental consent.
        compositeDisposable.add(
            RxSchedulers.applyCompletableSchedulers(
                (viewModel.legalDocumentService as DeviceService4).syncDevices(),
                viewModel.schedulerProvider
            )
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    {
                        timber.log.Timber.i("The legal document has been accepted. Register the device.")
                        refreshAccountAndRegisterDevice()
                    },
                    { handlerRefreshAccountError(it) }
                )
        )
    }

    internal fun handlerRefreshAccountError(t: Throwable) {
        timber.log.Timber.e(t, "Failed to login the device and refresh the account")
        val errorType = errorTypeOf(t)

        // Only a RepositoryException carrying LEGAL_DOCUMENTS_ACCEPTANCE leads to consent
        // handling. In OTP mode the Admin consent screen opens directly; otherwise profiles are
        // refreshed to choose the flow. Every other error ends in onError.
        if (t is RepositoryException && errorType == ErrorType.LEGAL_DOCUMENTS_ACCEPTANCE) {
            if (authOtpFlow) {
                startParentalConsentActivity(ProfileType.Admin)
            } else {
                getProfileType()
            }
        } else {
            onError(errorType)
        }
    }

    internal fun onError(errorType: ErrorType) {
        // The session is invalidated before the dialog, so dismissing it to the welcome screen
        // leaves no session behind.
        viewModel.sessionManager.invalidateSession()
        showProgressDialog(false)
        handlerLoginMessage(errorType)
    }

    private fun deviceConfirm(
        accountId: String,
        deviceCode: String
    ) {
        // The accepted invite's result is cast to Profile for routing. Errors share the refresh
        // handler, so a legal-document failure leads to consent handling.
        compositeDisposable.add(
            RxSchedulers.applySingleSchedulers(viewModel.acceptInvite(accountId, deviceCode), schedulerProvider)
                .subscribe(
                    { profile -> goToNextView(profile as Profile) },
                    { handlerRefreshAccountError(it) }
                )
        )
    }

    /**
     * Try getting the profile and decide which flow (Adult or Child) to do.
     */
    private fun getProfileType() {
        val profileService = viewModel.profileService as ProfileServiceImpl
        // andThen makes observeCurrentProfile subscribe only after refreshProfiles completes, so
        // the profile read reflects the refresh.
        compositeDisposable.add(
            RxSchedulers.applySingleSchedulers(
                profileService.refreshProfiles()
                    .andThen(profileService.observeCurrentProfile()),
                viewModel.schedulerProvider
            )
                .subscribe(
                    { p -> goToNextView(p) },
                    { handlerRefreshAccountError(it) }
                )
        )
    }

    private fun refreshAccount() {
        // A null accountId becomes an UNKNOWN_ERROR RepositoryException, which
        // handlerRefreshAccountError sends to onError and the generic dialog.
        compositeDisposable.add(
            RxSchedulers.applyCompletableSchedulers(
                accountId
                    ?.let { (viewModel.authenticationManager as AuthenticationManager).refreshAccountInfo(it) }
                    ?: Completable.error(RepositoryException(ErrorType.UNKNOWN_ERROR)),
                schedulerProvider
            )
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    {
                        timber.log.Timber.i("Account, profiles and devices successfully refreshed")
                        deviceType = DeviceType.SmartPhone
                        // Runs only when the view model holds a device, whose name is passed
                        // along.
                        viewModel.device?.run {
                            androidx.compose.foundation.q0.A(this@PrivacyStatementActivity, this.name)
                        }
                    },
                    { handlerRefreshAccountError(it) }
                )
        )
    }

    /**
     * Uses the same null-account guard as refreshAccount, but ends by registering the device
     * instead of handling the stored device.
     */
    private fun refreshAccountAndRegisterDevice() {
        compositeDisposable.add(
            RxSchedulers.applyCompletableSchedulers(
                accountId
                    ?.let { (viewModel.authenticationManager as AuthenticationManager).refreshAccountInfo(it) }
                    ?: Completable.error(RepositoryException(ErrorType.UNKNOWN_ERROR)),
                schedulerProvider
            )
                .subscribe(
                    {
                        timber.log.Timber.i("Account, profiles and devices successfully refreshed")
                        deviceType = DeviceType.SmartPhone
                        registerDevice()
                    },
                    { handlerRefreshAccountError(it) }
                )
        )
    }

    internal fun startParentalConsentActivity(profileType: ProfileType) {
        showProgressDialog(false)
        // A static flag on the interceptor is set before the consent screen opens.
        ErrorResponseInterceptor.legalDocumentShown = true
        // Admin gets ParentalConsentActivity; any other profile type gets
        // ParentalConsentInfoActivity.
        val intent = j0.b0(
            this,
            if (profileType === ProfileType.Admin) StringResourceIds.ParentalConsentActivity else StringResourceIds.ParentalConsentInfoActivity,
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        intent.putExtra("EXTRA_LEGAL_DOCUMENT_UPDATED", true)
        intent.putExtra("EXTRA_PROFILE_TYPE", profileType.name)
        intent.putExtra("EXTRA_COMING_FROM_PRIVACY_STATEMENT", true)
        // Launched for a result instead of started directly.
        activityResultLauncher.launch(intent)
    }

    open fun goToNextView(profile: Profile) {
        // The privacy step is marked done before any branching, so both the OTP and the
        // profile-based paths record it.
        onboardingRouter.markPrivacyStepDone()
        if (authOtpFlow) {
            goToNextScreen()
            return
        }
        // Profile types other than Admin, Viewer and Child are only logged, leaving the user on
        // this screen.
        when (profile.type) {
            ProfileType.Admin, ProfileType.Viewer -> onAdultFlow()
            ProfileType.Child -> onChildFlow()
            else -> timber.log.Timber.d("Profile type is not available")
        }
    }

    private fun goToWelcomeView() {
        // NEW_TASK together with CLEAR_TASK empties the back stack, so the welcome screen becomes
        // the task's root.
        val intent = j0.b0(
            this,
            StringResourceIds.WelcomeActivity,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent?.let {
            startActivity(it)
        }
    }

    open fun handlerLoginMessage(errorType: ErrorType) {
        // No dialog is shown while the activity is finishing, since there is nothing to attach it
        // to.
        if (isFinishing) {
            return
        }

        when (errorType) {
            ErrorType.NO_CONNECTION -> showErrorDialogListener(getString(com.dallenia.safepath.family.shared.StringResourceIds.error_no_connection))
            // FORCE_LOGOUT maps to the code-not-found message; everything other than NO_CONNECTION
            // and FORCE_LOGOUT gets the generic invite error.
            ErrorType.FORCE_LOGOUT -> showErrorDialogListener(getString(com.dallenia.safepath.family.shared.StringResourceIds.privacy_statement_code_not_found_error))
            else -> showErrorDialogListener(getString(StringResourceIds.join_invite_code_unknown_error))
        }
    }

    open fun showErrorDialogListener(message: String) {
        // Every error dialog, whatever its message, returns to the welcome screen when dismissed.
        showErrorDialog(message).setOnDismissListener { goToWelcomeView() }
    }

    open fun onAdultFlow() {
        // The first missing item wins. For example, with auto-reset and location granted but
        // battery missing, BatteryPermissionSetupActivity opens; the main view opens only when
        // nothing is missing.
        when {
            onboardingRouter.isAutoResetPermissionMissing() -> goToView(StringResourceIds.AutoResetPermissionActivity)
            onboardingRouter.isLocationPermissionMissing() -> goToView(StringResourceIds.LocationPermissionActivity)
            onboardingRouter.isBatteryPermissionMissing() -> goToView(StringResourceIds.BatteryPermissionSetupActivity)
            onboardingRouter.isActivityRecognitionMissing() -> goToView(PermissionsNavigationAction())
            else -> goToMainView()
        }
    }

    open fun onChildFlow() {

        // Children check VPN setup first, then the same permission checks as adults, then
        // accessibility and child education.
        when {
            onboardingRouter.isVpnSetupPending() -> goToView(StringResourceIds.VpnSetupActivity)
            onboardingRouter.isAutoResetPermissionMissing() -> goToView(StringResourceIds.AutoResetPermissionActivity)
            onboardingRouter.isLocationPermissionMissing() -> goToView(StringResourceIds.LocationPermissionActivity)
            onboardingRouter.isBatteryPermissionMissing() -> goToView(StringResourceIds.BatteryPermissionSetupActivity)
            onboardingRouter.isActivityRecognitionMissing() -> goToView(PermissionsNavigationAction())
            onboardingRouter.isAccessibilityServiceMissing() -> goToView(StringResourceIds.AccessibilitySetupActivity)
            onboardingRouter.isChildEducationPending() -> goToView(StringResourceIds.ChildEducationActivity)
            else -> goToMainView()
        }
    }

    open fun onContinueButtonClicked() {
        showProgressDialog(true)
        // Analytics run before branching, so the invite event extra is read on every Continue tap.
        sendAnalyticsEvents()
        if (authOtpFlow && !accountId.isNullOrEmpty()) {
            onOtpFlow()
        } else {
            onInviteFlow()
        }
    }

    open fun setContent() {
        // uiState is collected as Compose state, so the screen recomposes whenever the view model
        // emits a new state.
        setContent {
            DSTheme {
                // j0.n is the screen in the compiled (Java) form: it takes the composer itself.
                j0.n(
                    { onUiEvent(it) },
                    viewModel.uiState.collectAsState().value,
                    currentComposer,
                    0
                )
            }
        }
    }

    open fun onUiEvent(privacyStatementUiEvent: PrivacyStatementUiEvent) {
        (privacyStatementUiEvent as? ContinueClickedEvent)?.run {
            onContinueButtonClicked()
        }
    }
}
