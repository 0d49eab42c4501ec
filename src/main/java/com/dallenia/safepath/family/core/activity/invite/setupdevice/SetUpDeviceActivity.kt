/*
 * Runs the flow that adds a phone to a family profile. onCreate reads the profile id, otp and
 * entry flags from the intent, seeds the three UI state flows, and either creates a new invite or
 * loads the profile for an existing otp. It then hosts a Compose NavHost with three routes, whose
 * UI events come back through the three dispatcher methods. The otp ties the flow together: it is
 * the udid of the pending device record, it goes into email and SMS invites, the device under it
 * is deleted on skip or on back from the first screen, and it is matched against EventBus device
 * events to detect completion or removal. Rx work is gathered in one CompositeDisposable that is
 * disposed in onDestroy. State changes go through a compare-and-set loop on the view model's
 * flows, and leaving the flow leads to the profile devices screen or the main activity depending
 * on the entry flag.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.Country
import com.dallenia.safepath.family.core.data.model.InvitationRequest
import com.dallenia.safepath.family.core.data.model.InvitationResponse
import com.dallenia.safepath.family.core.data.model.Invite
import com.dallenia.safepath.family.core.data.model.UIContact
import com.dallenia.safepath.family.core.data.model.authentication.OtpCredential
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl
import com.dallenia.safepath.family.core.event.DeviceAddedEvent
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applySingleSchedulers
import com.dallenia.safepath.family.core.helpers.InviteMessageBuilder
import com.dallenia.safepath.family.core.helpers.PhoneNumberValidator
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import jonathanfinerty.once.Once
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Adds a smartphone to a profile: the set-up screen offers an invite code sent by email or SMS,
 * or a QR code that the new phone scans. The invite's otp is also the pending device's udid.
 */
@AndroidEntryPoint
class SetUpDeviceActivity : Hilt_SetUpDeviceActivity() {

    /**
     * Receives button, screen-view and invitation-sent events from the handlers below.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Resolved only when inviteLocally builds an SMS body, through get() inside that Single's
     * callable.
     */
    @Inject
    lateinit var inviteSmsBuilder: Lazy<InviteMessageBuilder>

    /**
     * Supplies the threads for every Rx chain here except the contacts permission request.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Set during the first composition in setContent; before that it is null, and each use goes
     * through ?. and does nothing.
     */
    private var navController: NavController? = null
    /**
     * Holds the subscriptions started here and is disposed in onDestroy; anything added after that
     * is disposed at once by RxJava.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read from EXTRA_PROFILE_ID in onCreate; it is used to load the profile and is passed back as
     * the extra when returning to the profile devices screen.
     */
    private var profileId = ProfileConstants.UNKNOWN_PROFILE_ID
    /**
     * When true, the NavHost starts on the QR screen instead of the set-up screen.
     */
    private var pendingInviteQRCode = false
    /**
     * Chooses the exit: true returns to the profile devices screen or finishes, false goes to the
     * main activity, except on skip.
     */
    @JvmField
    var fromProfileDevices = false
    /**
     * The otp from the intent or from saved state; when it is empty, onCreate creates a fresh
     * invite. onBack and getProfile read this field, while most other code reads viewModel.otp.
     */
    @JvmField
    var otp: String? = null

    /**
     * Holds the services, the three state flows and the form fields, and survives configuration
     * changes.
     */
    val viewModel by viewModels<SetUpDeviceViewModel>()

    /**
     * Registered when the activity is constructed, as the Activity Result API requires before the
     * activity starts; the returned result is ignored.
     */
    @JvmField
    val smsComposerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            goToNextScreen()
        }

    /**
     * EventBus delivers here only between onStart and onStop; tags other than DEVICE_DELETED are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if ("DEVICE_DELETED" == event.tag) {
            // The pending device's udid is the otp; if no device matches it any more, the invite
            // was removed and the flow returns to where it started.
            val device = (viewModel.deviceService as DeviceServiceImpl).findDevice(viewModel.otp)
            // If some other device was deleted, the invite's device is still found and nothing
            // happens.
            if (device == null) {
                // The dialog's callback runs the same exit choice as goToNextScreen.
                showErrorDialog(getString(R.string.set_up_device_invite_deleted)) {
                    if (fromProfileDevices) {
                        goToProfileDevices()
                    } else {
                        startMainActivity()
                    }
                }
            }
        }
    }

    /**
     * The event's udid is only logged; the check instead refreshes the device list and looks for
     * the device whose udid is this activity's otp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceAddedEvent) {
        Timber.d("DeviceAddEvent|udid:%s", event.udid)

        // Without an otp there is no pending device to look for.
        if (TextUtils.isEmpty(viewModel.otp)) {
            Timber.d("Otp is empty")
            return
        }
        // Captured before the async work, so the lookup and the log use the otp as it was when the
        // event arrived.
        val currentOtp = viewModel.otp
        val deviceService = viewModel.deviceService as DeviceServiceImpl
        // andThen holds back the lookup until refreshAll completes, so it runs against the
        // refreshed list.
        compositeDisposable.add(
            deviceService.refreshAll()
                .andThen(Single.fromCallable { deviceService.findDevice(currentOtp) != null })
                .applySingleSchedulers(schedulerProvider)
                .subscribe(
                    { added ->
                        if (added) {
                            Timber.d("Successfully got all devices. Device added with otp:%s", currentOtp)
                            // When no device matches yet, nothing happens and a later event tries
                            // again.
                            goToNextScreen()
                        }
                    },
                    {
                        // Failures are only logged; the user stays on the current screen.
                        Timber.e(it, "Failed to refresh and get all devices to validate invite.")
                    }
                )
        )
    }

    /**
     * Requests a fresh otp for the profile's type, stores the pending device under it and
     * publishes the profile and otp to the three screens.
     */
    private fun createInvite() {
        // Each step runs only after the previous one succeeds. A failure at any step skips the
        // rest and ends in onError, so no device is saved without an otp.
        compositeDisposable.add(
            viewModel.profileService.getProfileFlow(profileId)
                .flatMap { profile ->
                    @Suppress("UNCHECKED_CAST")
                    val otpRequest = viewModel.authService.requestOtp(profile.type) as Single<OtpCredential>
                    // If the credential's code is null, the !! below throws inside flatMap and
                    // reaches the same error handler.
                    otpRequest.flatMap { credential ->
                            val code = credential.code!!
                            // The pending device takes the profile's name and id and uses the otp
                            // as its udid, which is how findDevice and deleteDeviceById later
                            // locate it by otp.
                            val device = Device.defaultDevice(name = profile.name, udid = code, profile = profile.id)
                            // Single.just after andThen emits the pair only once saveDevice
                            // completes.
                            viewModel.deviceService.saveDevice(device).andThen(Single.just(Pair(profile, code)))
                        }
                }
                .applySingleSchedulers(schedulerProvider)
                .doOnSubscribe {
                    // The copy without mask bit 2 sets showLoading; the next copy clears it.
                    updateState(viewModel.setUpDeviceUiState) { state: SetUpDeviceUiState ->
                        SetUpDeviceUiState.`copy$default`(state, null, true, false, 5)
                    }
                }
                .doFinally {
                    // doFinally runs on success, on error and on disposal, so the spinner is
                    // cleared in every case.
                    updateState(viewModel.setUpDeviceUiState) { state: SetUpDeviceUiState ->
                        SetUpDeviceUiState.`copy$default`(state, null, false, false, 5)
                    }
                }
                .subscribe(
                    { pair ->
                        viewModel.applyProfileAndOtp(pair.first, pair.second)
                    },
                    {
                        Timber.w(it)
                        // A subscription refusal goes to upselling and closes this screen; other
                        // errors are shown in a dialog.
                        onError(it)
                    }
                )
        )
    }

    /**
     * Used when an otp already exists, from the intent or from saved state: it publishes the
     * loaded profile with that otp, without requesting an otp or saving a device.
     */
    private fun getProfile() {
        compositeDisposable.add(
            viewModel.profileService.getProfileFlow(profileId)
                .applySingleSchedulers(schedulerProvider)
                .subscribe(
                    { profile ->
                        otp?.let { code -> viewModel.applyProfileAndOtp(profile, code) }
                    },
                    {
                        Timber.w(it)
                        onError(it)
                    }
                )
        )
    }

    /**
     * Shared exit after a successful add, reached from the SMS composer's result, from a
     * DeviceAddedEvent match and from dismissing the invite-sent dialog.
     */
    fun goToNextScreen() {
        if (fromProfileDevices) {
            goToProfileDevices()
        } else {
            startMainActivity()
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings back an existing profile devices activity in the
     * task, dropping the activities above it, instead of stacking a new copy.
     */
    private fun goToProfileDevices() {
        val extras = Bundle().apply {
            putLong("EXTRA_PROFILE_ID", profileId)
        }
        startActivityFromResource(
            R.string.ProfileDevicesActivity,
            extras,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }

    /**
     * Builds the invite text from the profile's localized template and opens the SMS composer;
     * the returned Completable finishes as soon as the composer is launched, not when it closes.
     * Closing it, with any result, moves to the next screen.
     */
    fun inviteLocally(phoneNumber: Phonenumber.PhoneNumber): Completable {
        // Read on the calling thread before the callable runs, so the message carries the otp as
        // it was at call time.
        val code = viewModel.otp
        // The profile lookups and the message build run inside fromCallable, on the scheduler
        // chosen by applySingleSchedulers.
        return Single.fromCallable {
            val invitedProfile = viewModel.profileService.getProfile(profileId)
            val sender = viewModel.profileService.getCurrentProfile()
            val localization = (viewModel.localizationService as LocalizationServiceImpl).getLocalization()
            // Adult profiles use the sms_invite template and all others use sms_invite_child; a
            // missing key falls back to the bundled string resource.
            val template = localization[if (invitedProfile.type.isAdult()) "sms_invite" else "sms_invite_child"]
                ?: getString(R.string.set_up_device_sms_invite)
            val message = inviteSmsBuilder.get().buildInviteMessage(sender, code, template)
            // E.164 yields the plus sign and calling code followed by digits, for example
            // +15551234567, so the smsto: URI does not depend on the phone's region.
            val number = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")).putExtra("sms_body", message)
        }.applySingleSchedulers(schedulerProvider)
            .doOnSuccess { intent ->
                analytics.broadcastEvent("InvitationMessageComposerViewed")
                smsComposerResultLauncher.launch(intent)
            }
            .ignoreElement()
    }

    /**
     * The behaviour depends on the current route. On the first screen, the pending device is
     * deleted before leaving. On the two sub-screens, onBack pops the stack or finishes. With no
     * matching route, the default handling runs.
     */
    override fun onBackPressed() {
        when (navController?.currentDestination?.route) {
            "SetUpDeviceScreen" ->
                compositeDisposable.add(
                    (viewModel.deviceService as DeviceServiceImpl).deleteDeviceById(viewModel.otp)
                        .applyCompletableSchedulers(schedulerProvider)
                        .subscribe(
                            {
                                // Exit only happens after the delete succeeds.
                                if (fromProfileDevices) {
                                    finish()
                                } else {
                                    startMainActivity(false)
                                }
                            },
                            {
                                // On a failed delete, the error is logged and the same exit as on
                                // success runs.
                                Timber.w(it)
                                if (fromProfileDevices) {
                                    finish()
                                } else {
                                    startMainActivity(false)
                                }
                            }
                        )
                )
            "ScanQRCodeScreen" -> onBack()
            "SendInviteCodeScreen" -> onBack()
            else -> super.onBackPressed()
        }
    }

    /**
     * Replaces the base class's toolbar setup with nothing.
     */
    override fun setToolbar() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The and-not mask clears only SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and keeps the other
        // visibility flags, so content is no longer laid out behind the status bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()

        profileId = intent.getLongExtra(
            "EXTRA_PROFILE_ID",
            ProfileConstants.UNKNOWN_PROFILE_ID
        )
        pendingInviteQRCode = intent.getBooleanExtra("EXTRA_PENDING_INVITE_QR_CODE", false)
        fromProfileDevices = intent.getBooleanExtra("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", false)
        // An empty or missing otp makes onCreate create a new invite below.
        otp = intent.getStringExtra("EXTRA_OTP_CODE")

        // Once.beenDone stays false until markDone runs when the matching dialog is closed, so
        // each explanation dialog keeps showing until the user closes it once.
        val showSendInviteCodeExplanation = !Once.beenDone("ONCE_ADD_DEVICE_SEND_INVITE_CODE_DIALOG")
        val showScanQRCodeExplanation = !Once.beenDone("ONCE_ADD_DEVICE_SCAN_QR_CODE_DIALOG")
        val country = defaultCountry()
        val inviteByEmailEnabled = (viewModel.clientConfigurationService as ClientConfigAccessor)
            .getClientConfiguration().general.isInviteByEmailEnabled
        // Mask 1883 replaces isInviteByEmailEnabled, country and showExplanationDialog.
        updateState(viewModel.uiState) { state: SendInviteCodeUiState ->
            SendInviteCodeUiState.`copy$default`(
                state, null, null, inviteByEmailEnabled, null, null, country, false,
                showSendInviteCodeExplanation, false, null, 1883
            )
        }
        // Mask 23 replaces only showExplanationDialog.
        updateState(viewModel.inviteUiState) { state: ScanQRCodeUiState ->
            ScanQRCodeUiState.`copy$default`(state, null, null, false, showScanQRCodeExplanation, false, 23)
        }
        // Kept on the view model because sendInvite validates the typed number against this
        // region.
        viewModel.countryCode = country.code

        // After recreation, the saved otp wins over the intent's, so the activity keeps the invite
        // it already created instead of saving another device.
        if (savedInstanceState != null) {
            otp = savedInstanceState.getString("EXTRA_OTP_CODE", otp)
        }

        // Exactly one of the two loaders runs for each creation of the activity.
        if (TextUtils.isEmpty(otp)) {
            createInvite()
        } else {
            getProfile()
        }

        setContent {
            val controller = rememberNavController()
            navController = controller
            // Keyed on the controller, the effect adds the screen-view listener once and removes
            // it when the composition leaves or the controller changes.
            DisposableEffect(controller) {
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    logScreenEvent(destination)
                }
                controller.addOnDestinationChangedListener(listener)
                onDispose { controller.removeOnDestinationChangedListener(listener) }
            }
            DSTheme {
                // Pushed routes stack above the start destination, which is what onBack's
                // popBackStack returns to.
                NavHost(
                    navController = controller,
                    startDestination = if (pendingInviteQRCode) "ScanQRCodeScreen" else "SetUpDeviceScreen"
                ) {
                    // Each route collects its own state flow; the casts are needed because the
                    // flows hold Any?.
                    composable("SetUpDeviceScreen") {
                        SetUpDeviceScreen(
                            viewModel.setUpDeviceUiState.collectAsState().value as SetUpDeviceUiState,
                            ::onSetUpDeviceUiEvent
                        )
                    }
                    composable("SendInviteCodeScreen") {
                        SendInviteCodeScreen(
                            viewModel.uiState.collectAsState().value as SendInviteCodeUiState,
                            ::onSendInviteCodeUiEvent
                        )
                    }
                    composable("ScanQRCodeScreen") {
                        ScanQRCodeScreen(
                            viewModel.inviteUiState.collectAsState().value as ScanQRCodeUiState,
                            ::onScanQRCodeUiEvent
                        )
                    }
                }
            }
        }
    }

    /** The device's region (SIM, network, else locale) with its calling code. */
    private fun defaultCountry(): Country {
        // For region US, this builds the display name of US in the device's language with calling
        // code 1. For a region code that libphonenumber does not know, getCountryCodeForRegion
        // returns 0.
        val regionCode = CheckUtils.getRegionCode(this)
        return Country(
            Locale("", regionCode).displayCountry,
            regionCode,
            PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode)
        )
    }

    /**
     * Handles a result that carries EXTRA_CONTACT; a result other than RESULT_OK, or a missing
     * contact, changes nothing.
     */
    override fun onActivityResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val contact = result.data?.getParcelableExtra<UIContact>("EXTRA_CONTACT")
            contact?.let {
                val countryIso = CheckUtils.getRegionCode(this)
                val selectedNumber = it.selectedNumber
                var country: Country? = null
                val parsedNumber = if (selectedNumber != null) {
                    try {
                        // Numbers without a leading plus sign are read in the phone's region,
                        // while numbers with one keep their own country. Numbers that cannot be
                        // parsed are logged and dropped.
                        PhoneNumberUtil.getInstance().parse(selectedNumber, countryIso)
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                } else {
                    null
                }
                val selectedEmail = it.selectedEmail ?: ""
                var formattedNumber = ""
                if (parsedNumber != null) {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    // The country comes from the parsed number's calling code, not from the
                    // phone's region: a +44 number gives GB with calling code 44, even on a US
                    // phone.
                    val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(parsedNumber.countryCode)
                    val locale = Locale("", regionCode)
                    country = Country(locale.displayCountry, regionCode, phoneNumberUtil.getCountryCodeForRegion(regionCode))
                    viewModel.countryCode = country.code
                    // NATIONAL format leaves out the calling code, which the selected country
                    // already supplies.
                    formattedNumber = phoneNumberUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                }
                // Both fields are overwritten, so picking an email-only contact clears a typed
                // phone number, and picking a phone-only contact clears the email.
                viewModel.email = selectedEmail
                viewModel.phoneNumber = formattedNumber
                // Mask 1991 replaces phoneNumber, email and country.
                updateState(viewModel.uiState) { state: SendInviteCodeUiState ->
                    SendInviteCodeUiState.`copy$default`(
                        state, null, null, false, formattedNumber, selectedEmail, country ?: state.country,
                        false, false, false, null, 1991
                    )
                }
            }
        }
    }

    /**
     * Saves viewModel.otp so that onCreate reuses the invite after recreation instead of
     * requesting a new one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!TextUtils.isEmpty(viewModel.otp)) {
            outState.putString("EXTRA_OTP_CODE", viewModel.otp)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events posted while the activity is stopped are not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing also cancels unfinished work, such as a delete started by back or skip, so
        // that work's exit never runs.
        compositeDisposable.dispose()
    }

    /**
     * Only granted == true starts the contacts flow; a denial or a null value does nothing.
     */
    fun onOpenContactsClicked() {
        compositeDisposable.add(
            PermissionManager.requestContactsPermission(this)
                .subscribe { granted ->
                    if (granted == true) {
                        launchActivityResult(StringResourceIds.ContactsPermissionGrantedFlow)
                    }
                }
        )
    }

    /**
     * Skip goes to the main activity even when the flow came from profile devices. The pending
     * device is deleted first, and an error is logged and leads to the same exit.
     */
    private fun onSkip() {
        analytics.broadcastEvent("SkipBtn")
        compositeDisposable.add(
            (viewModel.deviceService as DeviceServiceImpl).deleteDeviceById(viewModel.otp)
                .applyCompletableSchedulers(schedulerProvider)
                .subscribe(
                    {
                        startMainActivity(false)
                    },
                    {
                        Timber.w(it)
                        startMainActivity(false)
                    }
                )
        )
    }

    /**
     * Coming from profile devices with an existing otp, back closes the activity outright.
     * Otherwise it pops the nav stack and finishes when there was nothing to pop. Unlike back on
     * the first screen, it leaves the pending device in place.
     */
    private fun onBack() {
        if (fromProfileDevices && !TextUtils.isEmpty(otp)) {
            finish()
        } else if (navController?.popBackStack() != true) {
            finish()
        }
    }

    private fun onPhoneNumberChanged(phoneNumber: String) {
        // sendInvite reads the view model field, while the state copy drives the text field; both
        // are kept in step here.
        viewModel.phoneNumber = phoneNumber
        // Mask 2039 replaces only phoneNumber.
        updateState(viewModel.uiState) { state: SendInviteCodeUiState ->
            SendInviteCodeUiState.`copy$default`(state, null, null, false, phoneNumber, null, null, false, false, false, null, 2039)
        }
    }

    private fun onCountrySelected(country: Country) {
        // sendInvite validates the typed phone number against this code.
        viewModel.countryCode = country.code
        // Mask 2015 replaces only country.
        updateState(viewModel.uiState) { state: SendInviteCodeUiState ->
            SendInviteCodeUiState.`copy$default`(state, null, null, false, null, null, country, false, false, false, null, 2015)
        }
    }

    private fun onEmailChanged(email: String) {
        // sendInvite trims this value and checks it against Patterns.EMAIL_ADDRESS.
        viewModel.email = email
        // Mask 2031 replaces only email.
        updateState(viewModel.uiState) { state: SendInviteCodeUiState ->
            SendInviteCodeUiState.`copy$default`(state, null, null, false, null, email, null, false, false, false, null, 2031)
        }
    }

    /**
     * Validates whatever email or phone was entered, saves an Invite whose request carries the otp
     * as udid, then lets the response decide whether the server or the phone delivers the invite.
     */
    private fun sendInvite() {
        val email = viewModel.email.trim()
        val phone = viewModel.phoneNumber.trim()
        // With neither field filled, the button does nothing and shows no dialog.
        if (email.isEmpty() && phone.isEmpty()) {
            return
        }
        // Email and phone are checked independently, and both can go in one request.
        if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showErrorDialog(getString(R.string.set_up_device_invalid_email))
            return
        }
        if (phone.isNotEmpty() && !PhoneNumberValidator.isValidNumber(viewModel.countryCode, phone)) {
            showErrorDialog(ErrorType.INVALID_PHONE_NUMBER)
            return
        }
        // If parsing fails after validation passed, the failure is logged and the invite goes out
        // without a phone number.
        val phoneNumber: Phonenumber.PhoneNumber? = if (phone.isEmpty()) null else try {
            viewModel.parseInputPhoneNumber()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        val builder = InvitationRequest.Builder(this).udid(viewModel.otp)
        if (email.isNotEmpty()) {
            builder.email(email)
        }
        if (phoneNumber != null) {
            builder.phoneNumber(phoneNumber)
        }
        val invite = Invite()
        invite.invitationRequest = builder.build()
        // replaceAll's result is discarded. fromCallable reads the invite's response only after
        // the save completes, and uses an empty InvitationResponse when none was set.
        compositeDisposable.add(
            viewModel.inviteService.repository.replaceAll(invite)
                .ignoreElement()
                .andThen(Single.fromCallable { invite.invitationResponse ?: InvitationResponse() })
                .applySingleSchedulers(schedulerProvider)
                .doOnSubscribe { setSendInviteLoading(true) }
                .doFinally { setSendInviteLoading(false) }
                .flatMapCompletable { response ->
                    logSendSuccessAnalytics()
                    // The server delivered the invite itself by email or SMS: the success dialog
                    // shows and its dismissal moves on. Otherwise the phone's SMS composer sends it.
                    if (response.isEmailEnabled || response.isSmsEnabled || phoneNumber == null) {
                        // Also taken when no phone was entered, since there is no number to
                        // compose an SMS to.
                        Completable.fromAction { showInviteSentDialog() }
                    } else {
                        inviteLocally(phoneNumber)
                    }
                }
                .subscribe(
                    {},
                    { error ->
                        Timber.w(error)
                        // Checked in order: a subscription refusal opens upselling; otherwise,
                        // with a phone number, the invite falls back to the phone's SMS composer;
                        // without one, the error is shown.
                        when {
                            errorTypeOf(error) == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED ->
                                launchActivityResult(StringResourceIds.InviteSmartphoneActivityUpsellingFlow)
                            phoneNumber == null -> showErrorDialog(errorTypeOf(error))
                            else -> compositeDisposable.add(inviteLocally(phoneNumber).subscribe({}, { Timber.w(it) }))
                        }
                    }
                )
        )
    }

    private fun setSendInviteLoading(show: Boolean) {
        // copy$default only keeps or clears showLoading, so the state is built with the new value.
        updateState(viewModel.uiState) { state: SendInviteCodeUiState ->
            SendInviteCodeUiState(
                state.profileName, state.otp, state.isInviteByEmailEnabled, state.phoneNumber, state.email,
                state.country, state.hideSkipButton, state.showExplanationDialog, state.showDefaultDialog,
                state.dialogType, show
            )
        }
    }

    /**
     * DEFAULT is the invite-sent dialog; its close is handled under showDefaultDialog in
     * onSendInviteCodeUiEvent.
     */
    private fun showInviteSentDialog() {
        // Mask 1279 replaces showDefaultDialog and dialogType.
        updateState(viewModel.uiState) { state: SendInviteCodeUiState ->
            SendInviteCodeUiState.`copy$default`(state, null, null, false, null, null, null, false, false, true, DialogType.DEFAULT, 1279)
        }
    }

    private fun onScanQRCodeClicked() {
        analytics.broadcastEvent("SetupDeviceScanQrCodeBtn")
        // navigate pushes the route above the set-up screen, so onBack there pops back to it.
        navController?.navigate("ScanQRCodeScreen")
    }

    private fun onSendInviteCodeClicked() {
        analytics.broadcastEvent("SetupDeviceSendInviteCodeBtn")
        // Pushed like the QR route, so back from the invite code screen returns to the set-up
        // screen.
        navController?.navigate("SendInviteCodeScreen")
    }

    /** Events of the first screen: back, skip and the two ways to add the phone. */
    fun onSetUpDeviceUiEvent(event: Any) {
        // OnSkipClicked and OnSkipButtonClicked are handled alike on all three screens.
        when (event) {
            is OnBackButtonClicked -> onBackPressed()
            is OnSendInviteCodeClicked -> onSendInviteCodeClicked()
            is OnScanQRCodeClicked -> onScanQRCodeClicked()
            is OnSkipClicked, is OnSkipButtonClicked -> onSkip()
        }
    }

    /** Events of the invite code screen: the inputs, sending, and its two dialogs. */
    fun onSendInviteCodeUiEvent(event: Any) {
        when (event) {
            is OnBackButtonClicked -> onBack()
            is OnSkipClicked, is OnSkipButtonClicked -> onSkip()
            is OnSendInviteButtonClicked -> {
                analytics.broadcastEvent("InvitationSentBtn")
                sendInvite()
            }
            is OnCloseSendInviteCodeDialog -> {
                // Only one dialog closes per event; if both flags are set, the explanation dialog
                // goes first.
                val state = viewModel.uiState.value as SendInviteCodeUiState
                if (state.showExplanationDialog) {
                    analytics.broadcastEvent("InvitationExplanationBtn")
                    Once.markDone("ONCE_ADD_DEVICE_SEND_INVITE_CODE_DIALOG")
                    // Mask 1919 replaces only showExplanationDialog.
                    updateState(viewModel.uiState) { current: SendInviteCodeUiState ->
                        SendInviteCodeUiState.`copy$default`(current, null, null, false, null, null, null, false, false, false, null, 1919)
                    }
                } else if (state.showDefaultDialog) {
                    // The invite-sent dialog's dismissal moves on, as the server delivers it.
                    updateState(viewModel.uiState) { current: SendInviteCodeUiState ->
                        SendInviteCodeUiState.`copy$default`(current, null, null, false, null, null, null, false, false, false, InitialDialogType, 1279)
                    }
                    goToNextScreen()
                }
            }
            is OnCountrySelected -> onCountrySelected(event.country)
            is OnOpenContactsClicked -> onOpenContactsClicked()
            is OnPhoneNumberChanged -> onPhoneNumberChanged(event.phoneNumber)
            is OnEmailChanged -> onEmailChanged(event.value)
        }
    }

    /** Events of the QR code screen: back, skip and closing its explanation. */
    fun onScanQRCodeUiEvent(event: Any) {
        when (event) {
            is OnBackButtonClicked -> onBack()
            is OnSkipClicked, is OnSkipButtonClicked -> onSkip()
            is OnCloseScanQRCodeExplanationDialog -> {
                analytics.broadcastEvent("QRCodeExplanationBtn")
                Once.markDone("ONCE_ADD_DEVICE_SCAN_QR_CODE_DIALOG")
                // Mask 23 replaces only showExplanationDialog.
                updateState(viewModel.inviteUiState) { state: ScanQRCodeUiState ->
                    ScanQRCodeUiState.`copy$default`(state, null, null, false, false, false, 23)
                }
            }
        }
    }

    /**
     * Receives the failures of createInvite and getProfile.
     */
    fun onError(e: Throwable) {
        // The subscription error switches to the upsell flow and closes this screen; any other
        // error is shown.
        if (errorTypeOf(e) == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            launchActivityResult(StringResourceIds.InviteSmartphoneActivityUpsellingFlow)
            finish()
        } else {
            showErrorDialog(errorTypeOf(e))
        }
    }

    fun logSendSuccessAnalytics() {
        val event = AnalyticsEvent2().apply {
            // Email wins when both fields were filled: the type is Phone only when the view
            // model's email is empty.
            if (!TextUtils.isEmpty(viewModel.email)) {
                put("InvitationType", "Email")
            } else {
                put("InvitationType", "Phone")
            }
        }
        analytics.broadcastEventWithParams("InvitationSentSuccess", event)
    }

    fun logScreenEvent(destination: NavDestination) {
        // A route with no match, including a null route, logs no screen view.
        when (destination.route) {
            "ScanQRCodeScreen" -> analytics.trackScreenView("QRCodePgView", null)
            "SetUpDeviceScreen" -> analytics.trackScreenView("SetupDevicePgView", null)
            "SendInviteCodeScreen" -> analytics.trackScreenView("InvitationPgView", null)
        }
    }

    /** Replaces a state flow's value atomically, retrying while another writer changed it. */
    private fun <T> updateState(flow: MutableStateFlow<Any?>, change: (T) -> T) {
        // change can run more than once when another writer wins, so it must only build a value;
        // each lambda passed here only makes a copy.
        while (true) {
            val value = flow.value
            // MutableStateFlow.compareAndSet compares with equals, so a concurrent write of an
            // equal value does not force a retry.
            @Suppress("UNCHECKED_CAST")
            if (flow.compareAndSet(value, change(value as T))) {
                return
            }
        }
    }

    companion object
}
