package com.dallenia.safepath.family.core.activity.invite.setupdevice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.att.halox.common.utils.CheckUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Country
import com.dallenia.safepath.family.core.data.model.InvitationRequest
import com.dallenia.safepath.family.core.data.model.UIContact
import com.dallenia.safepath.family.core.event.DeviceAddEvent
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applyFlowableSchedulers
import com.dallenia.safepath.family.core.geofence.applySingleSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import jonathanfinerty.once.Once
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class SetUpDeviceActivity : Hilt_SetUpDeviceActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var inviteSmsBuilder: Lazy<InviteSmsBuilder>

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var navController: NavController? = null
    private val compositeDisposable = CompositeDisposable()

    private var profileId = ProfileConstants.UNKNOWN_PROFILE_ID
    private var pendingInviteQRCode = false
    private var fromProfileDevices = false
    private var otp: String? = null

    private val viewModel by viewModels<SetUpDeviceViewModel>()

    private val smsComposerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            goToNextScreen()
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if ("DEVICE_DELETED" == event.tag) {
            // The device list is looked up by the current otp; if no device matches it any more,
            // the pending device was removed and both screens show the deleted-device state.
            val device = viewModel.deviceService.getDeviceById(viewModel.uiState.value.otp)
            if (device == null) {
                viewModel.uiState.update {
                    it.copy(showErrorDialog = true, errorType = InviteErrorType.DEVICE_DELETED)
                }
                viewModel.scanQRCodeUiState.update { it.copy(showDeviceDeletedDialog = true) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceAddEvent) {
        Timber.d("DeviceAddEvent|udid:%s", event.udid)

        // Without an otp there is nothing to match the new device against, so the event is
        // ignored.
        if (TextUtils.isEmpty(viewModel.uiState.value.otp)) {
            Timber.d("Otp is empty")
            return
        }
        // The otp is captured once so a later state change cannot alter which device this chain
        // waits for.
        val currentOtp = viewModel.uiState.value.otp
        // observeDevices keeps emitting, so every later refresh that still contains the otp's
        // device calls goToNextScreen again until the disposable is cleared; emissions with no
        // match produce nothing.
        compositeDisposable.add(
            viewModel.deviceService.refreshDevices()
                .andThen(viewModel.deviceService.observeDevices())
                .flatMapMaybe { devices ->
                    Maybe.fromCallable { devices.firstOrNull { device -> device.otp == currentOtp } }
                }
                .flatMapMaybe { device -> Maybe.fromCallable { device.udid } }
                .applyFlowableSchedulers(schedulerProvider)
                .subscribe(
                    {
                        goToNextScreen()
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Creates a fresh otp for the profile and publishes it to both invite screens, which share it.
     */
    private fun createInvite() {
        compositeDisposable.add(
            viewModel.profileService.getProfile(profileId)
                .flatMap { profile -> viewModel.inviteService.createOtp(profile) }
                .applySingleSchedulers(schedulerProvider)
                .doOnSubscribe {
                    // The spinner is cleared in doFinally so it also turns off on error or
                    // disposal.
                    viewModel.setUpDeviceUiState.update { it.copy(isLoading = true) }
                }
                .doFinally {
                    viewModel.setUpDeviceUiState.update { it.copy(isLoading = false) }
                }
                .subscribe(
                    { newOtp ->
                        viewModel.uiState.update { it.copy(otp = newOtp) }
                        viewModel.scanQRCodeUiState.update { it.copy(otp = newOtp) }
                    },
                    {
                        onError(it)
                    }
                )
        )
    }

    /**
     * Used when an otp already exists, so only the profile is loaded instead of creating a new
     * invite.
     */
    private fun getProfile() {
        compositeDisposable.add(
            viewModel.profileService.getProfile(profileId)
                .applySingleSchedulers(schedulerProvider)
                .subscribe(
                    { profile ->
                        viewModel.uiState.update { it.copy(profile = profile) }
                        viewModel.scanQRCodeUiState.update { it.copy(profile = profile) }
                        viewModel.setUpDeviceUiState.update { it.copy(profile = profile) }
                    },
                    {
                        onError(it)
                    }
                )
        )
    }

    /**
     * Coming from the profile's device list returns there with CLEAR_TOP and SINGLE_TOP, reusing
     * the existing instance rather than stacking a new one; otherwise it goes to the main screen.
     */
    fun goToNextScreen() {
        if (fromProfileDevices) {
            val extras = Bundle().apply {
                putLong("EXTRA_PROFILE_ID", profileId)
            }
            startActivityFromResource(
                R.string.ProfileDevicesActivity,
                extras,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        } else {
            startMainActivity()
        }
    }

    /**
     * Builds the invite text from both profiles and opens the SMS composer; the returned
     * Completable finishes as soon as the composer is launched, not when it closes. Closing it,
     * with any result, moves to the next screen.
     */
    fun inviteLocally(phoneNumber: Phonenumber.PhoneNumber): Completable {
        return Single.zip(
            viewModel.profileService.getProfile(profileId),
            viewModel.profileService.getCurrentProfile()
        ) { invitingProfile, localProfile ->
            viewModel.buildInviteMessage(invitingProfile, localProfile)
        }.map { message ->
            inviteSmsBuilder.get().build(message, phoneNumber)
        }.doOnSuccess { intent ->
            smsComposerResultLauncher.launch(intent)
        }.flatMapCompletable {
            Completable.complete()
        }
    }

    override fun onBackPressed() {
        // Leaving the first screen deletes the pending device record before leaving; the inner
        // screens pop back instead.
        when (navController?.currentDestination?.route) {
            "SetUpDeviceScreen" ->
                compositeDisposable.add(
                    viewModel.deviceService.getDeviceSingle(viewModel.udid)
                        .flatMapCompletable { device -> viewModel.deviceService.deleteDevice(device) }
                        .applyCompletableSchedulers(schedulerProvider)
                        .subscribe(
                            {
                                // Exit only happens after the delete succeeds; if it fails,
                                // onError runs and the user stays here unless the error causes
                                // finish.
                                if (fromProfileDevices) {
                                    super.onBackPressed()
                                } else {
                                    startMainActivity(false)
                                }
                            },
                            {
                                onError(it)
                            }
                        )
                )
            "ScanQRCodeScreen" -> onBack()
            "SendInviteCodeScreen" -> onBack()
            else -> super.onBackPressed()
        }
    }

    override fun setToolbar() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears only the layout-fullscreen flag and keeps any other system UI flags as they are.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()

        profileId = intent.getLongExtra(
            "EXTRA_PROFILE_ID",
            ProfileConstants.UNKNOWN_PROFILE_ID
        )
        pendingInviteQRCode = intent.getBooleanExtra("EXTRA_PENDING_INVITE_QR_CODE", false)
        fromProfileDevices = intent.getBooleanExtra("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", false)
        // An otp passed in means the invite already exists, so no new one is created below.
        otp = intent.getStringExtra("EXTRA_OTP_CODE")

        // Copied to a local so the state update lambdas read a stable value.
        val fromProfileDevices = this.fromProfileDevices
        val showSendInviteCodeExplanation = !Once.beenDone("ONCE_ADD_DEVICE_SEND_INVITE_CODE_DIALOG")
        val showScanQRCodeExplanation = !Once.beenDone("ONCE_ADD_DEVICE_SCAN_QR_CODE_DIALOG")
        viewModel.uiState.update {
            val country = androidx.work.impl.j0.Y(this, false)
            it.copy(
                isInviteByEmailEnabled = viewModel.configurationService.getConfiguration().general.isInviteByEmailEnabled,
                country = country,
                fromProfileDevices = fromProfileDevices,
                showExplanationDialog = showSendInviteCodeExplanation
            )
        }
        viewModel.scanQRCodeUiState.update {
            it.copy(fromProfileDevices = fromProfileDevices, showExplanationDialog = showScanQRCodeExplanation)
        }
        viewModel.setUpDeviceUiState.update { it.copy(fromProfileDevices = fromProfileDevices) }
        // Phone validation needs a country code before the user picks one, so it defaults to the
        // same value as the initial country.
        viewModel.countryCode = androidx.work.impl.j0.Y(this, false).code

        // A restored otp overrides the intent one so recreation does not create a second invite.
        if (savedInstanceState != null) {
            otp = savedInstanceState.getString("EXTRA_OTP_CODE")
        }

        if (TextUtils.isEmpty(otp)) {
            createInvite()
        } else {
            otp?.let { code ->
                viewModel.uiState.update { it.copy(otp = code) }
                viewModel.scanQRCodeUiState.update { it.copy(otp = code) }
            }
            getProfile()
        }

        setContent {
            val controller = rememberNavController()
            // Kept so back handling and button clicks can navigate outside the composition.
            navController = controller
            // The listener is removed when the controller leaves composition so a replaced
            // controller does not keep reporting screen views.
            DisposableEffect(controller) {
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    logScreenEvent(destination)
                }
                controller.addOnDestinationChangedListener(listener)
                onDispose { controller.removeOnDestinationChangedListener(listener) }
            }
            NavHost(
                navController = controller,
                startDestination = if (pendingInviteQRCode) "ScanQRCodeScreen" else "SetUpDeviceScreen"
            ) {
                composable("SetUpDeviceScreen") {
                    SetUpDeviceScreen(viewModel.setUpDeviceUiState.collectAsState().value, ::onSetUpDeviceUiEvent)
                }
                composable("SendInviteCodeScreen") {
                    SendInviteCodeScreen(viewModel.uiState.collectAsState().value, ::onSendInviteCodeUiEvent)
                }
                composable("ScanQRCodeScreen") {
                    ScanQRCodeScreen(viewModel.scanQRCodeUiState.collectAsState().value, ::onScanQRCodeUiEvent)
                }
            }
        }
    }

    override fun onActivityResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val contact = result.data?.getParcelableExtra<UIContact>("EXTRA_CONTACT")
            contact?.let {
                // Non-null is asserted here; a null country iso would throw instead of parsing.
                val countryIso = CheckUtils.getCountryIso(this)!!
                val selectedNumber = it.selectedNumber
                var country: Country? = null
                // The contact's number is parsed against the device's country iso so local-format
                // numbers resolve.
                val parsedNumber = if (selectedNumber != null) {
                    PhoneNumberUtil.getInstance().v(countryIso, selectedNumber)
                } else {
                    null
                }
                val selectedEmail = it.selectedEmail ?: ""
                var formattedNumber = ""
                if (parsedNumber != null) {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    // The picked country follows the number's calling code, not the device region,
                    // so a foreign contact switches the country selector.
                    val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(parsedNumber.b())
                    val locale = Locale("", regionCode)
                    country = Country(locale.displayCountry, regionCode, phoneNumberUtil.getCountryCodeForRegion(regionCode))
                    viewModel.countryCode = country.code
                    // The national format is stored because validation uses it together with
                    // countryCode.
                    formattedNumber = phoneNumberUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                }
                viewModel.email = selectedEmail
                viewModel.phoneNumber = formattedNumber
                viewModel.uiState.update { state ->
                    state.copy(
                        phoneNumber = viewModel.phoneNumber,
                        email = selectedEmail,
                        country = country ?: state.country
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-empty otp is saved; otherwise onCreate creates a new invite after recreation.
        if (!TextUtils.isEmpty(viewModel.uiState.value.otp)) {
            outState.putString("EXTRA_OTP_CODE", viewModel.uiState.value.otp)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to start/stop, so device events arriving while stopped are not
        // delivered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun onOpenContactsClicked() {
        compositeDisposable.add(
            viewModel.permissionManager.ensureContactsPermissionsGranted(this)
                .subscribe { granted ->
                    if (granted) {
                        launchActivityResult(R.string.ContactPickerActivity)
                    }
                }
        )
    }

    /**
     * Skipping deletes the pending device before returning to the main screen.
     */
    private fun onSkip() {
        analytics.broadcastEvent("SkipBtn")
        compositeDisposable.add(
            viewModel.deviceService.getDeviceSingle(viewModel.udid)
                .flatMapCompletable { device -> viewModel.deviceService.deleteDevice(device) }
                .applyCompletableSchedulers(schedulerProvider)
                .subscribe(
                    {
                        startMainActivity(false)
                    },
                    {
                        onError(it)
                    }
                )
        )
    }

    private fun onBack() {
        // When opened from the device list with an existing otp there is no earlier screen in this
        // flow, so the activity itself is closed.
        if (fromProfileDevices && !TextUtils.isEmpty(otp)) {
            super.onBackPressed()
        } else {
            navController?.n()
        }
    }

    private fun onPhoneNumberChanged(phoneNumber: String) {
        viewModel.phoneNumber = phoneNumber
        viewModel.uiState.update { it.copy(phoneNumber = phoneNumber) }
    }

    private fun onCountrySelected(country: Country) {
        viewModel.countryCode = country.code
        viewModel.uiState.update { it.copy(country = country) }
    }

    private fun onEmailChanged(email: String) {
        viewModel.email = email
        viewModel.uiState.update { it.copy(email = email) }
    }

    private fun sendInvite() {
        // Email and phone are both optional here; only a non-empty, malformed value raises an
        // error, email checked first.
        val emailValid = viewModel.email.isNotEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(viewModel.email).matches()
        val phoneValid = viewModel.phoneNumber.isNotEmpty() &&
            viewModel.phoneNumberValidator.isValidNumber(viewModel.countryCode, viewModel.phoneNumber)
        if (viewModel.email.isNotEmpty() && !emailValid) {
            viewModel.uiState.update {
                it.copy(showErrorDialog = true, errorType = InviteErrorType.INVALID_EMAIL)
            }
        } else if (viewModel.phoneNumber.isNotEmpty() && !phoneValid) {
            viewModel.uiState.update {
                it.copy(showErrorDialog = true, errorType = InviteErrorType.INVALID_PHONE_NUMBER)
            }
        } else {
            viewModel.uiState.update { it.copy(showErrorDialog = false) }
            // A number that fails to parse still lets the request go out, with no phone attached.
            val phoneNumber: Phonenumber.PhoneNumber? = try {
                viewModel.parsePhoneNumber()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            val request = InvitationRequest.Builder(this)
                .email(viewModel.email)
                .phoneNumber(phoneNumber)
                .udid(viewModel.udid)
                .build()
            compositeDisposable.add(
                viewModel.inviteService.sendInvitation(request)
                    .map { true }
                    .applySingleSchedulers(schedulerProvider)
                    .map { sent ->
                        if (sent) {
                            logSendSuccessAnalytics()
                        }
                        sent
                    }
                    .onErrorReturn {
                        // The upsell flow is launched and the chain turns into sent = false so
                        // nothing further runs.
                        if (com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(it) == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
                            launchActivityResult(R.string.InviteSmartphoneActivityUpsellingFlow)
                        }
                        false
                    }
                    .flatMapCompletable { sent ->
                        when {
                            // Phone invites also open the SMS composer, whose result advances the
                            // flow; email-only invites advance directly.
                            !sent -> Completable.complete()
                            // The number is parsed again here without a catch; if it throws,
                            // onErrorComplete below hands the error to onError.
                            viewModel.phoneNumber.isNotEmpty() -> inviteLocally(viewModel.parsePhoneNumber())
                            else -> Completable.fromAction { goToNextScreen() }
                        }
                    }
                    .onErrorComplete {
                        onError(it)
                        true
                    }
                    .subscribe()
            )
        }
    }

    private fun onScanQRCodeClicked() {
        analytics.broadcastEvent("SetupDeviceScanQrCodeBtn")
        navController?.navigate("ScanQRCodeScreen")
    }

    private fun onSendInviteCodeClicked() {
        analytics.broadcastEvent("SetupDeviceSendInviteCodeBtn")
        navController?.navigate("SendInviteCodeScreen")
    }

    fun onSetUpDeviceUiEvent(event: SetUpDeviceEvent) {
        when (event) {
            is SetUpDeviceEvent.Back -> onBackPressed()
            is SetUpDeviceEvent.SendInviteCodeClicked -> onSendInviteCodeClicked()
            is SetUpDeviceEvent.ScanQRCodeClicked -> onScanQRCodeClicked()
            is SetUpDeviceEvent.Skip -> onSkip()
        }
    }

    fun onSendInviteCodeUiEvent(event: InviteSmartphoneEvent) {
        when (event) {
            is InviteSmartphoneEvent.Back -> onBack()
            is InviteSmartphoneEvent.Skip -> onSkip()
            is InviteSmartphoneEvent.SendInviteCode -> {
                analytics.broadcastEvent("InvitationSentBtn")
                sendInvite()
            }
            is InviteSmartphoneEvent.ExplanationDismissed -> {
                analytics.broadcastEvent("InvitationExplanationBtn")
                Once.markDone("ONCE_ADD_DEVICE_SEND_INVITE_CODE_DIALOG")
                viewModel.uiState.update { it.copy(showExplanationDialog = false) }
            }
            is InviteSmartphoneEvent.ErrorDismissed -> {
                viewModel.uiState.update { it.copy(showErrorDialog = false) }
            }
            is InviteSmartphoneEvent.Next -> goToNextScreen()
            is InviteSmartphoneEvent.CountrySelected -> onCountrySelected(event.country)
            InviteSmartphoneEvent.OpenContacts -> onOpenContactsClicked()
            is InviteSmartphoneEvent.PhoneNumberChanged -> onPhoneNumberChanged(event.phoneNumber)
            is InviteSmartphoneEvent.EmailChanged -> onEmailChanged(event.email)
        }
    }

    fun onScanQRCodeUiEvent(event: ScanQRCodeEvent) {
        when (event) {
            is ScanQRCodeEvent.Back -> onBack()
            is ScanQRCodeEvent.Skip -> onSkip()
            is ScanQRCodeEvent.ExplanationDismissed -> {
                analytics.broadcastEvent("QRCodeExplanationBtn")
                Once.markDone("ONCE_ADD_DEVICE_SCAN_QR_CODE_DIALOG")
                viewModel.scanQRCodeUiState.update { it.copy(showExplanationDialog = false) }
            }
            is ScanQRCodeEvent.Next -> goToNextScreen()
        }
    }

    fun onError(e: Throwable) {
        // Only the subscription error is acted on, by switching to the upsell flow and closing
        // this screen; other errors are ignored.
        if (com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(e) == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            launchActivityResult(R.string.InviteSmartphoneActivityUpsellingFlow)
            finish()
        }
    }

    fun logSendSuccessAnalytics() {
        val event = AnalyticsEvent2().apply {
            // Email takes precedence: an invite with both email and phone is logged as Email.
            if (!TextUtils.isEmpty(viewModel.uiState.value.email)) {
                put("InvitationType", "Email")
            } else {
                put("InvitationType", "Phone")
            }
        }
        analytics.send("InvitationSentSuccess", event)
    }

    fun logScreenEvent(destination: NavDestination) {
        when (destination.route) {
            "ScanQRCodeScreen" -> analytics.trackScreenView("QRCodePgView", null)
            "SetUpDeviceScreen" -> analytics.trackScreenView("SetupDevicePgView", null)
            "SendInviteCodeScreen" -> analytics.trackScreenView("InvitationPgView", null)
        }
    }

    companion object
}
