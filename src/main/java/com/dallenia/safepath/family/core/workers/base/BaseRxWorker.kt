/*
 * Base for the RxJava workers: createWork logs the run and attempt count, then hands over to the
 * subclass's buildWork.
 */
package com.dallenia.safepath.family.core.workers.base

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.dallenia.safepath.family.core.notificationbar.LogTags
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

abstract class BaseRxWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    /**
     * Computed from the runtime class, so each subclass logs under its own tag.
     */
    val logTag: String = LogTags.getTag(javaClass)

    override fun createWork(): Single<Result> {
        // Timber's explicit tag holds for the next log call only, so it is set right before the
        // message.
        Timber.tag(logTag)
        Timber.d("onCreateWork unique: ${hasWorkerType()} attempt: $runAttemptCount")
        return buildWork()
    }

    abstract fun buildWork(): Single<Result>

    /**
     * True only when input data holds a non-empty "WORKER_TYPE_KEY"; here it only feeds the log
     * line.
     */
    fun hasWorkerType(): Boolean = !inputData.getString("WORKER_TYPE_KEY").isNullOrEmpty()
}
