/*
 * Runs a sign-up call as a WorkManager job and reports its outcome as a worker Result. buildWork
 * picks the remote call from the "sign_up_type" input, passes it through the injected scheduler
 * provider, and hands the emitted value to SignUpCallback, which supplies the follow-up Single and
 * also runs as the success side effect. Errors go to SignUpCallback mode 1 and are then replaced
 * by a failure Result, so the returned Single does not fail.
 */
package com.att.securefamilyplus.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.att.securefamilyplus.analytics.FirebaseAnalyticsTracker
import com.att.securefamilyplus.data.remote.RemoteService
import com.google.gson.Gson
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.core.workers.base.BaseRxWorker
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Of the constructor dependencies, only attAuthApi and schedulerProvider are read in buildWork;
 * the callbacks receive the worker itself as an argument.
 */
class SignUpRxWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val gson: Gson,
    val attAuthApi: RemoteService,
    val sessionManager: SessionManager,
    val accountService: AccountService,
    val eventBus: EventBus,
    val schedulerProvider: SchedulerProvider,
    val analytics: AnalyticsTracker,
    val overrideFirebaseAnalyticsEngine: FirebaseAnalyticsTracker,
    val apptentiveRatingEngine: ApptentiveRatingEngine
) : BaseRxWorker(appContext, workerParams) {


    override fun buildWork(): Single<ListenableWorker.Result> {
        Timber.d("onCreateWork")

        // getString returns null when the key is missing, which takes the else branch, as any
        // unrecognised value does. Both names in the first branch lead to createAccount.
        val signUp: Single<Any> = when (inputData.getString("sign_up_type")) {
            "ATT_ACTION_THIRD_PARTY_SIGN_UP", "CRICKET_SIGN_UP" -> {
                attAuthApi.createAccount() as Single<Any>
            }

            "ACTION_SIGN_UP" -> {
                attAuthApi.getToken() as Single<Any>
            }

            else -> {
                // This error travels through the chain below like a call failure, so an invalid
                // type ends as Result.failure() rather than a crash.
                Single.error<Any>(IllegalStateException("Invalid sign up method"))
            }
        }
        // Order matters here: doOnError sits before onErrorReturn so the error callback still sees
        // the throwable, and after it CompletableAction mode 0 replaces that throwable with
        // Result.failure(). The casts are unchecked and depend on each callback's mode matching
        // the role it is given here.
        @Suppress("UNCHECKED_CAST")
        return RxSchedulers.applySchedulers(signUp, schedulerProvider)
            .flatMap(SignUpCallback(this, 0) as Function<Any, SingleSource<ListenableWorker.Result>>)
            .doOnSuccess(SignUpCallback(this, 0) as Consumer<ListenableWorker.Result>)
            .doOnError(SignUpCallback(this, 1) as Consumer<Throwable>)
            .onErrorReturn(CompletableAction(0) as Function<Throwable, ListenableWorker.Result>)
    }

}
