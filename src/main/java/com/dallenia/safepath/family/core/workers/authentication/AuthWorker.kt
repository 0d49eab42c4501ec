/*
 * Signs a user in from background work with one of two input sets: a username with a password, or
 * a one-time code. The credential path calls login, passes the result through DispatchingFunction
 * with the credential, then fetches the account. If that path fails with an ErrorType, it also
 * fires analytics, a rating-engine event and a sticky ErrorEvent. The code path saves the
 * authentication result in the session manager. On either path any error ends as failure, never
 * retry, and input with neither set fails at once.
 */
package com.dallenia.safepath.family.core.workers.authentication

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.authentication.UsernamePasswordCredential
import com.dallenia.safepath.family.core.data.remote.AccountApi
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.AuthRepository
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.drive.DispatchingFunction
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.workers.base.BaseRxWorker
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class AuthWorker(val appContext: Context, workerParams: WorkerParameters) : BaseRxWorker(appContext, workerParams) {

    @Inject
    lateinit var authService: AuthRepository

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var settingsService: DeviceService2

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var remoteApi: AccountApi

    @Inject
    lateinit var dataStore: ApptentiveSettingsProvider

    override fun buildWork(): Single<Result> {
        Timber.d("onCreateWork")
        val username = inputData.getString("EXTRA_USERNAME")
        val password = inputData.getString("EXTRA_PASSWORD")
        val otpCode = inputData.getString("EXTRA_OTP_CODE")

        // Both fields are needed; with only one of them the code path is tried next, so a username
        // alone plus a code still signs in by code.
        if (username != null && password != null) {
            val credential = UsernamePasswordCredential()
            credential.username = username
            credential.password = password
            // Errors from any earlier step flow down to the ErrorType check, so a failed login
            // also fires onSignInError. toSingleDefault(it) waits for the account fetch and passes
            // the earlier value on, which ignoreElement then drops.
            return (authService.login(credential) as Single<Any>)
                .flatMap(DispatchingFunction(13, this, credential) as io.reactivex.rxjava3.functions.Function<Any, Single<Any>>)
                .doOnError { error: Throwable -> Timber.w(error) }
                .flatMap { (accountService as AccountRepository).fetchAccount().toSingleDefault(it) }
                .doOnError { if (it is ErrorType) onSignInError(it) }
                .ignoreElement()
                .toSingle { Result.success() }
                .onErrorReturn { Result.failure() }
        } else if (otpCode != null)
            // defer makes loginWithOtp run only on subscription, so a throw from it lands in
            // onErrorReturn; the result is saved before completion is signalled.
            return Completable.defer { (authService.loginWithOtp(otpCode) as Single<AuthenticationResult>).doOnSuccess { sessionManager.saveAuthenticationResult(it) }.ignoreElement() }
                .toSingle { Result.success() }
                .onErrorReturn { Result.failure() }
        else {
            Timber.d("empty input data.")
            return Single.just(Result.failure())
        }
    }

    /**
     * postSticky keeps the last ErrorEvent, so a subscriber that registers later still receives
     * it.
     */
    fun onSignInError(error: ErrorType) {
        analytics.broadcastEvent("SignInError")
        apptentiveRatingEngine.engageEvent("SignInError")
        eventBus.postSticky(ErrorEvent("LOGGED_IN", error))
    }
}
