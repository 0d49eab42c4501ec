/*
 * Revokes a session on the server from background work and then wipes local data. The
 * authorization value that the companion's enqueue stores under "EXTRA_TOKEN" is passed to logout;
 * without it the run fails and no call is made.
 */
package com.dallenia.safepath.family.core.workers.authentication

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.AuthRepository
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.workers.WorkerScheduler
import com.dallenia.safepath.family.core.workers.base.BaseRxWorker
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

class LogoutWorker(appContext: Context, workerParams: WorkerParameters) : BaseRxWorker(appContext, workerParams) {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var sessionManager: SessionManager

    override fun buildWork(): Single<Result> {
        val token = inputData.getString("EXTRA_TOKEN")
        if (token != null) {
            return authRepository.logout(token)
                .toSingle {
                    // Clearing sits inside toSingle, so it happens only after logout completes. A
                    // failed logout leaves local data in place and returns failure, as does a
                    // throw from clearLocalData.
                    sessionManager.clearLocalData()
                    Result.success()
                }
                .doOnError { Timber.w(it) }
                .onErrorReturn { Result.failure() }
        } else
            return Single.just(Result.failure())
    }

    companion object {
        /**
         * Revokes the signed-out session on the server (api/auth/logout with the session's
         * authorization header) once a network is up.
         */
        @JvmStatic
        fun enqueue(context: Context, authorization: String) =
            WorkerScheduler.enqueue(context, LogoutWorker::class.java,
                "logout_worker_tag", mapOf("EXTRA_TOKEN" to authorization))
    }
}
