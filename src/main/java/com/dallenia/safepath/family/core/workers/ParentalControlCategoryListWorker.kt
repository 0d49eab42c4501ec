package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.dallenia.safepath.family.core.data.service.ParentalControlCategoryService
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.v

import javax.inject.Inject

/**
 * Worker that refreshes the parental control category list from its repository; refresh errors are
 * turned into a worker result.
 */
class ParentalControlCategoryListWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var parentalControlCategoryService: ParentalControlCategoryService

    override fun buildSessionWork(): Single<*> =
            v(
                    v(parentalControlCategoryService.categoryRepository.refresh(), VoiceUploadMapper(4), null, 0),
                    WorkerErrorMapper(9),
                    null,
                    2
            )

    companion object
}
