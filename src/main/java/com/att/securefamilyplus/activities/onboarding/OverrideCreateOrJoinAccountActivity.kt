/*
 * Runs the create-or-join account screen, where both the create and the sign-in path start one
 * sign-up flow under a loading dialog. That flow either enqueues a background sign-up job, when a
 * mocked phone number flag is set in shared preferences, or runs a third-party authentication
 * chain. Outcomes arrive as EventBus events, which this activity receives only between onStart and
 * onStop. A successful SIGN_UP event records analytics and then looks up the account status to
 * pick the next screen. Error events hide the dialog and show an error screen or dialog, and Rx
 * subscriptions are collected and released in onDestroy.
 */
package com.att.securefamilyplus.activities.onboarding

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.JobIntentService
import com.att.securefamilyplus.activities.OverrideExpiredAccountActivity
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity
import com.att.securefamilyplus.di.component.OverrideActivityComponent
import com.att.securefamilyplus.events.AccountNotPrimaryEvent
import com.att.securefamilyplus.helpers.DialogHolder
import com.att.securefamilyplus.jobintentservice.OverrideSignUpJobIntentService
import com.att.securefamilyplus.service.ClientConfigurationService
import com.google.android.gms.internal.measurement.n5
import com.google.android.play.core.assetpacks.x0
import com.dallenia.safepath.family.core.AppHolder
import com.dallenia.safepath.family.core.activity.CreateOrJoinAccountActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsProperties
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.AccountStatus
import com.dallenia.safepath.family.core.event.AccountErrorEvent
import com.dallenia.safepath.family.core.event.SignUpEvent
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.retrofit.RetrofitManager
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType
import com.cydalix.waplauncher.R
import jonathanfinerty.once.Once
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class OverrideCreateOrJoinAccountActivity : CreateOrJoinAccountActivity() {

    /**
     * Supplies the third-party auth provider, the scheduler provider and the account status
     * lookup; it is set by inject in onCreate, so it must not be touched before that.
     */
    @Inject
    lateinit var viewModel: OverrideCreateOrJoinAccountViewModel

    /**
     * Loading dialog: shown when a sign up starts and hidden on every error path or once the
     * account status lookup ends.
     */
    @Inject
    lateinit var authenticationDialogUtils: DialogHolder

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var retrofitManager: RetrofitManager

    @Inject
    lateinit var clientConfigurationService: ClientConfigurationService

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds the subscriptions from the third-party sign up and the status lookup so onDestroy can
     * release them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Shared by the create and sign-in buttons; the dialog is shown before either branch starts.
     */
    private fun handleSignup() {
        authenticationDialogUtils.setVisible(true)
        getAuthSharedPrefs()?.apply {
            // A mocked phone number skips the third-party sign up and starts the sign up job directly
            if (getBoolean("PREFS_MOCKED_PHONE_NUMBER_ENABLED", false)) {
                val intent = Intent(this@OverrideCreateOrJoinAccountActivity, OverrideSignUpJobIntentService::class.java)
                intent.action = "ACTION_SIGN_UP"
                // The job is not awaited here; the dialog stays up until an event handler below
                // hides it.
                JobIntentService.enqueueWork(this@OverrideCreateOrJoinAccountActivity, OverrideSignUpJobIntentService::class.java, 10028, intent)
            } else {
                handleThirdPartySignup()
            }
        }
    }

    private fun handleCarrierSignup() {
        OverrideSignUpJobIntentService.enqueueSignUp(this)
    }

    private fun handleThirdPartySignup() {
        // The success callback is empty, so any routing after success relies on the event
        // handlers; failures go to handleThirdPartyError.
        compositeDisposable.b(
            n5.z(viewModel.thirdPartyAuthProvider.authenticate().m(ThirdPartySignUpFunction(this)), viewModel.schedulerProvider)
                .D({}, ::handleThirdPartyError)
        )
    }

    /**
     * finish removes this screen from the back stack, unlike the expired, not-primary and phone
     * number routes, which leave it underneath.
     */
    private fun goToSubscriptionScreen() {
        startActivityFromClass(SubscriptionActivity::class.java)
        finish()
    }

    private fun goToExpiredAccountActivityScreen() {
        startActivityFromClass(OverrideExpiredAccountActivity::class.java)
    }

    /**
     * The target activity is named by a string resource and receives the phone number under
     * EXTRA_PHONE_NUMBER.
     */
    private fun goToAccountNotPrimaryErrorActivity(phoneNumber: String) {
        val bundle = Bundle().apply {
            putString("EXTRA_PHONE_NUMBER", phoneNumber)
        }
        startActivityFromResource(R.string.AccountNotPrimaryErrorActivity, bundle)
    }

    private fun goToTermsAndConditionsActivity() {
        startActivityFromClass(TermsAndConditionsActivity::class.java)
        finish()
    }

    private fun goToEnterPhoneNumberScreen() {
        startActivityFromClass(CreateAccountCricketAskNumberActivity::class.java)
    }

    /**
     * On success the status goes to onAccountStatusActiveReceived; on failure the error is logged
     * and shown as a dialog whose type comes from ApiErrorMapper.
     */
    private fun onDeviceRegistered() {
        compositeDisposable.b(
            viewModel.getAccountStatus()
                .f { authenticationDialogUtils.setVisible(false) }
                .B({ onAccountStatusActiveReceived(it) }, {
                    Timber.e(it)
                    showErrorDialog(ApiErrorMapper.getErrorType(it))
                })
        )
    }

    /**
     * For example, ACTIVE goes to terms, EXPIRED goes to the expired screen, and every other
     * status falls through to the subscription screen.
     */
    private fun onAccountStatusActiveReceived(status: AccountStatus) {
        when (status) {
            AccountStatus.ACTIVE -> goToTermsAndConditionsActivity()
            AccountStatus.EXPIRED -> goToExpiredAccountActivityScreen()
            else -> goToSubscriptionScreen()
        }
    }

    /**
     * Sends two analytics events, SignUpSuccess with a CarrierBrand property and sign_up with an
     * empty method. Only SignUpSuccess is also recorded with the rating engine.
     */
    private fun sendSignUpSuccessEvent() {
        val extras = AnalyticsProperties()
        extras.put("CarrierBrand", "Example Carrier")
        analytics.broadcastEventWithParams("SignUpSuccess", extras)
        apptentiveRatingEngine.recordEvent("SignUpSuccess")

        val extras2 = AnalyticsProperties()
        extras2.put("method", "")
        analytics.broadcastEventWithParams("sign_up", extras2)
    }

    /**
     * The dialog is hidden first so that either branch leaves the screen usable. When x0.v returns
     * true, the user is sent to phone number entry instead of seeing an error dialog.
     */
    private fun handleThirdPartyError(e: Throwable) {
        Timber.p(e)
        authenticationDialogUtils.setVisible(false)

        if (x0.v(e)) {
            analytics.broadcastEvent("AccountNotEligibleError")
            goToEnterPhoneNumberScreen()
        } else {
            showErrorDialog(ApiErrorMapper.getErrorType(e))
        }
    }

    private fun goToInvalidCarrierErrorScreen() {
        startActivityFromClass(InvalidCarrierErrorActivity::class.java)
    }

    /**
     * Reads the shared_configuration file in private mode (0) through the application context;
     * this is separate from the injected sharedPreferences.
     */
    private fun getAuthSharedPrefs(): SharedPreferences? {
        return AppHolder.context.getSharedPreferences("shared_configuration", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activityComponent as OverrideActivityComponent).inject(this)
        val createAccountButton = findViewById<ConstraintLayout>(R.id.create_account)
        val joinFamButton = findViewById<ConstraintLayout>(R.id.join_family)
        // Create starts the sign up; join goes to the inherited invite flow.
        createAccountButton.setOnClickListener { goToRegisterScreen() }
        joinFamButton.setOnClickListener { goToJoinInviteScreen() }
    }

    override fun goToRegisterScreen() {
        analytics.broadcastEvent("CreateFamilyBtn")
        handleSignup()
    }

    /**
     * Differs from goToRegisterScreen only in the analytics event name.
     */
    override fun goToLoginActivity() {
        analytics.broadcastEvent("SignInFamilyBtn")
        handleSignup()
    }

    override fun setToolbar() {
        val toolbarBuilder = ToolbarBuilder(this)
        toolbarBuilder.title = null
        toolbarBuilder.showBackButton = true
        toolbarBuilder.build()
    }

    /**
     * Disposing stops pending callbacks from touching the dialog or starting activities after
     * destruction.
     */
    override fun onDestroy() {
        compositeDisposable.e()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so sign-up results posted while stopped do not reach
        // this handler.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SignUpEvent) {
        // Events of any other type are ignored.
        if ("SIGN_UP" == event.type) {
            Once.f("ONCE_ACCOUNT_OWNER_ACCESS")
            sendSignUpSuccessEvent()
            onDeviceRegistered()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountErrorEvent) {
        val errorType = event.errorType

        if ("SIGN_UP" == event.type) {
            authenticationDialogUtils.setVisible(false)
            analytics.broadcastEvent("SignUpError")

            // This subtype is checked before the error type, so its errorType is never shown.
            if (event is AccountNotPrimaryEvent) {
                goToAccountNotPrimaryErrorActivity(event.phoneNumber)
                return
            }

            // Conflict and invalid-number errors show fixed localized messages; any other type
            // falls back to the generic mapped dialog.
            when (errorType) {
                ErrorType.ACCOUNT_ALREADY_REGISTERED -> showErrorDialog(null, getString(R.string.register_user_error_conflict))

                ErrorType.INVALID_PHONE_NUMBER -> showErrorDialog(null, getString(R.string.register_user_error_invalid_number))

                else -> showErrorDialog(event.errorType)
            }
        }
    }

}
