/*
 * Sends one feedback entry, built from the comment and rating in the worker's input, through the
 * feedback API. The response body is dropped by ignoreElement, so only success or a mapped error
 * is reported.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.dallenia.safepath.family.core.data.model.Feedback
import com.dallenia.safepath.family.core.data.service.FeedbackService
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject


class FeedbackWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var feedbackService: FeedbackService

    override fun buildSessionWork(): Single<*> {
        val comment = inputData.getString("EXTRA_COMMENT")
        if (comment == null) {
            timber.log.Timber.w("Data not found.")
            return Single.just(androidx.work.ListenableWorker.Result.failure())
        }
        // A missing rating falls back to 0, and so does one stored as another type, such as a
        // long. A missing comment has already ended the work with failure.
        val rating = inputData.keyValueMap["EXTRA_RATING"] as? Int ?: 0
        val feedback = Feedback(rating, comment)
        val request = feedbackService.api.sendFeedback(feedback)
        return (request.ignoreElement().toSingle(VoiceUploadMapper(2))).onErrorReturn(WorkerErrorMapper(6) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
    }
}
