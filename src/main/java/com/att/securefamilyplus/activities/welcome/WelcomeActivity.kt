/*
 * Hosts the Compose welcome screen and turns its actions into sign-up and navigation. A
 * get-started action shows the dialog and starts sign-up in one of two ways: a unique WorkManager
 * job when the mocked-phone-number preference is on, or the third-party token flow otherwise. The
 * result arrives as an EventBus DeviceRegisteredEvent, which is received only between onStart and
 * onStop; it fetches the account once and routes by its status. Every Rx subscription goes into
 * one CompositeDisposable that is released in onDestroy. The parent app also refreshes client
 * configuration to set up Adjust.
 */
package com.att.securefamilyplus.activities.welcome

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.billingclient.api.x
import com.att.securefamilyplus.R
import com.att.securefamilyplus.activities.OverrideExpiredAccountActivity
import com.att.securefamilyplus.activities.carousel.base.ThirdPartySignUpMapper
import com.att.securefamilyplus.activities.onboarding.AccountStatusMapper
import com.att.securefamilyplus.activities.onboarding.CreateAccountCricketAskNumberActivity
import com.att.securefamilyplus.activities.onboarding.OtpSender
import com.att.securefamilyplus.activities.onboarding.TermsAndConditionsActivity
import com.att.securefamilyplus.activities.onboarding.SignUpErrorHandler
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity
import com.att.securefamilyplus.helpers.AppRole
import com.att.securefamilyplus.helpers.AppTypeHelper
import com.att.securefamilyplus.helpers.DialogHolder
import com.att.securefamilyplus.workers.SignUpRxWorker
import com.dallenia.safepath.family.core.FamilyApplication
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.AdjustConfiguration
import com.dallenia.safepath.family.core.data.model.AppType
import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applyFlowableSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jonathanfinerty.once.Once
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var authenticationDialogUtils: DialogHolder

    @Inject
    lateinit var scheduleProvider: SchedulerProvider

    @Inject
    lateinit var viewModel: OtpSender

    /**
     * Collects the sign-up, account and Adjust subscriptions so that onDestroy can cancel any that
     * are still running.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun navigateToNextScreen() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the parent app refreshes configuration and sets up Adjust; other app types skip
        // this step.
        if (AppTypeHelper.isParent(this)) {
            setupAdjust()
        }
        val appType = AppType.fromString(getString(R.string.app_type))
        setContent {
            DSTheme {
                // ::onUiStateChanged is the screen's single callback for user actions.
                WelcomeScreen(appType, ::onUiStateChanged)
            }
        }
    }

    public override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so events posted while the activity is
        // stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    public override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from another screen counts as another page view.
        analytics.broadcastEvent("WelcomePgView")
    }

    public override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    public override fun onDestroy() {
        // Disposing cancels in-flight work, so no callback navigates or shows a dialog for a
        // destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun setToolbar() {
        // no-op
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorEvent) {
        SignUpErrorHandler.handleSignUpError(this, event, authenticationDialogUtils, analytics)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceRegisteredEvent) {
        val action = event.tag

        // With the literal first, a null tag compares false; events with other tags are ignored.
        if ("SIGN_UP" == action) {
            // Marked before the account fetch, so the flag is set even if that fetch fails.
            Once.markDone("ONCE_ACCOUNT_OWNER_ACCESS")
            onDeviceRegistered()
        }
    }

    private fun getAuthSharedPrefs(): SharedPreferences? =
        FamilyApplication.instance.getSharedPreferences("shared_configuration", MODE_PRIVATE)

    private fun goToEnterPhoneNumberScreen() {
        startActivityFromClass(CreateAccountCricketAskNumberActivity::class.java)
    }

    private fun goToExpiredAccountActivityScreen() {
        startActivityFromClass(OverrideExpiredAccountActivity::class.java)
    }

    private fun goToSubscriptionScreen() {
        startActivityFromClass(SubscriptionActivity::class.java)
        finish()
    }

    private fun goToTermsAndConditionsActivity() {
        startActivityFromClass(TermsAndConditionsActivity::class.java)
        finish()
    }

    private fun handleSignup() {
        // Shown before either branch; handleThirdPartyError or onDeviceRegistered's doFinally
        // hides it later.
        authenticationDialogUtils.setVisible(true)
        getAuthSharedPrefs()?.let { prefs ->
            when (prefs.getBoolean("PREFS_MOCKED_PHONE_NUMBER_ENABLED", false)) {
                true -> {
                    val arg = Data.Builder()
                        .putString("sign_up_type", "ACTION_SIGN_UP")

                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)

                    Timber.i("worker sign_up_work schedule")

                    val workManager = WorkManager.getInstance(this)
                    // Exponential backoff starting at 10_000 ms, so successive retries wait about
                    // 10 s, 20 s, 40 s and so on.
                    val workRequest = OneTimeWorkRequest.Builder(SignUpRxWorker::class.java)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
                        .addTag("")
                    // Added after the builder was created but before build() below, so the input
                    // data carries both this key and sign_up_type.
                    arg.putString("WORKER_TYPE_KEY", "WORKER_TYPE_UNIQUE")
                    workRequest.setInputData(arg.build())
                    workRequest.setConstraints(constraints.build())

                    // REPLACE cancels any pending sign_up_work, so repeated taps leave only the
                    // newest request queued.
                    workManager.enqueueUniqueWork("sign_up_work", ExistingWorkPolicy.REPLACE, workRequest.build())
                }
                // Without the mocked-phone preference, sign-up goes through the third-party token
                // instead of the worker.
                false -> handleThirdPartySignup()
            }
        }
    }

    private fun handleThirdPartyError(t: Throwable) {
        Timber.e(t)
        // Hides the dialog shown in handleSignup before either route below.
        authenticationDialogUtils.setVisible(false)
        when {
            // When x.Q returns true, the user is sent to enter a phone number instead of seeing an
            // error dialog.
            x.Q(t) -> {
                analytics.broadcastEvent("AccountNotEligibleError")
                goToEnterPhoneNumberScreen()
            }
            else -> showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(t))
        }
    }

    private fun handleThirdPartySignup() {
        val viewModel = viewModel
        // The token goes to ThirdPartySignUpMapper, whose completable performs the sign-up;
        // success needs no handling here, and only errors are routed.
        viewModel.thirdPartyAuthService.getThirdPartyAuthToken()
            .flatMapCompletable(ThirdPartySignUpMapper(this, 1))
            .applyCompletableSchedulers(viewModel.schedulerProvider)
            .subscribe({}, { handleThirdPartyError(it) })
            .let(compositeDisposable::add)
    }

    private fun initAdjust() {
        val adjustConfig: AdjustConfiguration? = clientConfigurationService.getAdjustConfiguration2()

        if (adjustConfig != null) {
            with(adjustConfig.android) {
                // The production flag picks the Adjust environment; false selects the sandbox.
                val environment = when {
                    production -> AdjustConfig.ENVIRONMENT_PRODUCTION
                    else -> AdjustConfig.ENVIRONMENT_SANDBOX
                }

                AdjustConfig(application, appToken, environment).run {
                    // Verbose logging is set in production as well as in the sandbox.
                    setLogLevel(LogLevel.VERBOSE)
                    setCoppaCompliantEnabled(false)
                    setPlayStoreKidsAppEnabled(false)

                    Adjust.onCreate(this)
                }

                Timber.i("Adjust initialization successful")
            }
        } else {
            // With no configuration, Adjust is explicitly disabled rather than left uninitialized.
            Adjust.setEnabled(false)
            Timber.i("Adjust configuration parameter not set")
        }
    }

    private fun onAccountStatusActiveReceived(status: AccountStatus) {
        // ACTIVE and any status other than EXPIRED finish this activity; EXPIRED opens its own
        // screen but keeps the welcome screen in the back stack.
        when (status) {
            AccountStatus.ACTIVE -> goToTermsAndConditionsActivity()
            AccountStatus.EXPIRED -> goToExpiredAccountActivityScreen()
            else -> goToSubscriptionScreen()
        }
    }

    private fun onDeviceRegistered() {
        // Takes only the first account emission, and an empty stream turns into an error;
        // doFinally hides the dialog on success, error or disposal.
        val viewModel = viewModel
        (viewModel.accountService.getAccount() as io.reactivex.rxjava3.core.Flowable<Any>)
            .applyFlowableSchedulers(viewModel.schedulerProvider)
            .firstOrError()
            .map(AccountStatusMapper.ACCOUNT_STATUS)
            .doFinally { authenticationDialogUtils.setVisible(false) }
            .subscribe({ onAccountStatusActiveReceived(it as AccountStatus) }, {
                // A failed fetch or mapping shows an error dialog chosen by the error type and
                // does not navigate.
                Timber.e(it)
                showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(it))
            })
            .also { compositeDisposable.add(it) }
            .let(compositeDisposable::add)
    }

    /**
     * OnJoinFamilyAction carries a resource id that selects the destination; a null value does
     * nothing, and neither does any other action type.
     */
    private fun onUiStateChanged(uiState: ValueAction) {
        when (uiState) {
            is OnGetStartedAction -> handleSignup()
            is OnJoinFamilyAction -> uiState.value?.let { i: Int -> startActivityFromResource(i) }
            else -> {}
        }
    }

    private fun setupAdjust() {
        // Adjust is set up only after the refresh completes; a refresh error is only logged, which
        // leaves Adjust neither configured nor disabled.
        clientConfigurationService.refreshConfiguration()
            .applyCompletableSchedulers(scheduleProvider)
            .subscribe({ initAdjust() }, { Timber.e(it) })
            .let(compositeDisposable::add)
    }

    companion object {
        /** The end of the third-party sign-up: its steps have already moved on, so nothing is left to do. */
        @JvmStatic
        fun invokeThirdPartySignupLambda() {
        }
    }
}
