/*
 * Reads the invite settings from the launching intent and hosts the smartphone-invite fragment. If
 * no invitation code was passed in, it asks the view model for one and hands it to the invite
 * fragments. The fragment reports back through onInviteSuccess or onInviteError, which either
 * confirm with a dialog naming the profile or open an SMS composer with the code. Closing a
 * temporary invite first removes the device tied to the code, then navigates on. Every Rx
 * subscription goes into one CompositeDisposable that is cleared in onDestroy.
 */
package com.att.securefamilyplus.activities.invite

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.commit
import androidx.work.impl.j0
import com.att.securefamilyplus.R
import com.att.securefamilyplus.fragments.invite.InviteResultListener
import com.att.securefamilyplus.fragments.invite.InviteSmartphoneFragment
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.activity.invite.InviteSetupViewModel
import com.dallenia.safepath.family.core.activity.invite.InviteSuccessActivity
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.InvitationResponse
import com.dallenia.safepath.family.core.fragment.tab.invite.InviteBaseFragment
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

open class AddApproximateLocationDeviceActivity : Hilt_AddApproximateLocationDeviceActivity(), InviteResultListener {

    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes.
     */
    val inviteViewModel: InviteSetupViewModel by viewModels()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var inviteSmartphoneHelper: InviteDependencies

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    /**
     * Holds the subscriptions from createInvite, close and showOnInvitationSuccessDialog, so
     * onDestroy can drop their callbacks before they reach a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * An empty value means no code yet: onCreate then requests one, and close skips device
     * removal.
     */
    private var otp = ""
    /**
     * Stays -1 if the intent lacks the extra; the value is passed on unchanged to
     * getInvitationCode and getProfileFlow.
     */
    private var profileId: Long = -1
    private var hideSkipButton: Boolean = false
    /**
     * Defaults to true, so an intent without this extra makes close remove the device.
     */
    private var isTempInvite: Boolean = true
    private var fromMainFlow: Boolean = false
    private var fromProfileDevices: Boolean = false
    private var provisionIdentifier: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_approximate_location_device)

        with(getIntent()) {
            otp = getStringExtra("EXTRA_OTP_CODE").orEmpty()
            provisionIdentifier = getStringExtra("EXTRA_PROVISION_IDENTIFIER")
            profileId = getLongExtra("EXTRA_PROFILE_ID", -1)
            hideSkipButton = getBooleanExtra("EXTRA_HIDE_SKIP_BUTTON", false)
            isTempInvite = getBooleanExtra("EXTRA_IS_TEMP_INVITE", true)
            fromMainFlow = getBooleanExtra("EXTRA_FROM_MAIN", false)
            fromProfileDevices = getBooleanExtra("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", false)
        }

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would create a second copy; the intent extras
        // become its arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, InviteSmartphoneFragment::class.java, intent.extras)
            }
        }

        // No code came with the intent, so one is requested; onCreateInviteSuccess stores it once
        // it arrives.
        if (TextUtils.isEmpty(otp)) {
            createInvite()
        }
    }

    override fun setToolbar() {
        // Not needed
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first pops the fragment back stack, and only when that stack is empty does it run
        // close.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            close()
        }
    }

    fun close() {
        // A removal failure is only logged, so the user stays on this screen; doFinally hides the
        // progress dialog in both outcomes.
        if (isTempInvite && !TextUtils.isEmpty(otp)) {
            eventBus.unregister(this)
            compositeDisposable.add(
                inviteViewModel.removeDevice(otp)
                    .doOnSubscribe { showProgressDialog(true) }
                    .doFinally { showProgressDialog(false) }
                    .subscribe(
                        {
                            gotoNextScreenOnClose()
                        },
                        {
                            Timber.e(it)
                        }
                    )
            )
        } else {
            gotoNextScreenOnClose()
        }
    }

    fun createInvite() {
        compositeDisposable.add(
            inviteViewModel
                .getInvitationCode(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe({ otp ->
                    onCreateInviteSuccess(otp)
                }, {
                    // The progress dialog shown on subscribe is hidden here on error, and by
                    // onCreateInviteSuccess on success.
                    showTryAgainDialog()
                })
        )
    }

    @VisibleForTesting
    fun onCreateInviteSuccess(otp: String) {
        showProgressDialog(false)
        this.otp = otp
        // Every InviteBaseFragment currently in the manager, such as the InviteSmartphoneFragment
        // added in onCreate, receives the new code.
        supportFragmentManager.fragments.forEach {
            if (it is InviteBaseFragment) {
                it.otpCode = otp
            }
        }
    }

    override fun onInviteSuccess(response: InvitationResponse, phoneNumber: Phonenumber.PhoneNumber, code: String) {
        // When email or SMS is enabled, only a confirmation is shown; otherwise the user sends the
        // code through the composer.
        if (response.isEmailEnabled || response.isSmsEnabled) {
            showOnInvitationSuccessDialog()
        } else {
            openSmsComposer(code, phoneNumber)
        }
    }

    private fun showOnInvitationSuccessDialog() {
        compositeDisposable.add(
            profileService.getProfileFlow(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    showSuccessDialog(it.name)
                }, {
                    Timber.e(it)
                    // A failed profile lookup still shows the dialog, but with an empty name.
                    showSuccessDialog("")
                })
        )
    }

    override fun onInviteError(errorType: ErrorType, phoneNumber: Phonenumber.PhoneNumber, code: String) {
        // Any invite error falls back to letting the user send the code by SMS.
        openSmsComposer(code, phoneNumber)
    }

    @VisibleForTesting
    open fun openSmsComposer(code: String, phoneNumber: Phonenumber.PhoneNumber) {
        // The number is formatted as E.164, which is a plus sign followed by the country code and
        // digits, before it is passed along with the code.
        val intent = j0.e0(
            this,
            PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164),
            code
        )
        analytics.broadcastEvent("InvitationMessageComposerViewed")
        activityResultLauncher.launch(intent)
    }

    fun showSuccessDialog(firstName: String?) {
        showDialog(MessageDialogConfigurator(this, getString(R.string.invite_response_send_success, firstName)))
    }

    fun showTryAgainDialog() {
        showProgressDialog(false)
        showDialog(CannotInviteDialogConfigurator(this))
    }

    /**
     * Open so that a subclass can replace it; by default, dismissing the dialog continues with
     * gotoNextScreen.
     */
    open fun getInviteSentSuccessfullyDialogDismissListener(): DialogInterface.OnDismissListener =
        DialogInterface.OnDismissListener { gotoNextScreen() }

    private fun gotoNextScreen() {
        // With the skip button hidden, the flow returns to the profile's device list and ends this
        // activity; otherwise it continues to the main or success screen.
        if (!hideSkipButton) {
            if (fromMainFlow) {
                startMainActivity()
            } else {
                val extras = Bundle()
                extras.putLong("EXTRA_PROFILE_ID", profileId)
                extras.putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier)
                startActivityNewTask(InviteSuccessActivity::class.java, intent.extras)
            }
        } else {
            goToProfileDevicesView(profileId)
            finish()
        }
    }

    open fun goToProfileDevicesView(profileId: Long) {
        val intent = Intent(this, ProfileDevicesActivity::class.java).apply {
            // If ProfileDevicesActivity is already in the task, CLEAR_TOP removes the activities
            // above it and SINGLE_TOP hands this intent to that instance instead of creating a new
            // one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("EXTRA_PROFILE_ID", profileId)
        }
        startActivity(intent)
    }

    fun gotoNextScreenOnClose() {
        // Follows the same hideSkipButton branch as gotoNextScreen, but never opens the success
        // screen or the device list.
        if (!hideSkipButton) {
            startMainActivity(false)
        } else {
            finish()
        }
    }

    companion object {
        /** The invite-sent dialog is dismissed: on to the next screen. */
        @JvmStatic
        fun onSuccessDialogDismissed(activity: AddApproximateLocationDeviceActivity, dialog: android.content.DialogInterface?) {
            // A static entry point, so Java callers can continue the flow once the success dialog
            // closes.
            activity.gotoNextScreen()
        }
    }
}
