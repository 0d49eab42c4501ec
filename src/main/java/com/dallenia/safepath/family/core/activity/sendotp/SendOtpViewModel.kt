/*
 * Holds the state of the sign-in code flow and runs its requests. Init reads the configured
 * username type, updateFormValidity checks the entered email or phone number, sendOtp asks the
 * server to send a code, and verifyOtp signs in with that code. Each step writes a new
 * SendOtpState into uiState for the screens to collect, with request failures stored there as
 * ErrorEvent values. Rx subscriptions share one CompositeDisposable that onCleared disposes.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallenia.safepath.family.core.activity.main.MainActionRunner
import com.dallenia.safepath.family.core.authentication.AuthListener
import com.dallenia.safepath.family.core.authentication.AuthenticationManager
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.core.data.model.core.account.defaultAccount
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.helpers.PhoneNumberValidator
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SendOtpViewModel(
    private val accountService: AccountService,
    private val schedulerProvider: SchedulerProvider,
    val analytics: AnalyticsTracker,
    private val apptentiveRatingEngine: ApptentiveRatingEngine,
    val sessionManager: SessionManager,
    private val clientConfigurationService: ApptentiveSettingsProvider,
    private val credentialValidator: PhoneNumberValidator
) : ViewModel() {

    /**
     * Starts with an empty username, the EMAIL type, both flags false and SIGN_IN work; init may
     * widen the type afterwards.
     */
    @JvmField
    internal val uiState = MutableStateFlow(
        SendOtpState(
            "",
            UsernameType.EMAIL,
            false,
            false,
            SendOtpWork.SIGN_IN
        )
    )

    /**
     * These are plain fields rather than state: updateFormValidity, sendOtp and verifyOtp read
     * them, and setting them alone changes nothing on screen.
     */
    var countryCode: String = ""
    var userInput: String = ""
    var otpCode: String = ""

    /** The account the entered code signed in, for the steps after the sign-in. */
    var accountId: String? = null

    /**
     * Must be assigned before verifyOtp runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authenticator: AuthListener
    lateinit var eventHandler: AuthResultListener

    private val disposables = CompositeDisposable()
    /**
     * Private copy of the type that validation and sendOtp read; it stays EMAIL if init fails.
     */
    private var usernameType = UsernameType.EMAIL

    /**
     * Does no validation itself: it resets the work to IDLE, stores the built username in the
     * state, then requests the code.
     */
    fun sendOtp() {
        uiState.update {
            // The last number marks which arguments keep their current values: 15 keeps the first
            // four, so only the work changes.
            SendOtpState.`copy$default`(it, null, null, false, false, SendOtpWork.IDLE, 15)
        }

        // Email usernames are sent as typed; any other type gets the country code prefixed, e.g.
        // "+1" and "5551234567" become "+15551234567".
        // The new account has no id until the server assigns one.
        val newAccount = defaultAccount(
            uaid = "",
            name = "",
            username = if (usernameType == UsernameType.EMAIL) userInput else "$countryCode$userInput"
        )
        uiState.update {
            // Here 30 keeps every argument but the first, so only the username is replaced.
            SendOtpState.`copy$default`(it, newAccount.username, null, false, false, null, 30)
        }

        // Runs before the request is subscribed, so it happens even when the request later fails.
        sessionManager.createOtpUuid()

        // Success of the request is ignored here, a failure puts its error into the state, and the
        // subscription is disposed with the ViewModel in onCleared.
        disposables.add(
            accountService.requestOtp(newAccount).applySchedulers(schedulerProvider)
                .subscribe({}, { throwable ->
                    uiState.update {
                        SendOtpState.`copy$default`(it, null, null, false, false, ErrorEvent(errorTypeOf(throwable)), 15)
                    }
                })
        )
    }

    /**
     * Chooses the sign-up or sign-in events by isSignUpFlow; ProfileCreatedSuccess is broadcast in
     * both cases.
     */
    fun trackSignInSuccess() {
        if (uiState.value.isSignUpFlow) {
            apptentiveRatingEngine.engageEvent("SignUpSuccess")
            analytics.broadcastEvent("SignUpSuccess")
            analytics.broadcastEvent("sign_up")
        } else {
            apptentiveRatingEngine.engageEvent("SignInSuccess")
            analytics.broadcastEvent("SignInSuccess")
            analytics.broadcastEvent("login")
        }
        analytics.broadcastEvent("ProfileCreatedSuccess")
    }

    fun updateFormValidity() {
        if (usernameType == UsernameType.EMAIL) {
            // The whole input must match, so an empty string is invalid.
            val isValid = Patterns.EMAIL_ADDRESS.matcher(userInput).matches()
            uiState.update {
                // 27 leaves every argument but the third untouched, so only the validity flag
                // changes.
                SendOtpState.`copy$default`(it, null, null, isValid, false, null, 27)
            }
        } else {
            // An empty input or country code short-circuits to false before the phone check runs.
            val isValid =
                userInput.isNotEmpty() && countryCode.isNotEmpty() && PhoneNumberValidator.isValidNumber(
                    countryCode,
                    userInput
                )
            uiState.update {
                SendOtpState.`copy$default`(it, null, null, isValid, false, null, 27)
            }
        }
    }

    init {
        // Errors from loading the configuration are swallowed by the handler
        viewModelScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
            // A ClassCastException or a failing call ends here, leaving both the state's type and
            // usernameType at EMAIL.
            val isPhoneNumberEnabled = (clientConfigurationService as ClientConfigAccessor).getUsernameType() != UsernameType.EMAIL

            uiState.update {
                // Any configured type other than EMAIL becomes BOTH; 29 changes only the second
                // argument.
                SendOtpState.`copy$default`(it, null, if (isPhoneNumberEnabled) UsernameType.BOTH else UsernameType.EMAIL, false, false, null, 29)
            }

            // Updated after the state, on the Default dispatcher, so validation may still read
            // EMAIL until this line has run.
            usernameType = if (isPhoneNumberEnabled) UsernameType.BOTH else UsernameType.EMAIL
        }
    }

    /**
     * Signs in with the entered code: the session's tokens are saved, then the sign-in's success
     * runs (MainActionRunner kind 12). A refused code puts its error into the state.
     */
    fun verifyOtp() {
        // Throws ClassCastException if authenticator is any other AuthListener.
        val authenticationManager = authenticator as AuthenticationManager
        disposables.add(
            authenticationManager.authService.loginWithOtp(otpCode)
                .doOnSuccess {
                    // Tokens and accountId are stored before ignoreElement drops the result, so
                    // MainActionRunner only sees completion.
                    val result = it as AuthenticationResult
                    sessionManager.saveAuthenticationResult(result)
                    accountId = result.accountId
                }
                .ignoreElement()
                .applySchedulers(schedulerProvider)
                .subscribe(MainActionRunner(this, 12)) { throwable ->
                    analytics.broadcastEvent("LoginErrorPgView")
                    uiState.update {
                        SendOtpState.`copy$default`(it, null, null, false, false, ErrorEvent(errorTypeOf(throwable)), 15)
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still pending, so no callback updates the state after clearing;
        // anything added later is disposed at once.
        disposables.dispose()
    }
}
