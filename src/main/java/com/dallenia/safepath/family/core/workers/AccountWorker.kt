/*
 * Refreshes the account and reports the outcome as one value to the session worker base class. The
 * refresh is a completable. On completion it emits the value supplied by WorkerTask(this, 1), and
 * on error WorkerErrorMapper(2) maps the throwable to a value, so the single itself never errors.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.att.securefamilyplus.helpers.WorkerTask
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AccountWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var userService: ClientConfigurationService

    /**
     * The injected account service must be the AccountRepository implementation, or this cast
     * throws while the work is being built.
     */
    override fun buildSessionWork(): Single<*> {
        return (((accountService as AccountRepository).refreshAccount()).toSingle(WorkerTask(this, 1))).onErrorReturn(WorkerErrorMapper(2) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
    }

    /**
     * Both factories delegate to WorkerScheduler. createWorkRequest only builds a request and
     * leaves it to the caller to enqueue, for example as one step of a chain.
     */
    companion object {
        /** The one-time request of this worker, for a chain of work. */
        @JvmStatic
        fun createWorkRequest() = WorkerScheduler.createRequest(AccountWorker::class.java)
        /** Runs the work every intervalMinutes; a schedule already queued under the tag is kept. */
        @JvmStatic
        fun schedulePeriodic(context: android.content.Context, intervalMinutes: Long) =
            WorkerScheduler.schedulePeriodic(context, AccountWorker::class.java, "periodic_account_worker_tag", intervalMinutes)
    }
}
