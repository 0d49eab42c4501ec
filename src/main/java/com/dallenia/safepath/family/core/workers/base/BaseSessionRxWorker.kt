/*
 * Runs a subclass's buildSessionWork only while the session manager reports a logged-in user;
 * otherwise it logs and returns failure without building that work.
 */
package com.dallenia.safepath.family.core.workers.base

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.managers.session.SessionManager
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

abstract class BaseSessionRxWorker(appContext: Context, workerParams: WorkerParameters) : BaseRxWorker(appContext, workerParams) {

    /**
     * Looked up once, when the worker is constructed, so it is ready before createWork calls
     * buildWork.
     */
    val sessionManager: SessionManager = (q.K0() as ApplicationComponent).getSessionManager()

    override fun buildWork(): Single<Result> {
        // Checked each time the work is built, so a user who logged out between enqueue and run
        // gets failure.
        return if (sessionManager.isLoggedIn())
            // Each worker's chain ends in a WorkManager result (its success, failure or retry).
            @Suppress("UNCHECKED_CAST")
            (buildSessionWork() as Single<Result>)
        else {
            Timber.tag(logTag)
            Timber.w("not logged in. worker ignored")
            Single.just(Result.failure())
        }
    }

    abstract fun buildSessionWork(): Single<*>
}
