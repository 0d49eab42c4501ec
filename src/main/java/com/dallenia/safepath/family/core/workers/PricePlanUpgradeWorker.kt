/*
 * The body of this work is the callable from h(this, 21). Single.fromCallable runs it when the
 * single is subscribed, and any exception it throws is mapped to a value by WorkerErrorMapper(11)
 * rather than ending the work with an error.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.impl.utils.h

import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PricePlanUpgradeWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var upgradePlan: String

    override fun buildSessionWork(): Single<*> =
            (io.reactivex.rxjava3.core.Single.fromCallable(h(this, 21))).onErrorReturn(WorkerErrorMapper(11) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
}
