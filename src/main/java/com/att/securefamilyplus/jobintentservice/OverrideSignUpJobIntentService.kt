/*
 * Runs sign-up as background work: onHandleWork turns the intent action into an authentication
 * request, stores the result, fetches the account, and hands completion to SignUpCompleteAction.
 * Failures are caught and posted as one of three sticky EventBus events (not-primary, forbidden,
 * or general account error), so a screen still receives them if it subscribes after the post. All
 * collaborators are injected in onCreate, before any work is handled.
 */
package com.att.securefamilyplus.jobintentservice

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.att.securefamilyplus.activities.SignUpCompleteAction
import com.att.securefamilyplus.analytics.AnalyticsHelper
import com.att.securefamilyplus.data.model.AccountNonPrimaryError
import com.att.securefamilyplus.data.remote.AttAuthApi
import com.att.securefamilyplus.di.component.OverrideApplicationComponent
import com.att.securefamilyplus.events.AccountNotPrimaryEvent
import com.att.securefamilyplus.util.AccountForbiddenEvent
import com.google.android.gms.internal.measurement.n5
import com.google.gson.Gson
import com.dallenia.safepath.family.core.data.model.AuthenticationResult
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.event.AccountErrorEvent
import com.dallenia.safepath.family.core.exception.RepositoryException
import com.dallenia.safepath.family.core.jobintentservice.base.BaseJobIntentService
import com.dallenia.safepath.family.core.managers.session.SessionInfo
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.AppHolder
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Response
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class OverrideSignUpJobIntentService : BaseJobIntentService() {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var attAuthApi: AttAuthApi

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var dataService: AccountService

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var analyticsTracker: AnalyticsHelper

    companion object {
        /**
         * Always sets the third-party sign-up action, so work enqueued here takes the signUp()
         * branch.
         */
        fun enqueue(context: Context) {
            val intent = Intent(context, OverrideSignUpJobIntentService::class.java).apply {
                action = "ATT_ACTION_THIRD_PARTY_SIGN_UP"
            }
            // JobIntentService expects the same job id for every enqueue of a given service class,
            // so this constant must stay fixed.
            JobIntentService.enqueueWork(context, OverrideSignUpJobIntentService::class.java, 10028, intent)
        }
    }

    override fun onCreate() {
        // Dependencies are injected before the base service is created.
        (AppHolder.instance.component as OverrideApplicationComponent).overrideComponent().inject(this)
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        // Any unknown or null action becomes an immediate error and goes through the same error
        // consumer as a failed request.
        val responseSingle: Single<Response<AuthenticationResult>> = when (intent.action) {
            "ACTION_SIGN_UP" -> attAuthApi.getToken()
            "CRICKET_SIGN_UP" -> attAuthApi.signUp()
            "ATT_ACTION_THIRD_PARTY_SIGN_UP" -> attAuthApi.signUp()
            else -> Single.error(IllegalStateException("Invalid sign up method"))
        }

        n5.D(responseSingle, schedulerProvider)
            .flatMapCompletable { response ->
                response.takeIf(Response<*>::isSuccessful)?.let {
                    analytics.broadcastEvent("AccountEligibleSuccess")
                    it.body()?.let { authenticationResult ->
                        authenticationResult.accountId =
                            SessionInfo(authenticationResult.accessToken).accountId
                        // andThen starts the account request only after the runnable completes; if
                        // the runnable throws, the account is never fetched.
                        Completable.fromRunnable(AuthResultRunnable(authenticationResult, this))
                            .andThen(
                                attAuthApi.getAccount(authenticationResult.accountId)
                                    .flatMapCompletable(AccountSetupFunction(this))
                            )
                    } ?: run {
                        // A 2xx response without a body counts as an unknown error, not a success.
                        Timber.d("Received empty AuthenticationResult")
                        Completable.error(RepositoryException(ErrorType.UNKNOWN_ERROR))
                    }
                } ?: run {
                    // Example: a 403 becomes FORBIDDEN; a 400 whose body has the NOT_ALLOWED code
                    // and a data object becomes AccountNotPrimaryException; any other 400, or a
                    // 500, wraps the raw response.
                    val error: RepositoryException = when (response.code()) {
                        HttpURLConnection.HTTP_FORBIDDEN ->
                            RepositoryException(ErrorType.FORBIDDEN)
                        HttpURLConnection.HTTP_BAD_REQUEST ->
                            AccountNonPrimaryError.parsePrimaryAccountError(
                                gson,
                                response.errorBody()
                            )?.let { errorData ->
                                AccountNotPrimaryException(errorData.data.primaryAccountHolderNumber)
                            } ?: RepositoryException(response)
                        else -> RepositoryException(response)
                    }

                    Completable.error(error)
                }
            }
            .subscribe(
                SignUpCompleteAction(this, 1),
                { error ->
                    Timber.e(error)
                    // The not-primary case is checked before mapping, so the holder's number
                    // reaches the event instead of being reduced to an error type.
                    when (error) {
                        is AccountNotPrimaryException -> eventBus.postSticky(
                            AccountNotPrimaryEvent(
                                error.getPrimaryAccountHolderNumber()
                            )
                        )
                        else -> ApiErrorMapper.toErrorType(error).let { errorType ->
                            if (errorType == ErrorType.FORBIDDEN) {
                                eventBus.postSticky(AccountForbiddenEvent(errorType))
                            } else {
                                // Every other failure, including the invalid-action case, is
                                // posted with the fixed SIGN_UP label.
                                eventBus.postSticky(
                                    AccountErrorEvent(
                                        "SIGN_UP",
                                        errorType
                                    )
                                )
                            }
                        }
                    }
                }
            )
    }

    /**
     * Carries the possibly null primary holder number out of the Rx chain; its CLIENT_ERROR type
     * serves code that sees only a RepositoryException.
     */
    class AccountNotPrimaryException(private val primaryAccountHolderNumber: String?) :
        RepositoryException(ErrorType.CLIENT_ERROR) {
        fun getPrimaryAccountHolderNumber() = primaryAccountHolderNumber
    }
}
