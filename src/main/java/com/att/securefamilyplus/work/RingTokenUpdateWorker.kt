/*
 * Background job that stores an FCM token, passed in its input data, on FcmTokenManager after
 * field injection and after waiting on the manager's own token.
 */
package com.att.securefamilyplus.work

import android.content.Context
import androidx.work.WorkerParameters
import com.att.securefamilyplus.di.component.OverrideApplicationComponent
import com.att.securefamilyplus.fcm.FcmTokenManager
import com.dallenia.safepath.family.core.AppHolder
import com.dallenia.safepath.family.core.workers.base.BaseRxWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

class RingTokenUpdateWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BaseRxWorker(context, workerParameters) {

    @Inject
    lateinit var fcmTokenManager: FcmTokenManager

    private val ringComponent by lazy { AppHolder.instance.component as OverrideApplicationComponent }

    /**
     * A missing fcm_token fails at once, without injecting. Injection runs on subscription, and
     * defer delays reading the lateinit fcmTokenManager until after it. onErrorComplete swallows
     * errors from either step, so the token is still written. If injection failed, that write
     * throws and onErrorReturn reports failure.
     */
    override fun createWork(): Single<Result> {
        val fcmToken = inputData.getString("fcm_token")
        if (fcmToken == null) {
            Timber.e("Not able to update Ring: FCM token data does not exist")
            return Single.just(Result.failure())
        }
        return Completable.fromAction { ringComponent.inject(this) }
            .andThen(Completable.defer { fcmTokenManager.waitForToken() })
            .onErrorComplete { true }
            .andThen(Completable.fromAction { fcmTokenManager.currentToken = fcmToken })
            .toSingle { Result.success() }
            .onErrorReturn { Result.failure() }
    }

    companion object {
        @JvmField
        val WORK_TAG: String = "${RingTokenUpdateWorker::class.simpleName}-tag"
    }
}
