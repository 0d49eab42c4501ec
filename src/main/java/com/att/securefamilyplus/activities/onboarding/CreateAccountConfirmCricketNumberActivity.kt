package com.att.securefamilyplus.activities.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.widget.doAfterTextChanged
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.att.securefamilyplus.R
import com.att.securefamilyplus.activities.OverrideExpiredAccountActivity
import com.att.securefamilyplus.activities.SubscriptionDependencies
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity
import com.att.securefamilyplus.data.remote.RemoteService
import com.att.securefamilyplus.exception.AccountRestriction
import com.att.securefamilyplus.exception.OtpException
import com.att.securefamilyplus.helpers.DialogHolder
import com.att.securefamilyplus.workers.SignUpRxWorker
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.geofence.applyFlowableSchedulers
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.logging.LoggerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The sign-up's code confirmation (after CreateAccountCricketAskNumberActivity sent a code to the
 * number in EXTRA_PHONE_NUMBER): the entered code is checked (the "send register action"); then
 * the carrier sign-up runs as SignUpRxWorker's Cricket sign-up (the "register as family
 * organizer"), whose result comes through the device registration events, and the account's
 * status picks the next screen. Opened from the privacy settings (previous_activity), a checked
 * code only confirms the number: the screen ends with RESULT_OK.
 */
@AndroidEntryPoint
class CreateAccountConfirmCricketNumberActivity : Hilt_CreateAccountConfirmCricketNumberActivity() {

    @Inject
    lateinit var viewModel: OtpSender

    @Inject
    lateinit var authenticationDialogUtils: DialogHolder

    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var attAuthApi: RemoteService

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var privacyViewModel: SubscriptionDependencies

    @Inject
    lateinit var loggingConfigurer: LoggerProvider

    @Inject
    lateinit var eventBus: EventBus

    private val compositeDisposable = CompositeDisposable()

    private var phoneNumber: String = ""

    private lateinit var codeEditText: EditText

    private lateinit var verifyButton: Button

    /** Whether the privacy settings opened this screen to confirm the primary holder's number. */
    private val isNumberConfirmationOnly: Boolean
        get() = intent.getStringExtra("previous_activity") == "AttPrivacySettingActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account_confirm_cricket_number)
        phoneNumber = intent.getStringExtra("EXTRA_PHONE_NUMBER").orEmpty()
        ActivityCompat.requireViewById<TextView>(this, R.id.register_confirm_number_subtitle_text_view).text =
            getString(R.string.register_confirm_number_subtitle, phoneNumber)
        codeEditText = ActivityCompat.requireViewById(this, R.id.register_user_confirm_number_code_edit_text)
        verifyButton = ActivityCompat.requireViewById(this, R.id.register_user_confirm_number_verify_button)
        // The code can be sent once the field holds any digits; the server tells a wrong one.
        codeEditText.doAfterTextChanged { verifyButton.isEnabled = !it.isNullOrBlank() }
        verifyButton.setOnClickListener { sendRegisterAction() }
        ActivityCompat.requireViewById<Button>(this, R.id.register_user_confirm_number_resend_button)
            .setOnClickListener { resendCode() }
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("SignUpConfirmNumberPgView", null)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    /** Checks the entered code for the number. */
    private fun sendRegisterAction() {
        val code = codeEditText.text.toString().trim()
        compositeDisposable.add(
            viewModel.verifyOtp(phoneNumber, code)
                .ignoreElement()
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally(CreateAccountAction(this, 2))
                .subscribe(CreateAccountAction(this, 1)) { onVerifyError(it) }
        )
    }

    /**
     * A suspended line goes on as a checked one (the account's status then shows the suspension);
     * a prohibited line cannot sign up; a refused code says so.
     */
    private fun onVerifyError(error: Throwable) {
        Timber.e(error)
        if (error is OtpException) {
            when (error.reason) {
                AccountRestriction.SUSPENDED -> onCodeConfirmed()
                AccountRestriction.PROHIBITED -> {
                    analytics.broadcastEvent("SignUpError")
                    startActivity(Intent(this, IneligibleLineErrorActivity::class.java))
                }
            }
        } else if (error is retrofit2.HttpException || error is com.dallenia.safepath.family.shared.exception.RequestErrorException) {
            showErrorDialog(
                getString(R.string.register_confirm_number_error_title),
                getString(R.string.register_confirm_number_error_invalid_confirmation_code)
            )
        } else {
            showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error))
        }
    }

    private fun onCodeConfirmed() {
        if (isNumberConfirmationOnly) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            registerAsFamilyOrganizer()
        }
    }

    /** Sends a new code to the number. */
    private fun resendCode() {
        compositeDisposable.add(
            viewModel.requestOtp(phoneNumber)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    { Toast.makeText(this, R.string.register_confirm_number_resent_sms_success, Toast.LENGTH_LONG).show() },
                    { showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(it)) }
                )
        )
    }

    /** Starts the carrier's Cricket sign-up, which creates the account of the checked number. */
    private fun registerAsFamilyOrganizer() {
        loggingConfigurer.configure(arrayOf<Pair<String, Any?>>("auth_method" to "OTP"))
        authenticationDialogUtils.setVisible(true)
        val input = Data.Builder()
            .putString("sign_up_type", "CRICKET_SIGN_UP")
            .putString("WORKER_TYPE_KEY", "WORKER_TYPE_UNIQUE")
            .build()
        val request = OneTimeWorkRequest.Builder(SignUpRxWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(input)
            .build()
        // REPLACE leaves a single sign-up queued, as the welcome screen's sign-ups do.
        WorkManager.getInstance(this).enqueueUniqueWork("sign_up_work", ExistingWorkPolicy.REPLACE, request)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorEvent) {
        SignUpErrorHandler.handleSignUpError(this, event, authenticationDialogUtils, analytics)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceRegisteredEvent) {
        if ("SIGN_UP" == event.tag) {
            onAccountCreated()
        }
    }

    /** The new account's status picks the next screen, as the welcome screen's sign-up does. */
    private fun onAccountCreated() {
        @Suppress("UNCHECKED_CAST")
        compositeDisposable.add(
            (accountService.getAccount() as io.reactivex.rxjava3.core.Flowable<Any>)
                .applyFlowableSchedulers(viewModel.schedulerProvider)
                .firstOrError()
                .map(AccountStatusMapper.ACCOUNT_STATUS)
                .doFinally(CreateAccountAction(this, 0))
                .subscribe({ onAccountStatusReceived(it as AccountStatus) }, {
                    Timber.e(it)
                    showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(it))
                })
        )
    }

    private fun onAccountStatusReceived(status: AccountStatus) {
        when (status) {
            AccountStatus.ACTIVE -> {
                startActivity(Intent(this, TermsAndConditionsActivity::class.java))
                finish()
            }
            // A code sign-in shows the carrier's suspension screen, with the way back to the start.
            AccountStatus.EXPIRED -> startActivity(
                Intent(this, OverrideExpiredAccountActivity::class.java).putExtra("EXTRA_FROM_ONBOARDING", true)
            )
            else -> {
                startActivity(Intent(this, SubscriptionActivity::class.java))
                finish()
            }
        }
    }

    companion object {
        /** The sign-up's account status is known: the sign-up progress goes. */
        @JvmStatic
        fun onRegisterAsFamilyOrganizerFinished(activity: CreateAccountConfirmCricketNumberActivity) {
            activity.authenticationDialogUtils.setVisible(false)
        }

        /** The code is checked. */
        @JvmStatic
        fun onSendRegisterActionCompleted(activity: CreateAccountConfirmCricketNumberActivity) {
            activity.onCodeConfirmed()
        }

        /** The code check has ended either way: its progress goes. */
        @JvmStatic
        fun onSendRegisterActionFinished(activity: CreateAccountConfirmCricketNumberActivity) {
            activity.showProgressDialog(false)
        }
    }
}
