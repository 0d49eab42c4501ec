/*
 * Hands a push token to the rating engine from background work, but only while a user is logged
 * in, since the session base class fails the run otherwise. The companion's enqueue stores the
 * token under "EXTRA_TOKEN", and buildSessionWork reads it back. A registration that throws is
 * logged and answered with a retry, so WorkManager runs the work again later.
 */
package com.dallenia.safepath.family.core.workers.apptentive

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.workers.WorkerScheduler
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

class ApptentivePushTokenRegisterWorker(appContext: Context, workerParams: WorkerParameters) : BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    override fun buildSessionWork(): Single<Result> {
        // getString gives null when the key is absent, and the value is passed on without a check.
        val token = inputData.getString("EXTRA_TOKEN")
        return try {
            // The call runs while the Single is being built, not on subscription, so a plain
            // try/catch can catch what it throws.
            apptentiveRatingEngine.registerPushToken(applicationContext, token)
            Single.just(Result.success())
        } catch (e: Exception) {
            Timber.w(e)
            Single.just(Result.retry())
        }
    }

    companion object {
        /** Registers a new push token with the rating engine once a network is up. */
        @JvmStatic
        fun enqueue(context: Context, token: String) =
            WorkerScheduler.enqueue(context, ApptentivePushTokenRegisterWorker::class.java,
                "apptentive_push_token_register_worker_tag", mapOf("EXTRA_TOKEN" to token))
    }
}
