package com.dallenia.safepath.family.core.activity.invite

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import com.att.securefamilyplus.activities.ActivityCallbackAction
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageCallback
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.UIContact
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date

/**
 * Adds a basic (feature) phone for a family member: its owner's first name and its number, taken
 * from the contact picked in the contacts list when there is one. With no profile given, the
 * member's profile is created first (of the provision identifier's type); then the phone is
 * registered on the profile (its number is the device's udid) and the confirm-code screen opens.
 */
@AndroidEntryPoint
class FeaturePhoneInviteActivity : Hilt_FeaturePhoneInviteActivity() {
    lateinit var clientConfigurationService: ApptentiveSettingsProvider
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine
    lateinit var analytics: AnalyticsTracker

    val viewModel: InviteSetupViewModel by viewModels()
    val disposables = CompositeDisposable()

    lateinit var nameEditText: EditText
    lateinit var phoneEditText: EditText

    /** The profile the phone is added to; -1 when the member's profile is still to be created. */
    var profileId: Long = -1L
    var provisionIdentifier: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature_phone_invite)
        nameEditText = requireViewById(R.id.feature_phone_invite_name_edit_text)
        phoneEditText = requireViewById(R.id.feature_phone_invite_phone_edit_text)
        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", -1L)
        provisionIdentifier = intent.getStringExtra("EXTRA_PROVISION_IDENTIFIER")
        // A contact picked in the contacts list fills both fields; they stay editable.
        val contact: UIContact? = intent.getParcelableExtra("EXTRA_CONTACT")
        if (contact != null && savedInstanceState == null) {
            nameEditText.setText(contact.displayName?.trim()?.substringBefore(' ') ?: "")
            phoneEditText.setText(contact.selectedNumber ?: contact.firstNumber ?: "")
        }
        requireViewById<Button>(R.id.send_feature_phone_invite_button).setOnClickListener(DispatchClickListener(this, 19))
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("AddFeaturePhonePgView", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun setToolbar() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setTitleRes(R.string.feature_phone_invite_title)
        toolbarHelper.setupToolbar()
    }

    /** The number typed, read in the country of the SIM (else of the locale); null when it is not a valid number. */
    fun parsePhoneNumber(text: String): Phonenumber.PhoneNumber? {
        val region = androidx.work.impl.j0.Y(this, false).iso
        return try {
            val number = PhoneNumberUtil.getInstance().parse(text, region)
            number.takeIf { PhoneNumberUtil.getInstance().isValidNumber(it) }
        } catch (e: NumberParseException) {
            null
        }
    }

    /** "Send": checks the fields, then creates the profile when there is none, and registers the phone. */
    fun sendInvite() {
        val firstName = nameEditText.text.toString().trim()
        if (firstName.isEmpty()) {
            nameEditText.error = getString(R.string.feature_phone_invite_device_name_hint)
            return
        }
        val phoneNumber = parsePhoneNumber(phoneEditText.text.toString())
        if (phoneNumber == null) {
            phoneEditText.error = getString(R.string.feature_phone_invite_invalid_number)
            return
        }
        analytics.broadcastEvent("SendFeaturePhoneInviteBtn")
        if (profileId != -1L) {
            createInvite(profileId, firstName, phoneNumber)
        } else {
            createProfile(firstName, phoneNumber)
        }
    }

    /** The member's profile of the provision identifier's type (a child when none is named), named after the first name. */
    fun createProfile(firstName: String, phoneNumber: Phonenumber.PhoneNumber) {
        val type = ProfileType.values().firstOrNull { it.toString().lowercase() == provisionIdentifier } ?: ProfileType.Child
        val created: io.reactivex.rxjava3.core.Single<com.dallenia.safepath.family.shared.data.model.core.profile.Profile> = (viewModel.profileService as ProfileServiceImpl)
            .createProfile(defaultProfile(name = firstName, type = type, createdAt = Date(), visible = true))
        disposables.add(
            RxSchedulers.applySingleSchedulers(created, schedulerProvider)
                .doOnSubscribe(InviteConsumer(this, 0))
                .subscribe(InternetUsageCallback(this, firstName, phoneNumber, 2), InviteConsumer(this, 4)),
        )
    }

    /** Registers the phone on the profile: a feature phone device whose udid is the number in E.164 form. */
    fun createInvite(profileId: Long, firstName: String, phoneNumber: Phonenumber.PhoneNumber) {
        this.profileId = profileId
        val udid = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        val device = Device.defaultDevice(
            name = firstName + getString(R.string.feature_phone_invite_device_name_appendix),
            udid = udid,
            type = DeviceType.FeaturePhone,
            profile = profileId,
        )
        val created: io.reactivex.rxjava3.core.Single<Device> = (viewModel.deviceService as DeviceServiceImpl).createDevice(device)
        disposables.add(
            RxSchedulers.applySingleSchedulers(created, schedulerProvider)
                .doOnSubscribe(InviteConsumer(this, 3))
                .doFinally(ActivityCallbackAction(this, 26))
                .subscribe(InviteConsumer(this, 1), InviteConsumer(this, 2)),
        )
    }

    /** The phone is registered: its owner confirms it with the code texted to it. */
    fun onSuccess(device: Device) {
        analytics.broadcastEvent("FeaturePhoneInviteSent")
        val extras = Bundle()
        extras.putString("EXTRA_UDID", device.udid)
        extras.putLong("EXTRA_PROFILE_ID", profileId)
        extras.putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier)
        extras.putBoolean("EXTRA_ONBOARDING_FLOW", intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false))
        extras.putBoolean("EXTRA_FROM_MAIN", intent.getBooleanExtra("EXTRA_FROM_MAIN", false))
        startActivityFromResource(com.dallenia.safepath.family.core.StringResourceIds.FeaturePhoneConfirmCodeActivity, extras)
        finish()
    }

    fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Feature phone invite failed")
        val errorType = errorTypeOf(throwable)
        // A plan without basic phones offers the upgrade, as the other invite screens do.
        if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            startActivityFromResource(R.string.FeaturePhonesUpsellingFlow)
        } else {
            showErrorDialog(errorType)
        }
    }

    fun onCreateProfileError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Profile for the feature phone not created")
        showProgressDialog(false)
        showErrorDialog(errorTypeOf(throwable))
    }

    companion object {
        /** The send button (DispatchClickListener kind 19). */
        @JvmStatic
        fun onButtonClicked(activity: FeaturePhoneInviteActivity, view: View) {
            activity.sendInvite()
        }

        /** The registration ended either way (ActivityCallbackAction kind 26): the progress goes. */
        @JvmStatic
        fun onInviteActionComplete(activity: FeaturePhoneInviteActivity) {
            activity.showProgressDialog(false)
        }
    }
}
