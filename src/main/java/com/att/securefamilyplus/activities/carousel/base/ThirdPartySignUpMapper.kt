package com.att.securefamilyplus.activities.carousel.base

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.att.securefamilyplus.workers.SignUpRxWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Once the carrier's third-party token is had (the auth service stores it for the account
 * calls), the sign-up runs as the carrier's third-party sign-up in SignUpRxWorker, which creates
 * the account; the screen ([context]) hears the result through the device registration events.
 * [kind] 1 is the welcome screen's.
 */
class ThirdPartySignUpMapper(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Function<String, CompletableSource> {

    override fun apply(token: String): CompletableSource = Completable.fromAction {
        val input = Data.Builder()
            .putString("sign_up_type", "ATT_ACTION_THIRD_PARTY_SIGN_UP")
            .putString("WORKER_TYPE_KEY", "WORKER_TYPE_UNIQUE")
            .build()
        val request = OneTimeWorkRequest.Builder(SignUpRxWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(input)
            .build()
        Timber.i("worker sign_up_work schedule (third party)")
        // REPLACE leaves a single sign-up queued, as the welcome screen's other sign-up path does.
        WorkManager.getInstance(context).enqueueUniqueWork("sign_up_work", ExistingWorkPolicy.REPLACE, request)
    }
}
