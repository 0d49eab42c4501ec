/*
 * Refreshes the legal documents through LegalDocumentService. On completion it emits the value
 * supplied by VoiceUploadMapper(3). An error becomes a value through WorkerErrorMapper(7), so the
 * single does not end with an error.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LegalDocumentWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var legalDocumentService: LegalDocumentService

    override fun buildSessionWork(): Single<*> {
        return ((legalDocumentService.refresh()).toSingle(VoiceUploadMapper(3))).onErrorReturn(WorkerErrorMapper(7) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
    }

    /**
     * createWorkRequest only builds a request for the caller to place in a chain, while enqueue
     * submits a one-time run itself.
     */
    companion object {
        /** The one-time request of this worker, for a chain of work. */
        @JvmStatic
        fun createWorkRequest() = WorkerScheduler.createRequest(LegalDocumentWorker::class.java)
        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, LegalDocumentWorker::class.java, "legal_document_worker_tag")
    }
}
